/*
 * Carries the email, referrer, one-time code and newsletter consent under those Gson keys, and
 * writes them to a Parcel in declaration order for CREATOR to read back.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerifyOtpViaEmailRequest(
	@field:SerializedName("email")val email :String? = null,
	@field:SerializedName("referrer") val referrer: String? = null,
	@field:SerializedName("otp") val otp : String? = null,
	@field:SerializedName("newsletterConsent") val newsletterConsent: Boolean = false
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun toString(): String {
		return "VerifyOTPViaEmailRequest(email=$email, referrer=$referrer, otp=$otp, newsletterConsent=$newsletterConsent)"
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(email)
		parcel.writeString(referrer)
		parcel.writeString(otp)
		// Consent is non-null, so it is a single 0 or 1 with no presence flag.
		parcel.writeInt(if (newsletterConsent) 1 else 0)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<VerifyOtpViaEmailRequest> = VerifyOtpViaEmailRequestCreator()
	}
}
