package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.b_2

data class VerifyOTPRequest(
    @b_2("cellNumber") val cellNumber: String? = null,
    @b_2("referrer") val referrer: String? = null,
    @b_2("newsletterConsent") val newsletterConsent: Boolean = false,
    @b_2("register") val register: Boolean = false,
    @b_2("isMergeable") val isMergeable: Boolean = false,
    @b_2("otp") val otp: String? = null,
    @b_2("platform") val platform: String? = "tv",
    @b_2("device_name") val device_name: String? = "Android TV"
): Parcelable {

    /**
     * Fields are written in declaration order. Whatever reads this parcel must read them back in
     * exactly this order, or every later field shifts.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cellNumber)
        out.writeString(referrer)
        // Booleans are written as ints, 1 for true and 0 for false.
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
