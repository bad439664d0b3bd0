/*
 * Runs one profile-editing action on EditProfileFragment per click, chosen by the integer
 * actionType fixed at construction. Inside with(parentFragment), profile fields, the view model,
 * the binding and the activity all resolve on that fragment. Navigation cases act only when the
 * host is MultipleProfilesActivity. Dialog cases show a fragment through TvBaseActivity's fragment
 * manager and attach a callback that later calls back into the fragment or its view model.
 */
package app.profile2

import android.os.Bundle
import android.view.View
import com.selbeto.fenvivan.base.TvBaseActivity
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity

class ProfileActionClickListener(
        private val parentFragment: EditProfileFragment,
        private val actionType: Int
    ) : View.OnClickListener {

        override fun onClick(view: View?) {
            with(parentFragment) {
                when (actionType) {
                    // Case 0 pops the activity's back stack.
                    0 -> activity?.supportFragmentManager?.popBackStack()
                    1 -> {
                        val currentProfile = profileName
                        val currentAvatarId = avatarId
                        val currentAvatarUrl = avatarUrl

                        // Always passes false as isFirstProfile, and false as the last
                        // navigateToProfile argument.
                        val isFirstProfile = false

                        // With any other host activity, cases 1 and 2 do nothing.
                        if (activity is MultipleProfilesActivity) {
                            (activity as MultipleProfilesActivity).navigateToProfile(
                                currentProfile,
                                currentAvatarId,
                                currentAvatarUrl,
                                isFirstProfile,
                                profileId,
                                isKidsProfile,
                                isPinCreated,
                                false
                            )
                        }
                    }

                    2 -> {
                        val currentProfile = profileName
                        val currentAvatarId = avatarId
                        val currentAvatarUrl = avatarUrl
                        // Case 2 opens the profile editor with the same profile data and false as
                        // its second argument.
                        if (activity is MultipleProfilesActivity) {
                            (activity as MultipleProfilesActivity).showProfileEdit(
                                currentProfile,
                                false,
                                isKidsProfile,
                                currentAvatarId,
                                currentAvatarUrl,
                                isPinCreated,
                                profileId
                            )
                        }
                    }

                    3 -> {
                        // Case 3 only delegates to the fragment's own showPinDialog.
                        showPinDialog()
                    }

                    // 4 asks for the PIN, which locks or unlocks the profile.
                    4 -> {
                        // The dialog is told the current lock state and that this is not a profile
                        // switch.
                        val args = Bundle().apply {
                            putBoolean("is_profile_locked", isProfileLocked)
                            putString("avatar_url", avatarUrl)
                            putBoolean("is_switch_profile", false)
                        }
                        val tvActivity = requireActivity() as TvBaseActivity
                        val pinDialog = PinEntryDialogFragment()
                        pinDialog.arguments = args
                        // The PIN changed the lock: the lock labels follow the stored state.
                        pinDialog.pinCallback = { ProfileLockAction(this, 2).invoke() }
                        tvActivity.supportFragmentManager?.let {
                            pinDialog.show(it, "")
                        }
                    }

                    5 -> {
                        val args = Bundle().apply {
                            putString("profile_name", profileName)
                            putString("avatar_url", avatarUrl)
                        }
                        val tvActivity = requireActivity() as TvBaseActivity
                        val deleteDialog = DeleteProfileFragment()
                        deleteDialog.arguments = args
                        // Confirming deletes the current profile, passing an empty id when
                        // profileId is null. Unit is returned because invoke is declared to return
                        // Any.
                        deleteDialog.onConfirm = object : app.functions.NullaryFunction {
                            override fun invoke(): Any {
                                viewModel.deleteProfile(profileId.orEmpty(), "")
                                return Unit
                            }
                        }
                        tvActivity.supportFragmentManager?.let {
                            deleteDialog.show(it, "")
                        }
                    }

                    else -> {
                        if (k0_2.p("family_mode", false)) {
                            val tvActivity = requireActivity() as TvBaseActivity
                            val otpFragment = OtpVerificationFragment()
                            otpFragment.arguments = Bundle()
                            otpFragment.onVerified = object : app.functions.NullaryFunction {
                                override fun invoke(): Any {
                                    // switchFamilyMode is only called after OTP verification
                                    // succeeds, so closing the dialog leaves the mode unchanged.
                                    viewModel.switchFamilyMode("", "", false)
                                    return Unit
                                }
                            }
                            tvActivity.supportFragmentManager?.let {
                                otpFragment.show(it, "")
                            }
                        } else {
                            analyticsHelper.trackFamilyModeOn(getString(R.string.on))
                            // The on/off labels, profileType 0 and the "adult_family" key are set
                            // before the view model is told.
                            mBinding.tvIsOff.visibility = View.GONE
                            mBinding.tvIsOn.visibility = View.VISIBLE
                            profileType = 0
                            profileTypeKey = "adult_family"
                            k0_2.B("family_mode", true)
                            viewModel.updateProfile(
                                "$profileName",
                                "$avatarId",
                                k0_2.p("family_mode", false)
                            )
                        }
                    }
                }
            }
        }

    }
