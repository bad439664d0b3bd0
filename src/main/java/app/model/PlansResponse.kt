package app.model

import rf.b_2

/**
 * Maps the subscriptionplans key; both the list and its entries may be null.
 */
data class PlansResponse(
    @b_2("subscriptionplans")
    var plans: ArrayList<SubscriptionPlan?>? = null
) {
    override fun toString() = "PlansResponse(plans=$plans)"
}
