package app.model

import rf.b_2

/**
 * Both fields are nullable, so subscriptionId may be absent even when message is set.
 */
data class CreatePurchaseResponse(
    @field:b_2("message")
    var message: String? = null,

    @field:b_2("subscription_id")
    var subscriptionId: String? = null
)
