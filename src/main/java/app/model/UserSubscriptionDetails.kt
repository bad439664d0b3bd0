/*
 * Carries a user's subscription record, filled by Gson from the JSON keys named in the annotations
 * and passed between Android components as a Parcelable. writeToParcel flattens every field in
 * declaration order, and the companion CREATOR rebuilds the object. A Parcel is read strictly in
 * sequence, so adding, removing or reordering a field here means changing the reader in the same
 * way. toString is for logging and prints all 24 fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserSubscriptionDetails(
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("providers") var providers: ArrayList<Provider>?,
    @field:SerializedName("subscription_id") val subscription_id: String?,
    @field:SerializedName("product_id") val product_id: String?,
    @field:SerializedName("expiry") val expiry: String?,
    @field:SerializedName("plan_code") val plan_code: String?,
    @field:SerializedName("price") val price: String?,
    @field:SerializedName("duration") val duration: String?,
    @field:SerializedName("purchase_date") val purchase_date: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("status") val status: String?,
    @field:SerializedName("autorenewal_status") val autorenewal_status: String?,
    @field:SerializedName("cancellation_date") val cancellation_date: String?,
    @field:SerializedName("isFreeTrailAvailed") val isFreeTrailAvailed: Boolean,
    @field:SerializedName("isISP") val isISP: Boolean,
    @field:SerializedName("isB2BPurchase") val isB2BPurchase: Boolean,
    @field:SerializedName("ispName") val ispName: String?,
    @field:SerializedName("ISPLogo") val ISPLogo: String?,
    @field:SerializedName("ispPartnerId") val ispPartnerId: String?,
    @field:SerializedName("isGooglePlayUser") val isGooglePlayUser: Boolean?,
    @field:SerializedName("isMonthlyUser") val isMonthlyUser: Boolean,
    @field:SerializedName("isQuarterlyUser") val isQuarterlyUser: Boolean,
    @field:SerializedName("ispCoolOfPeriod") val ispCoolOfPeriod: Boolean,
    @field:SerializedName("days_till_plan_expire") val daysTillPlanExpire: Int? = null
) : Parcelable {

    // Nullable strings need no flag because writeString records null itself; plain Booleans are
    // stored as one int, 1 for true and 0 for false.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        // Nullable values are prefixed with 0 (null) or 1 (present)
        val providers = this.providers
        // The property is a var, so it is read into a local first; that lets the null check
        // smart-cast and keeps the written size consistent with the loop.
        if (providers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Two providers give 1, 2, then each provider's fields inline; an empty list gives 1,
            // 0, which the reader must keep apart from null, written as just 0.
            out.writeInt(providers.size)
            for (provider in providers) {
                // Writing the provider's fields directly, not through writeParcelable, stores no
                // class name, so the reader has to build Provider objects itself in this order.
                provider.writeToParcel(out, flags)
            }
        }
        out.writeString(subscription_id)
        out.writeString(product_id)
        out.writeString(expiry)
        out.writeString(plan_code)
        out.writeString(price)
        out.writeString(duration)
        out.writeString(purchase_date)
        out.writeString(description)
        out.writeString(status)
        out.writeString(autorenewal_status)
        out.writeString(cancellation_date)
        out.writeInt(if (isFreeTrailAvailed) 1 else 0)
        out.writeInt(if (isISP) 1 else 0)
        out.writeInt(if (isB2BPurchase) 1 else 0)
        out.writeString(ispName)
        out.writeString(ISPLogo)
        out.writeString(ispPartnerId)
        val isGooglePlayUser = this.isGooglePlayUser
        // The three cases take different space: null writes 0, false writes 1 then 0, and true
        // writes 1 then 1.
        if (isGooglePlayUser == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isGooglePlayUser) 1 else 0)
        }
        out.writeInt(if (isMonthlyUser) 1 else 0)
        out.writeInt(if (isQuarterlyUser) 1 else 0)
        out.writeInt(if (ispCoolOfPeriod) 1 else 0)
        val daysTillPlanExpire = this.daysTillPlanExpire
        if (daysTillPlanExpire == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, 15 days left writes 1 then 15.
            out.writeInt(daysTillPlanExpire)
        }
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "GetUserSubscriptionDetailsData(name=$name, providers=$providers, subscription_id=$subscription_id, product_id=$product_id, expiry=$expiry, plan_code=$plan_code, price=$price, duration=$duration, purchase_date=$purchase_date, description=$description, status=$status, autorenewal_status=$autorenewal_status, cancellation_date=$cancellation_date, isFreeTrailAvailed=$isFreeTrailAvailed, isISP=$isISP, isB2BPurchase=$isB2BPurchase, ispName=$ispName, ISPLogo=$ISPLogo, ispPartnerId=$ispPartnerId, isGooglePlayUser=$isGooglePlayUser, isMonthlyUser=$isMonthlyUser, isQuarterlyUser=$isQuarterlyUser, ispCoolOfPeriod=$ispCoolOfPeriod, daysTillPlanExpire=$daysTillPlanExpire)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSubscriptionDetails> = ComplexRecordCreator2()
    }
}
