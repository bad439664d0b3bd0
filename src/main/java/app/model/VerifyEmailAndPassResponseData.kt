/*
 * Carries a Gson-parsed reply about an email and password check and makes it Parcelable for
 * Android's Parcel transport. writeToParcel and the Parcel constructor share one fixed order, five
 * strings then three Booleans stored as ints, and CREATOR calls that constructor to rebuild
 * instances.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerifyEmailAndPassResponseData(
        @SerializedName("name") val name: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("clientId") val clientId: String? = null,
        @SerializedName("mobileNumber") val mobileNumber: String? = null,
        @SerializedName("cellNumber") val cellNumber: String? = null,
        @SerializedName("valid") val valid: Boolean = false,
        @SerializedName("registered") val registered: Boolean = false,
        @SerializedName("signUp") val signUp: Boolean = false
): Parcelable {
    /**
     * Reads in writeToParcel's order; any nonzero int becomes true, so the 1 or 0 written there
     * round-trips.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0) {
    }

    /**
     * Adding, removing or reordering a write here needs the same change in the constructor above,
     * or later fields read the wrong slots.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(email)
        out.writeString(clientId)
        out.writeString(mobileNumber)
        out.writeString(cellNumber)
        out.writeInt(if (valid) 1 else 0)
        out.writeInt(if (registered) 1 else 0)
        out.writeInt(if (signUp) 1 else 0)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VerifyEmailAndPassResponseData> {
        override fun createFromParcel(parcel: Parcel): VerifyEmailAndPassResponseData {
            return VerifyEmailAndPassResponseData(parcel)
        }

        override fun newArray(size: Int): Array<VerifyEmailAndPassResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
