/*
 * Carries the fields of an OTP verification request, whose JSON keys Gson takes from the
 * SerializedName annotations and which can also travel inside an Android Parcel. writeToParcel
 * emits the fields in a fixed order, so reading them back through CREATOR depends on that same
 * order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Unless the caller overrides them, platform is "tv" and device_name is "Android TV"; every other
 * field starts empty or false.
 */
data class VerifyOTPRequest(
    @SerializedName("cellNumber") val cellNumber: String? = null,
    @SerializedName("referrer") val referrer: String? = null,
    @SerializedName("newsletterConsent") val newsletterConsent: Boolean = false,
    @SerializedName("register") val register: Boolean = false,
    @SerializedName("isMergeable") val isMergeable: Boolean = false,
    @SerializedName("otp") val otp: String? = null,
    @SerializedName("platform") val platform: String? = "tv",
    @SerializedName("device_name") val device_name: String? = "Android TV"
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cellNumber)
        out.writeString(referrer)
        // Each Boolean becomes one int, 1 for true and 0 for false, so newsletterConsent = true
        // writes 1.
        out.writeInt(if (newsletterConsent) 1 else 0)
        out.writeInt(if (register) 1 else 0)
        out.writeInt(if (isMergeable) 1 else 0)
        out.writeString(otp)
        out.writeString(platform)
        out.writeString(device_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VerifyOTPRequest> = VerifyOTPRequestCreator()
    }
}
