/*
 * Carries the email, referrer and otpFor fields of an OTP-by-email request, named by their JSON
 * keys, and writes them to a Parcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GenerateOtpViaEmailRequest(
    @SerializedName("email") val email: String? = null,
    @SerializedName("referrer") val referrer: String? = null,
    @SerializedName("otpFor") val otpFor: String? = null
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Field order here must match the order in which the three strings are read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(email)
        writeString(referrer)
        writeString(otpFor)
    }

    companion object {
        @JvmField
        val CREATOR = ThreeStringCreator()
    }
}
