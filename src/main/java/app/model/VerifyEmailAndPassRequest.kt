package app.model

import android.os.Parcel
import android.os.Parcelable
import rf.b_2

data class VerifyEmailAndPassRequest(
    @b_2("email")
    val email: String? = null,
    @b_2("referrer")
    val referrer: String? = null,
    @b_2("password")
    val password: String? = null,
    @b_2("newsletterConsent")
    val newsletterConsent: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(referrer)
        dest.writeString(password)
        // A presence flag comes first so null stays distinct from false: null writes 0, true
        // writes 1 then 1, false writes 1 then 0.
        dest.writeInt(if (newsletterConsent != null) 1 else 0)
        if (newsletterConsent != null) dest.writeInt(if (newsletterConsent) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = VerifyEmailAndPassRequestCreator()
    }
}
