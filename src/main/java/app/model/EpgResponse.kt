/*
 * Carries one page of channel data decoded by Gson from the annotated JSON keys, and flattens it
 * into an Android Parcel in declaration order, which the reader behind CREATOR must follow
 * exactly.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

data class EpgResponse(
    @SerializedName("currentPage") val currentPage: Int,
    @SerializedName("data") val data: ArrayList<ChannelData>? = null,
    @SerializedName("success") val success: Boolean,
    @SerializedName("totalDocuments") val totalDocuments: Int
) : Parcelable {
    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<EpgResponse> = CountListCreator2()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(currentPage)
        // Nullable list: presence flag, then size and items
        if (data == null) {
            out.writeInt(0)
        } else {
            // Example: two channels write 1, 2, then each channel's own fields; an empty list
            // writes 1, 0.
            out.writeInt(1)
            out.writeInt(data.size)
            for (item in data) {
                item.writeToParcel(out, flags)
            }
        }
        out.writeInt(if(success) 1 else 0)
        out.writeInt(totalDocuments)
    }
}
