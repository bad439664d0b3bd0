/*
 * Handles clicks on EditProfileNameFragment, with the constructor index choosing the action. Index
 * 0 pops the host activity's back stack. Any other index reads the text of binding.f and rejects a
 * blank entry with the enter_name toast. Otherwise the trimmed name goes one of three ways. When
 * isAddProfile is false it goes to the view model's addProfile. When isAddProfile is true it goes
 * to MultipleProfilesActivity, through onProfileRenamed if isReNamed is set or through
 * onProfileNameSubmitted if not.
 */
package app.profile2

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.coroutines.job.CommonUtils
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity

/**
 * Every field read from owner is read when the click happens, not when the listener is built, so
 * values such as avatarId reflect the fragment's state at click time.
 */
class ProfileNameClickListener(
    val owner: EditProfileNameFragment,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                val activity: FragmentActivity? = owner.activity
                if (activity != null) {
                    val fm: FragmentManager? = activity.getSupportFragmentManager()
                    if (fm != null) {
                        fm.popBackStack()
                    }
                }
            }

            else -> {
                // trim() runs before the emptiness test, so a field holding only spaces counts as
                // empty, and the null-safe call also treats a null Editable as empty.
                if ((owner.binding.f as AppCompatEditText).getText()?.trim().isNullOrEmpty()) {
                    CommonUtils.showToast(
                        owner.requireActivity(), owner.getString(R.string.enter_name)
                    )
                } else if (owner.isAddProfile) {

                    if (owner.isReNamed) {
                        // profileName is stored on the fragment before the back stack is popped,
                        // and the local copies below are read back from the fragment after the
                        // pop.
                        owner.profileName = java.lang.String.valueOf(
                            (owner.binding.f as AppCompatEditText).getText()
                        )
                            .trim()
                        val activity: FragmentActivity? = owner.activity
                        if (activity != null) {
                            val fm: FragmentManager? = activity.getSupportFragmentManager()
                            if (fm != null) {
                                fm.popBackStack()
                            }
                        }
                        val newName: String = owner.profileName
                        val avatarId: String = owner.avatarId
                        val avatarUrl: String = owner.avatarUrl
                        // The cast is guarded by the is-check, so a host of another type gets no
                        // rename callback even though the back stack has already been popped.
                        if (owner.getActivity() != null && owner.getActivity() is MultipleProfilesActivity) {
                            val activity1: FragmentActivity? = owner.getActivity()
                            (activity1 as MultipleProfilesActivity).onProfileRenamed(
                                newName, avatarId, avatarUrl
                            )
                        }
                    } else {
                        val profileName: String =
                            java.lang.String.valueOf(
                                (owner.binding.f as AppCompatEditText)
                                    .getText()
                            )
                                .trim()
                        val avatarId: String = owner.avatarId
                        // isLogin comes from isAddProfile, which is true on every path into this
                        // branch, so onProfileNameSubmitted always receives true here.
                        val isLogin: Boolean = owner.isAddProfile
                        val avatarUrl: String = owner.avatarUrl
                        if (owner.getActivity() != null) {
                            if (owner.getActivity() is MultipleProfilesActivity) {
                                val activity: FragmentActivity? = owner.getActivity()
                                (activity as MultipleProfilesActivity).onProfileNameSubmitted(
                                    profileName, isLogin, owner.isKid, avatarId, avatarUrl,
                                    owner.isProfilePinCreated, owner.profileId
                                )
                            }
                        }
                    }
                } else {
                    // Reached only when isAddProfile is false; the third argument is the Boolean
                    // that k0_2.p returns when given the key family_mode and false.
                    owner.getViewModel().addProfile(
                        java.lang.String.valueOf(
                            (owner.binding.f as AppCompatEditText).getText()
                        )
                            .trim(), owner.avatarId,
                        k0_2.p("family_mode", false)
                    )
                }
            }
        }
    }
}
