package app.profile2

import android.view.View
import androidx.lifecycle.Observer
import app.metadata.OneShot
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R

/**
 * The edit-profile screen's observers of MultipleProfilesViewModel, one per kind:
 * 0 the account's profiles arrived (mpUserProfile), 1 the PIN was accepted (mpPinVerification),
 * 2 the profile was updated (mpUpdateProfile), 3 its lock was changed (mpUpdateProfileLock),
 * 4 it was deleted (mpDeleteProfile), 5 the PIN given to delete it was refused
 * (mpDeletePinVerification), 6 family mode was changed (mpUpdateFamilyMode).
 * Kinds 2 and 6 watch the same state: only kind 2 leaves the screen.
 */
class ContentFocusListener(private val owner: EditProfileFragment, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        // One-time values are taken once; a value already handled is ignored.
        val content = if (value is OneShot<*>) (value.take() ?: return) else value
        if (!owner.isAdded) return
        when (kind) {
            0 -> {
                // A profile without family mode shows the row switched off.
                if (content != null && owner.isPrimary) {
                    owner.mBinding.layoutFamilyMode.visibility = View.VISIBLE
                    val on = k0_2.p("family_mode", false)
                    owner.mBinding.tvFamilyModeOn.visibility = if (on) View.VISIBLE else View.GONE
                    owner.mBinding.tvFamilyModeOff.visibility = if (on) View.GONE else View.VISIBLE
                }
            }
            1 -> {
                owner.isPinCreated = true
            }
            2, 4 -> {
                if (kind == 4) {
                    app.coroutines.job.CommonUtils.showToast(
                        owner.requireActivity(),
                        owner.getString(R.string.profile_deleted_successfully)
                    )
                }
                owner.activity?.supportFragmentManager?.popBackStack()
            }
            3 -> {
                owner.isProfileLocked = k0_2.p("is_profile_locked", false)
                owner.mBinding.tvOn.visibility = if (owner.isProfileLocked) View.VISIBLE else View.GONE
                owner.mBinding.tvOff.visibility = if (owner.isProfileLocked) View.GONE else View.VISIBLE
            }
            5 -> {
                val message = content as? String
                    ?: owner.getString(R.string.incorrect_pin_please_enter_a_valid_pin)
                app.coroutines.job.CommonUtils.showToast(owner.requireActivity(), message)
            }
            else -> {
                val on = k0_2.p("family_mode", false)
                owner.mBinding.tvFamilyModeOn.visibility = if (on) View.VISIBLE else View.GONE
                owner.mBinding.tvFamilyModeOff.visibility = if (on) View.GONE else View.VISIBLE
            }
        }
    }
}
