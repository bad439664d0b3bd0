/*
 * Wraps one non-null license URL from JSON, parcels it as a single string and prints it through
 * toString.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LicenseKeys(
    @SerializedName("license_url")
    val licenseUrl: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LicenseKeys> = SingleTextCreator()
    }

    override fun describeContents()=0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        // This is the only value written, so the Parcel holds exactly one string for this object.
        out.writeString(licenseUrl)
    }

    override fun toString() =
            "LicenseKeys(licenseUrl=$licenseUrl)"
}
