/*
 * Details of a Google Play subscription purchase, named as in its JSON keys; autoRenewing is the
 * only property declared non-null without a default, so constructing one requires that value.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class GooglePlayDetail(
    @SerializedName("autoRenewing")
    var autoRenewing: Boolean,

    @SerializedName("packageName")
    var packageName: String? = null,

    @SerializedName("subscriptionId")
    var subscriptionId: String? = null,

    @SerializedName("purchaseToken")
    var purchaseToken: String? = null,

    @SerializedName("transactionId")
    var transactionId: String? = null,

    @SerializedName("transactionDate")
    var transactionDate: Long? = null,

    @SerializedName("signature")
    var signature: String? = null
)
