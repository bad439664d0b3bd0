package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rf.b_2

/**
 * Versions are nullable Strings, so comparing them needs a null check and parsing. Each version
 * has a matching message field.
 */
@Parcelize
data class AppUpgradeDetail(
    @b_2("force_upgrade_specific_version")
    val forceUpgradeSpecificVersion : String?,
    @b_2("force_upgrade_specific_version_message")
    val forceUpgradeSpecificVersionMessage :String?,
    @b_2("upgrade_option")
    val upgradeOption :String?,
    @b_2("upgrade_option_message")
    val upgradeOptionMessage :String?,
    @b_2("force_upgrade_minimum_version")
    val forceUpgradeMinimumVersion : String?,
    @b_2("force_upgrade_minimum_version_message")
    val forceUpgradeMinimumVersionMessage : String?
):Parcelable
