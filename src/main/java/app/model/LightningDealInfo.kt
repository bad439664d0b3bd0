/*
 * Holds a sale's name, amount text, condition text and coupon code as Gson reads them from JSON,
 * and moves them between Android components as a Parcelable.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LightningDealInfo(
    @SerializedName("sale_name") val saleName: String? = null,
    @SerializedName("amount_text") val amountText: String? = null,
    @SerializedName("condition_text") val conditionText: String? = null,
    @SerializedName("coupon_code") val couponCode: String? = null
) : Parcelable {
    /**
     * Reads the four strings in the exact order writeToParcel writes them; a null written by
     * writeString comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(saleName)
        parcel.writeString(amountText)
        parcel.writeString(conditionText)
        parcel.writeString(couponCode)
    }

    /**
     * Returns 0 because no file descriptors are parcelled.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LightningDealInfo> {
        override fun createFromParcel(parcel: Parcel): LightningDealInfo {
            return LightningDealInfo(parcel)
        }

        override fun newArray(size: Int): Array<LightningDealInfo?> {
            return arrayOfNulls(size)
        }
    }
}
