/*
 * Describes a banner read from JSON in which every field is optional, and writes it into a Parcel
 * so it can be passed between Android components. The strings go in through writeString, which
 * also records null. The one nullable Int is written as a 0/1 flag and then its value. The reader
 * behind CREATOR must follow this exact sequence, or every later field shifts.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InlineBanner(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("plan_code")
    val planCode: String? = null,
    @SerializedName("plan_name")
    val planName: String? = null,
    @SerializedName("maxDiscountUpsell")
    val maxDiscountUpsell: Int? = null,
    @SerializedName("discountType")
    val discountType: String? = null,
    @SerializedName("upgradeText")
    val upgradeText: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(planCode)
        parcel.writeString(planName)
        // Presence flag, then the value when it is set
        if (maxDiscountUpsell == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The smart cast works because this val was null-checked just above. A value of 25
            // writes 1 and then 25, while null writes only 0.
            parcel.writeInt(maxDiscountUpsell)
        }
        // These strings come after the optional int, so a reader that skipped the flag would
        // misread discountType.
        parcel.writeString(discountType)
        parcel.writeString(upgradeText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InlineBanner> = InlineBannerCreator()
    }
}
