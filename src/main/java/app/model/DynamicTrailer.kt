/*
 * Holds an optional list of trailer entries read from the JSON key "trailers" and flattens it into
 * a Parcel, writing a 0 marker when the list is absent.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import io.ParcelHelper
import com.google.gson.annotations.SerializedName

data class DynamicTrailer(

    @SerializedName("trailers")
    val trailers: List<VideosTrailers>?=null,

): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (trailers == null) {
            out.writeInt(0)
        } else {
            // A present list goes through ParcelHelper.writeList with marker 1, and each item it
            // returns then writes its own fields in turn.
            for (item in ParcelHelper.writeList(out, 1, trailers)) {
                (item as VideosTrailers).writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicTrailer> = SingleListCreator()
    }

}
