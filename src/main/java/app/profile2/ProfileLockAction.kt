/*
 * Runs one of six actions for EditProfileFragment, chosen by a fixed case index. It implements
 * NullaryFunction so that instances can be passed as dialog callbacks. The indices chain together:
 * 1 opens OtpVerificationFragment with an index-0 instance as onVerified, and index 0 pops the
 * back stack. Likewise, 4 opens ConfirmPinFragment with an index-3 instance as listener, and index
 * 3 rereads the PIN and lock flags and refreshes the labels. Index 2 refreshes the lock labels
 * unless the forgot-PIN flag is set, and any index above 4 turns family mode off and saves the
 * profile.
 */
package app.profile2

import android.os.Bundle
import android.view.View
import app.base2.TimeoutActivity
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R

class ProfileLockAction(owner: EditProfileFragment, caseIndex: Int) :
    app.functions.NullaryFunction {
    private val `$caseIndex`: Int = caseIndex
    private val `$owner`: EditProfileFragment = owner

    override fun invoke(): Any {
        perform()
        // The interface requires an Any result, so Unit is returned after the work is done.
        return Unit
    }

    fun perform() {
        when (this.`$caseIndex`) {
            0 ->    // delete confirmed
                this.`$owner`.activity?.supportFragmentManager?.popBackStack()
            1 -> {
                val args = Bundle().apply {
                    // The bundle captures the owner's id, kid flag and PIN flag as they are at the
                    // moment of the click.
                    putBoolean("is_delete_profile", true)
                    putString("profile_id", this@ProfileLockAction.`$owner`.profileId)
                    putBoolean("is_kid", this@ProfileLockAction.`$owner`.isKidsProfile)
                    putBoolean("is_profile_pin_created", this@ProfileLockAction.`$owner`.isPinCreated)
                }
                val activity = this.`$owner`.requireActivity() as TimeoutActivity
                // This instance becomes onVerified, so invoking it after verification pops the
                // edit screen.
                val onDeleted = ProfileLockAction(this.`$owner`, 0)
                val f = OtpVerificationFragment().apply {
                    arguments = args
                    onVerified = onDeleted
                }
                activity.supportFragmentManager?.let { f.show(it, "") }
            }
            2 -> {
                // When the forgot-PIN flag is set, only a toast is shown and the lock labels stay
                // as they were.
                if (k0_2.p("is_forgot_pin", false)) {
                    this.`$owner`.showToastMessage()
                } else {
                    this.`$owner`.isProfileLocked = k0_2.p(
                        "is_profile_locked",
                        false
                    )
                    // Exactly one of the two labels ends up visible, and the stored key decides
                    // which.
                    if (k0_2.p("is_profile_locked", false)) {
                        this.`$owner`.mBinding.lockedText.visibility = View.VISIBLE
                        this.`$owner`.mBinding.unlockedText.visibility = View.GONE
                    } else {
                        this.`$owner`.mBinding.lockedText.visibility = View.GONE
                        this.`$owner`.mBinding.unlockedText.visibility = View.VISIBLE
                    }
                }
            }
            3 -> {
                // Both owner fields are refreshed first because index 4 reads them to build the
                // next ConfirmPinFragment bundle.
                this.`$owner`.isPinCreated = k0_2.p(
                    "is_profile_pin_created",
                    false
                )
                this.`$owner`.isProfileLocked = k0_2.p(
                    "is_profile_locked",
                    false
                )
                // When no PIN exists, pinSection and the labels are left untouched rather than
                // hidden.
                if (this.`$owner`.isPinCreated) {
                    this.`$owner`.mBinding.pinSection.visibility = View.VISIBLE
                    this.`$owner`.mBinding.changePinText.text = this.`$owner`.getString(R.string.change_profile_lock)
                    if (this.`$owner`.isProfileLocked) {
                        this.`$owner`.mBinding.lockedText.visibility = View.VISIBLE
                        this.`$owner`.mBinding.unlockedText.visibility = View.GONE
                    } else {
                        this.`$owner`.mBinding.lockedText.visibility = View.GONE
                        this.`$owner`.mBinding.unlockedText.visibility = View.VISIBLE
                    }
                }
            }
            4 -> {
                val arguments = Bundle().apply {
                    // The values come from owner fields, which the index-3 listener set below
                    // brings up to date after the dialog.
                    putBoolean("is_profile_locked", this@ProfileLockAction.`$owner`.isProfileLocked)
                    putBoolean(
                        "is_profile_pin_created",
                        this@ProfileLockAction.`$owner`.isPinCreated
                    )
                }

                val activity = this.`$owner`.requireActivity() as TimeoutActivity
                // refreshes the lock state once the dialog is done
                val success = ProfileLockAction(this.`$owner`, 3)

                val f = ConfirmPinFragment()
                f.arguments = arguments
                f.listener = success
                activity.supportFragmentManager?.let { f.show(it, "") }
            }
            else -> {
                // Tracking receives the "off" string resource while the familyModeOn view is made
                // visible.
                this.`$owner`.analyticsHelper.trackFamilyModeOn(this.`$owner`.getString(R.string.off))
                this.`$owner`.mBinding.familyModeOn.visibility = View.VISIBLE
                this.`$owner`.mBinding.familyModeOff.visibility = View.GONE
                // Type 0 is paired with the key "adult_all" for this profile.
                this.`$owner`.profileType = 0
                this.`$owner`.profileTypeKey = "adult_all"
                // family_mode is written before updateProfile, and the same key is read back as
                // its third argument.
                k0_2.B("family_mode", false)

                this.`$owner`.viewModel.updateProfile(
                    this.`$owner`.profileName.toString(), this.`$owner`.avatarId.toString(),
                    k0_2.p("family_mode", false)
                )
            }
        }
    }
}
