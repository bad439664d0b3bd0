package app.model

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings differ from property names, e.g. isAutoRenew is "consent"; keep them when
 * renaming.
 */
data class ChangePlanRequest (
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("planCode")
    var plancode: String? = null,
    @SerializedName("couponCode")
    var coupon: String? = null,
    @SerializedName("consent")
    var isAutoRenew: Int? = null,
    @SerializedName("subscriptionId")
    var subscriptionId: String? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("redirection_url")
    var redirectionUrl: String? = null
)
