package models

import com.google.gson.annotations.SerializedName

/**
 * The body that starts the payment of a new subscription through paymentGateway; source is set
 * once the gateway is known, and the payment page returns to redirectUrl.
 */
data class SubscriptionPaymentRequest(
    @SerializedName("plan_id") val planId: String? = null,
    @SerializedName("plan_name") val planName: String? = null,
    @SerializedName("plan_initial_name") val planInitialName: String? = null,
    @SerializedName("source") private var source: String? = null,
    @SerializedName("product_id") val productId: String? = null,
    @SerializedName("coupon_code") val couponCode: String? = null,
    @SerializedName("auto_renew") val autoRenew: Int = 0,
    @SerializedName("payment_gateway") val paymentGateway: String? = null,
    @SerializedName("redirect_url") val redirectUrl: String? = null
) {
    fun setSource(source: String?) {
        this.source = source
    }
}
