package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.JsonKey

data class GenerateOtpViaEmailRequest(
    @JsonKey("email") val email: String? = null,
    @JsonKey("referrer") val referrer: String? = null,
    @JsonKey("otpFor") val otpFor: String? = null
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Fields are written in declaration order, so the creator must read them back in exactly this
     * order.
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
