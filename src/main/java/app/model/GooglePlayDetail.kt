package app.model

import rf.b_2

/**
 * autoRenewing has no default and must always be supplied. Every other field defaults to null.
 */
data class GooglePlayDetail(
    @b_2("autoRenewing")
    var autoRenewing: Boolean,

    @b_2("packageName")
    var packageName: String? = null,

    @b_2("subscriptionId")
    var subscriptionId: String? = null,

    @b_2("purchaseToken")
    var purchaseToken: String? = null,

    @b_2("transactionId")
    var transactionId: String? = null,

    @b_2("transactionDate")
    var transactionDate: Long? = null,

    @b_2("signature")
    var signature: String? = null
)
