package app.model

import rf.b_2

/**
 * orderId defaults to null, so a request can be built empty.
 */
data class CheckOrderStatusRequest(
    @b_2("order_id")
    val orderId: String? = null
)
