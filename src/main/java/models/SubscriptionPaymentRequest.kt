package models

import rf.b_2

/**
 * The body that starts the payment of a new subscription through paymentGateway; source is set
 * once the gateway is known, and the payment page returns to redirectUrl.
 */
data class SubscriptionPaymentRequest(
    @b_2("plan_id") val planId: String? = null,
    @b_2("plan_name") val planName: String? = null,
    @b_2("plan_initial_name") val planInitialName: String? = null,
    @b_2("source") private var source: String? = null,
    @b_2("product_id") val productId: String? = null,
    @b_2("coupon_code") val couponCode: String? = null,
    @b_2("auto_renew") val autoRenew: Int = 0,
    @b_2("payment_gateway") val paymentGateway: String? = null,
    @b_2("redirect_url") val redirectUrl: String? = null
) {
    fun setSource(source: String?) {
        this.source = source
    }
}
