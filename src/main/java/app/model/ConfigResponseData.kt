/*
 * Holds app-wide settings that Gson parses from JSON: the latest app version and three feature
 * switches.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * The switches default to false and the version to null.
 */
data class ConfigResponseData
    (
    @SerializedName("latest_app_version")
    val latestAppVersion: String? = null,
    @SerializedName("is_juspay_enabled")
    val isJuspayEnabled: Boolean = false,
    @SerializedName("is_ads_enabled")
    val isAdsEnabled: Boolean = false,
    @SerializedName("is_facingissue_enabled")
    val isFacingIssueEnabled: Boolean = false
)
