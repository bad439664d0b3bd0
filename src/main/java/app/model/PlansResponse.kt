/*
 * Wraps the Gson-mapped subscriptionplans array; the list and its entries may each be null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PlansResponse(
    @SerializedName("subscriptionplans")
    var plans: ArrayList<SubscriptionPlan?>? = null
) {
    override fun toString() = "PlansResponse(plans=$plans)"
}
