/*
 * Describes one subscription plan read from JSON: prices, plan-type flags, provider list, discount
 * and lightning-deal details, plus two extra fields that are set only in code. writeToParcel
 * flattens every property in one fixed sequence, so any reader of the parcel must take values back
 * in exactly this order. Each nullable non-string value is preceded by a 0/1 presence marker,
 * which means the number of ints written changes with how many values are null. Nested objects
 * write their own fields inline at their position in the sequence.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import io.ParcelHelper
import com.google.gson.annotations.SerializedName

data class SubscriptionPlan(
    @SerializedName("description")
    val description: String?,
    @SerializedName("providers")
    var providers: ArrayList<Provider>?=null,
    @SerializedName("plan_code")
    val planCode: String?,
    @SerializedName("product_id")
    val productId: String?,
    @SerializedName("recurring_price")
    val recurringPrice: Int?,
    @SerializedName("recommended_plan")
    val recommendedPlan: Boolean,
    @SerializedName("enforceMandate")
    val enforceMandate: Boolean,
    @SerializedName("defaultRenewFlag")
    val defaultRenewFlag: Boolean,
    @SerializedName("isMonthlyPlan")
    val isMonthlyPlan: Boolean,
    @SerializedName("isQuarterlyPlan")
    val isQuarterlyPlan: Boolean,
    @SerializedName("original_price")
    val originalPrice: Int?,
    @SerializedName("totalOttPrice")
    val totalOttPrice: Int?,
    @SerializedName("actual_price")
    val actualPrice: Int?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("discount")
    val discount: Int?,
    @SerializedName("is_active")
    val is_active: Boolean,
    @SerializedName("currency_symbol")
    val currency_symbol: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("show_on_ui")
    val showOnUI: Boolean,
    @SerializedName("interval_unit")
    val intervalUnit: String?=null,
    @SerializedName("plan_discount")
    val planDiscount: PlanDiscount?,
    @SerializedName("lightning_deal_price")
    val lightningDealPrice: String?=null,
    @SerializedName("lightning_deal_price_new")
    val lightningDealIno: LightningDealInfo?=null,
    @SerializedName("lightning_deal_flag")
    val lightningDealFlag: Boolean,

    var planMetaData:PlanMetaData?=null,
    var backgroundColor:String?=null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // The order of writes here is the parcel format, so inserting, removing or reordering a write
    // moves every value that follows it.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(description)
        if (providers == null) {
            out.writeInt(0)
        } else {
            // providers is a var, so it cannot be smart-cast after the null check; the !! reads it
            // again. ParcelHelper gets marker 1, and each returned item is then written as a
            // Provider.
            for (item in ParcelHelper.writeArrayList(out, 1, providers!!)) {
                (item as Provider).writeToParcel(out, flags)
            }
        }
        out.writeString(planCode)
        out.writeString(productId)
        // Nullable ints use a presence marker: recurringPrice = 499 writes 1 then 499, while null
        // writes a single 0 and no value.
        if (recurringPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(recurringPrice)
        }
        // Booleans go out as ints, true as 1 and false as 0, so these five flags take one int
        // each.
        out.writeInt(if (recommendedPlan) 1 else 0)
        out.writeInt(if (enforceMandate) 1 else 0)
        out.writeInt(if (defaultRenewFlag) 1 else 0)
        out.writeInt(if (isMonthlyPlan) 1 else 0)
        out.writeInt(if (isQuarterlyPlan) 1 else 0)
        if (originalPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(originalPrice)
        }
        if (totalOttPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalOttPrice)
        }
        if (actualPrice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(actualPrice)
        }
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(price)
        }
        if (discount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(discount)
        }
        out.writeInt(if (is_active) 1 else 0)
        // writeString accepts null, so nullable strings need no separate marker.
        out.writeString(currency_symbol)
        out.writeString(name)
        out.writeInt(if (showOnUI) 1 else 0)
        out.writeString(intervalUnit)
        // A present discount writes marker 1 and then its own fields inline, so the fields after
        // it follow whatever it writes.
        if (planDiscount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            planDiscount!!.writeToParcel(out, flags)
        }
        out.writeString(lightningDealPrice)
        // Read from the JSON key lightning_deal_price_new, not lightning_deal_price, which fills
        // the string written just above.
        if (lightningDealIno == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lightningDealIno!!.writeToParcel(out,flags)
        }

        // The deal flag comes after both deal values, not beside lightningDealPrice.
        out.writeInt(if (lightningDealFlag) 1 else 0)

        // planMetaData and backgroundColor carry no SerializedName, yet still travel in the parcel,
        // last.
        if (planMetaData == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            planMetaData!!.writeToParcel(out, flags)
        }

        // backgroundColor is the final value in the parcel.
        out.writeString(backgroundColor)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionPlan> = SettingsCreator2()
    }
}
