/*
 * Holds a crew entry that Gson fills from the JSON keys content_type, _id and name, and lets
 * Android components pass it as a Parcelable. The parcel constructor reads the three strings in
 * the same order that writeToParcel writes them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CrewPref(
    @SerializedName("content_type")
    var contentType: String? = null,

    @SerializedName("_id")
    var Id: String? = null,

    @SerializedName("name")
    var name: String? = null

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The field order here must match the reads in the parcel constructor; reordering either side
     * swaps values on restore.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentType)
        parcel.writeString(Id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CrewPref> {
        override fun createFromParcel(parcel: Parcel): CrewPref {
            return CrewPref(parcel)
        }

        override fun newArray(size: Int): Array<CrewPref?> {
            return arrayOfNulls(size)
        }
    }
}
