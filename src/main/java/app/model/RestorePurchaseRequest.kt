/*
 * Gson-mapped purchase details sent as a request; isRestorePurchase and autoRenewing have no
 * default and must be given to the constructor, while every other field may be left null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RestorePurchaseRequest(
    @SerializedName("gateway")
    var gateway: String? = null,
    @SerializedName("isRestorePurchase")
    var isRestorePurchase: Boolean,
    @SerializedName("packageName")
    var packageName: String? = null,
    @SerializedName("gPayProductId")
    var gPayProductId: String? = null,
    @SerializedName("purchaseToken")
    var purchaseToken: String? = null,
    @SerializedName("transactionDate")
    var transactionDate: Long? = null,
    @SerializedName("paymentId")
    var paymentId: String? = null,
    @SerializedName("autoRenewing")
    var autoRenewing: Boolean,
)
