/*
 * Holds a mergeable flag, a phone number and an OTP-purpose flag from JSON, and flattens them into
 * a Parcel as int, string, int.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GenerateOtpDataForAddMobileNumber(
    @SerializedName("isMergeable")
    val isMergeable: Boolean = false,
    @SerializedName("cellNumber")
    val cellNumber: String? = null,
    @SerializedName("otpFor")
    val otpFor: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenerateOtpDataForAddMobileNumber> = FlagTextCreator2()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans go in as 1 or 0 ints, and the object assigned to CREATOR must read the three
        // values back in this same order.
        dest.writeInt(if (isMergeable) 1 else 0)
        dest.writeString(cellNumber)
        dest.writeInt(if (otpFor) 1 else 0)
    }
}
