/*
 * Holds the parsed "planData" JSON object, or null when it is absent.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class UpgradePlanResponse(@SerializedName(
    "planData") val upgradePlanData: UpgradePlanData?=null)
