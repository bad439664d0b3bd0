/*
 * Handles clicks for AddProfileFragment, and kind selects the action. Kind 0 saves the profile, 1
 * goes back, 2 goes back and opens the profile, and 3 opens profile setup. Kind 4 switches between
 * kid and adult, and any other kind toggles family mode. Kinds 4 and the default write the owner's
 * kidsMode and kidProfileType, and kind 0 reads them into a ProfileRequest, so toggles made before
 * saving shape the request. The toggle kinds read the values under the keys is_this_kid_profile
 * and family_mode at the start of a click and write them at the end.
 */
package app.profile2

import android.view.View
import android.widget.LinearLayout
import app.coroutines.job.CommonUtils
import app.model2.ProfileRequest
import app.fenvivan.callbacks.TaskFunction
import app.viewmodel.jobs.ProfileUpdateCoroutine
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.base.TvBaseActivity
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import com.selbeto.fenvivan.widget.TvCustomTextView
import app.profile2.MaturityRatingDialog as MaturityRatingForKidsDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ProfileClickListener(
    val owner: AddProfileFragment,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Shared by the kid/adult switch and the family-mode toggle as the plain adult profile
        // type.
        val adultAll = "adult_all"
        when (kind) {
            0 -> {
                val model = owner.viewModel
                // The avatar, the name, the profile type key and the kids mode.
                val request = ProfileRequest(owner.avatarId, owner.profileName, owner.kidProfileType, owner.kidsMode)
                // The request captures the owner's fields at click time and the update runs on
                // Dispatchers.IO in the view model's scope, so later field changes do not affect a
                // save already launched.
                CommonUtils.scopeOf(model).launch(Dispatchers.IO, block = ProfileUpdateCoroutine(model, request, null) as suspend CoroutineScope.() -> Unit)
            }

            1 -> {
                owner.activity?.supportFragmentManager?.popBackStack()
            }

            2 -> {
                // popBackStack is asynchronous, so the owner's fields read just after it still
                // hold their values.
                owner.activity?.supportFragmentManager?.popBackStack()
                val profileName = owner.profileName
                val avatarId = owner.avatarId
                val avatarUrl = owner.avatarUrl
                (owner.activity as? MultipleProfilesActivity)?.openProfile(
                    profileName, avatarId, avatarUrl, true,
                    profileId = null,
                    isMoveToEdit = false,
                    isNeedToShowLockPin = false,
                    isNeedToRefereshScreen = true
                )
            }

            3 -> {
                val str = owner.profileName
                val str2 = owner.avatarId
                val str3 = owner.avatarUrl
                // Only kidsMode 1 counts as kid: 0 or any other value opens setup as an adult
                // profile.
                val isKid = owner.kidsMode == 1
                (owner.activity as? MultipleProfilesActivity)?.openProfileSetup(
                    str, true, isKid, str2, str3, false, null
                )
            }

            4 -> {
                // A default of true means an unset key counts as a kid profile, so the first tap
                // on a fresh install switches to adult.
                if (k0_2.p("is_this_kid_profile", true)) {
                    (owner.mBinding.adultLabel as TvCustomTextView).visibility = View.VISIBLE
                    (owner.mBinding.kidsLabel as TvCustomTextView).visibility = View.GONE
                    if (owner.familyModeAvailable) {
                        owner.mBinding.familyModeLayout.visibility = View.VISIBLE
                        // Example: family_mode false gives "adult_all", and true gives
                        // "adult_family"; the family-mode layout is shown only when
                        // familyModeAvailable is set.
                        owner.kidProfileType =
                            if (!k0_2.p("family_mode", false)) adultAll else "adult_family"
                    } else {
                        owner.kidProfileType = adultAll
                    }
                    owner.kidsMode = 0
                    k0_2.B("is_this_kid_profile", false)
                } else {
                    // Switching back to kid is not done here: this branch changes no field or key
                    // itself and only shows the maturity-rating dialog with a TaskFunction as its
                    // dismiss action.
                    val activity = owner.requireActivity() as TvBaseActivity
                    val listener = TaskFunction(owner, 27)
                    val dialog = MaturityRatingForKidsDialog()
                    dialog.dismissAction = listener
                    activity.supportFragmentManager?.let {
                        dialog.show(it, "MaturityRatingForKidsDialog")
                    }
                }
            }

            else -> {
                // Both directions reset kidsMode to 0. Turning family mode off shows the
                // profile-type row and sets adult_all. Turning it on hides the row and sets
                // adult_family. Analytics gets the new state before the key is written.
                if (k0_2.p("family_mode", false)) {
                    owner.analyticsHelper.trackFamilyMode(owner.getString(R.string.off))
                    (owner.mBinding.profileTypeLayout as LinearLayout).visibility = View.VISIBLE
                    (owner.mBinding.familyModeOffText as TvCustomTextView).visibility = View.VISIBLE
                    (owner.mBinding.familyModeOnText as TvCustomTextView).visibility = View.GONE
                    owner.kidsMode = 0
                    owner.kidProfileType = adultAll
                    k0_2.B("family_mode", false)
                } else {
                    owner.analyticsHelper.trackFamilyMode(owner.getString(R.string.on))
                    (owner.mBinding.profileTypeLayout as LinearLayout).visibility = View.GONE
                    (owner.mBinding.familyModeOffText as TvCustomTextView).visibility = View.GONE
                    (owner.mBinding.familyModeOnText as TvCustomTextView).visibility = View.VISIBLE
                    owner.kidsMode = 0
                    owner.kidProfileType = "adult_family"
                    k0_2.B("family_mode", true)
                }
            }
        }
    }
}
