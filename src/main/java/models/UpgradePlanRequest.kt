package models

import com.google.gson.annotations.SerializedName

/**
 * The body that upgrades a running subscription to another plan: the plan is named by productId,
 * the running subscription by subscriptionId, and the payment page returns to redirectUrl.
 */
data class UpgradePlanRequest(
    @SerializedName("plan_id") val planId: String? = null,
    @SerializedName("product_id") val productId: String? = null,
    @SerializedName("coupon_code") val couponCode: String? = null,
    @SerializedName("auto_renew") val autoRenew: Int = 0,
    @SerializedName("source") val source: String? = null,
    @SerializedName("subscription_id") val subscriptionId: String? = null,
    @SerializedName("redirect_url") val redirectUrl: String? = null
)
