/*
 * Holds one certification entry with its id and country, read from JSON by Gson through the
 * serialized names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR must agree on the field order: _id, certification, country.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Certification(
    @SerializedName("_id") val _id: String,
    @SerializedName("certification") val certification: String,
    @SerializedName("country") val country: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_id)
        out.writeString(certification)
        out.writeString(country)
    }

    companion object CREATOR : Parcelable.Creator<Certification> {
        override fun createFromParcel(p: Parcel): Certification {
            // Strings are read back in the order they were written; each read uses !! because the
            // constructor takes non-null strings.
            return Certification(
                p.readString()!!,
                p.readString()!!,
                p.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Certification?> {
            return arrayOfNulls(size)
        }
    }

}
