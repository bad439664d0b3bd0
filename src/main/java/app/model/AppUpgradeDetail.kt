/*
 * Holds app-upgrade rules read from JSON, pairing a specific version, a minimum version and an
 * upgrade option, each with its own message.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent key stays null; Parcelable lets the object travel inside a
 * Bundle or Intent.
 */
@Parcelize
data class AppUpgradeDetail(
    @SerializedName("force_upgrade_specific_version")
    val forceUpgradeSpecificVersion : String?,
    @SerializedName("force_upgrade_specific_version_message")
    val forceUpgradeSpecificVersionMessage :String?,
    @SerializedName("upgrade_option")
    val upgradeOption :String?,
    @SerializedName("upgrade_option_message")
    val upgradeOptionMessage :String?,
    @SerializedName("force_upgrade_minimum_version")
    val forceUpgradeMinimumVersion : String?,
    @SerializedName("force_upgrade_minimum_version_message")
    val forceUpgradeMinimumVersionMessage : String?
):Parcelable
