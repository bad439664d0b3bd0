package app.model

import rf.b_2

/**
 * The b_2 strings differ from property names, e.g. isAutoRenew is "consent"; keep them when
 * renaming.
 */
data class ChangePlanRequest (
    @b_2("user_id")
    var userId: String? = null,
    @b_2("planCode")
    var plancode: String? = null,
    @b_2("couponCode")
    var coupon: String? = null,
    @b_2("consent")
    var isAutoRenew: Int? = null,
    @b_2("subscriptionId")
    var subscriptionId: String? = null,
    @b_2("source")
    var source: String? = null,
    @b_2("redirection_url")
    var redirectionUrl: String? = null
)
