/*
 * Models the JSON body of a purchase request: plan, coupon, gateway outcome, mandate details and
 * an optional Google Play detail.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and Gson skips null fields by default, so only the values that
 * were set reach the JSON. The keys mix snake_case and camelCase exactly as written.
 */
data class CreatePurchaseRequest(

    @SerializedName("planCode")
    var planCode: String? = null,

    @SerializedName("order_id")
    var orderId: String? = null,

    @SerializedName("couponCode")
    var couponCode: String? = null,

    @SerializedName("gateway")
    var gateway: String? = null,

    @SerializedName("order_status")
    var orderStatus: String? = null,

    @SerializedName("mandate_token")
    var mandateToken: String? = null,

    @SerializedName("mandate_id")
    var mandateId: String? = null,

    @SerializedName("mandate_status")
    var mandateStatus: String? = null,

    @SerializedName("paymentId")
    var paymentId: String? = null,

    @SerializedName("signature")
    var signature: String? = null,

    @SerializedName("amount")
    var amount: Int? = null,

    @SerializedName("googlePlayDetail")
    var googlePlayDetail: GooglePlayDetail? = null
)
