package app.model

import rf.b_2

/**
 * Only success has no default; every other field may be null.
 */
data class PurchaseResponse(
    @b_2("success")
    var success: Boolean,
    @b_2("order_id")
    var orderId: String? = null,
    @b_2("paymentGateway")
    var paymentGateway: String? = null,
    @b_2("qrCode")
    var qrCode: String? = null,
    @b_2("queueURL")
    var sqsQueueUrl: String? = null,
)
