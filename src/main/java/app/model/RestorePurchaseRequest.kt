package app.model

import rf.b_2

/**
 * isRestorePurchase and autoRenewing have no defaults, so every caller must set them; the rest
 * default to null.
 */
data class RestorePurchaseRequest(
    @b_2("gateway")
    var gateway: String? = null,
    @b_2("isRestorePurchase")
    var isRestorePurchase: Boolean,
    @b_2("packageName")
    var packageName: String? = null,
    @b_2("gPayProductId")
    var gPayProductId: String? = null,
    @b_2("purchaseToken")
    var purchaseToken: String? = null,
    @b_2("transactionDate")
    var transactionDate: Long? = null,
    @b_2("paymentId")
    var paymentId: String? = null,
    @b_2("autoRenewing")
    var autoRenewing: Boolean,
)
