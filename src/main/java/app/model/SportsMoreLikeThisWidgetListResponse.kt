/*
 * Wraps an optional list of sports widgets and moves it through an Android Parcel. writeToParcel
 * frames the list with a presence flag and a count, and CREATOR mirrors that framing. The framing
 * keeps a null list distinct from an empty one.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SportsMoreLikeThisWidgetListResponse(
    @SerializedName("widgets") val widgetListResponse: List<SportsWidgetListResponse>?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        val widgetListResponse = this.widgetListResponse
        // a leading 0 marks a missing list, 1 a present one followed by its size and items
        if (widgetListResponse == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A three-item list is written as 1, 3, then the three widgets. An empty list is
            // written as 1, 0, and null as a lone 0.
            out.writeInt(widgetListResponse.size)
            for (widget in widgetListResponse) {
                widget.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SportsMoreLikeThisWidgetListResponse> {
            override fun createFromParcel(parcel: Parcel): SportsMoreLikeThisWidgetListResponse {
                // A 0 flag means the list was null, so nothing more is read and the null list is
                // restored.
                if (parcel.readInt() == 0) {
                    return SportsMoreLikeThisWidgetListResponse(null)
                }
                val size = parcel.readInt()
                val widgets = ArrayList<SportsWidgetListResponse>(size)
                repeat(size) {
                    // parcelableCreator looks up the CREATOR of SportsWidgetListResponse. It must
                    // read back exactly what widget.writeToParcel wrote, or the items that follow
                    // are misread.
                    widgets.add(kotlinx.parcelize.parcelableCreator<SportsWidgetListResponse>().createFromParcel(parcel))
                }
                return SportsMoreLikeThisWidgetListResponse(widgets)
            }
            override fun newArray(size: Int) = arrayOfNulls<SportsMoreLikeThisWidgetListResponse>(size)
        }
    }
}
