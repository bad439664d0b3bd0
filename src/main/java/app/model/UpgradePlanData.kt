/*
 * Holds an unused amount and two UpgradePlan lists parsed from JSON; any of the three may be
 * absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UpgradePlanData(
    @SerializedName("unused_amount") val unusedAmount: Int? = null,
    @SerializedName("upsellPlans") val upsellPlans: ArrayList<UpgradePlan>? = null,
    @SerializedName("crossSellPlans") val crossSellPlans: ArrayList<UpgradePlan>? = null
)
