package models

import rf.b_2

/**
 * The body that upgrades a running subscription to another plan: the plan is named by productId,
 * the running subscription by subscriptionId, and the payment page returns to redirectUrl.
 */
data class UpgradePlanRequest(
    @b_2("plan_id") val planId: String? = null,
    @b_2("product_id") val productId: String? = null,
    @b_2("coupon_code") val couponCode: String? = null,
    @b_2("auto_renew") val autoRenew: Int = 0,
    @b_2("source") val source: String? = null,
    @b_2("subscription_id") val subscriptionId: String? = null,
    @b_2("redirect_url") val redirectUrl: String? = null
)
