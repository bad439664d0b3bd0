package app.model

import rf.b_2

/**
 * Plan data defaults to null, so callers must handle a response without it.
 */
data class UpgradePlanResponse(@b_2(
    "planData") val upgradePlanData: UpgradePlanData?=null)
