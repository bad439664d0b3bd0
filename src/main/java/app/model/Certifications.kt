/*
 * Wraps one optional certification string that Gson fills from JSON and that can be passed between
 * Android components as a Parcelable. The parcel constructor and writeToParcel must read and write
 * the same single string.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Certifications (

        @SerializedName("certification")
        var certification:String?=null
) :Parcelable {
    /**
     * Reads back the one string that writeToParcel wrote, and a null written there comes back as
     * null.
     */
    constructor(source: Parcel) : this(
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(certification)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Certifications> = object : Parcelable.Creator<Certifications> {
            override fun createFromParcel(source: Parcel): Certifications = Certifications(source)
            override fun newArray(size: Int): Array<Certifications?> = arrayOfNulls(size)
        }
    }
}
