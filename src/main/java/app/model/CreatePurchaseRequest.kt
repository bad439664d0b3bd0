package app.model

import rf.b_2

/**
 * Every field defaults to null, so callers set only the subset they have; key spelling mixes
 * camelCase and snake_case and must stay as written.
 */
data class CreatePurchaseRequest(

    @b_2("planCode")
    var planCode: String? = null,

    @b_2("order_id")
    var orderId: String? = null,

    @b_2("couponCode")
    var couponCode: String? = null,

    @b_2("gateway")
    var gateway: String? = null,

    @b_2("order_status")
    var orderStatus: String? = null,

    @b_2("mandate_token")
    var mandateToken: String? = null,

    @b_2("mandate_id")
    var mandateId: String? = null,

    @b_2("mandate_status")
    var mandateStatus: String? = null,

    @b_2("paymentId")
    var paymentId: String? = null,

    @b_2("signature")
    var signature: String? = null,

    @b_2("amount")
    var amount: Int? = null,

    @b_2("googlePlayDetail")
    var googlePlayDetail: GooglePlayDetail? = null
)
