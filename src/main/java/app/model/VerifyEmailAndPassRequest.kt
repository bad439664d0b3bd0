/*
 * Credentials and newsletter consent mapped by Gson and passable as a Parcelable; the CREATOR must
 * read the fields in the order writeToParcel writes them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VerifyEmailAndPassRequest(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("referrer")
    val referrer: String? = null,
    @SerializedName("password")
    val password: String? = null,
    @SerializedName("newsletterConsent")
    val newsletterConsent: Boolean? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(email)
        dest.writeString(referrer)
        dest.writeString(password)
        // A null consent is written as a single 0; a set consent is 1 followed by its value, so
        // false writes 1 then 0.
        dest.writeInt(if (newsletterConsent != null) 1 else 0)
        if (newsletterConsent != null) dest.writeInt(if (newsletterConsent) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = VerifyEmailAndPassRequestCreator()
    }
}
