/*
 * Gson and Parcelable model holding only an optional name; writeToParcel writes that single
 * string, null included, so its CREATOR must read back exactly one string.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VideoCastCrew(
    @field:SerializedName("name") val name: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "VideoCastCrew(name=$name)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoCastCrew> = SingleStringCreator2()
    }
}
