/*
 * Parcelable record of four Gson-mapped strings: pid, protection_scheme, kid and token. They are
 * written and read back in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Values (@SerializedName("pid") val pid: String,
                   @SerializedName("protection_scheme") val protection_scheme: String,
                   @SerializedName("kid") val kid: String,
                   @SerializedName("token") val token: String): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * All four fields are non-nullable. Each writeString therefore puts a non-null value in its
     * position, which the !! reads in createFromParcel depend on.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pid)
        out.writeString(protection_scheme)
        out.writeString(kid)
        out.writeString(token)
    }

    companion object {

        @JvmField
        val CREATOR = object: Parcelable.Creator<Values> {
            override fun createFromParcel(parcel: Parcel): Values {
                // Each read is asserted non-null to fit the constructor. A parcel with null in any
                // of the four positions throws NullPointerException instead of building a Values.
                return Values(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Values?> {
                return arrayOfNulls(size)
            }
        }
    }
}
