/*
 * Wraps a single OTP string for a profile verification request. Gson serializes it under the JSON
 * key otp, and it is parcelled as one string.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProfileOtpVerificationRequest(
    @SerializedName("otp")
    val otp:String?=null
) :Parcelable{
    /**
     * Reads back the one string that writeToParcel stored; a null otp round-trips as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(otp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileOtpVerificationRequest> {
        override fun createFromParcel(parcel: Parcel): ProfileOtpVerificationRequest {
            return ProfileOtpVerificationRequest(parcel)
        }

        override fun newArray(size: Int): Array<ProfileOtpVerificationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
