package app.model

import rf.b_2

/**
 * All fields default to null, not to empty lists or zero.
 */
data class UpgradePlanData(
    @b_2("unused_amount") val unusedAmount: Int? = null,
    @b_2("upsellPlans") val upsellPlans: ArrayList<UpgradePlan>? = null,
    @b_2("crossSellPlans") val crossSellPlans: ArrayList<UpgradePlan>? = null
)
