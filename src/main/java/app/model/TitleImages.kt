/*
 * Holds an image URL and its id, and Gson fills _id from either an "_id" or an "id" key. The
 * Parcel constructor reads url then _id, mirroring writeToParcel. Either string may be null
 * without a presence flag.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TitleImages(
    @SerializedName(value = "url") val url: String? = null,
    @SerializedName(value = "_id", alternate = ["id"]) val _id: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitleImages> {
        override fun createFromParcel(parcel: Parcel): TitleImages {
            return TitleImages(parcel)
        }

        override fun newArray(size: Int): Array<TitleImages?> {
            return arrayOfNulls(size)
        }
    }

}
