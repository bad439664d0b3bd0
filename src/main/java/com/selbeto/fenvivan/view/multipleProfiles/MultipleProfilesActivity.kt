package com.selbeto.fenvivan.view.multipleProfiles

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.account.ActivityInjector
import app.analytics2.AnalyticsTracker
import app.metadata.Navigator
import app.model.MultipleProfilesData
import app.profile2.AddMobileNumberFragment
import app.profile2.AddProfileFragment
import app.profile2.EditAvatarFragment
import app.profile2.EditProfileNameFragment
import app.profile2.ProfileSelectionFragment
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.viewmodel.ProfileViewModal

/**
 * The profile picker and everything reached from it: adding a profile (name, then avatar, then
 * the add-profile screen), editing one, adding a mobile number. Each step is a fragment in
 * profile_container; the deep-link extras that the splash or sign-in passed go to the picker.
 */
class MultipleProfilesActivity : ActivityInjector(7) {

    lateinit var analyticsHelper: AnalyticsTracker

    /** The profiles of the last list-profiles answer. */
    var profiles: ArrayList<MultipleProfilesData> = ArrayList()

    /** Set once the user picked a profile (or opened its PIN dialog). */
    var isProfileSelected = false

    /** The arguments handed to the profile details screen. */
    var profileBundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_multiple_profiles)
        // The account (its mobile number among it), as the splash loads it for a signed-in start.
        ViewModelProvider(this)[ProfileViewModal::class.java].fetchProfile()
        if (savedInstanceState == null) {
            showProfileList()
        }
    }

    /** Shows the profile picker, with the extras this activity was started with. */
    fun showProfileList() {
        val fragment = ProfileSelectionFragment()
        fragment.arguments = intent.extras ?: Bundle()
        Navigator.addFragment(fragment, supportFragmentManager, R.id.profile_container, false, true)
    }

    /** Add-profile flow, first step: the name, typed on the on-screen keyboard. */
    fun showEditProfile(
        profileName: String?, avatarId: String?, avatarUrl: String?, isAddProfile: Boolean,
        profileId: String?, isKid: Boolean, isPinCreated: Boolean, isReNamed: Boolean
    ) {
        openName(profileName, isAddProfile, isReNamed, isKid, avatarId, avatarUrl, isPinCreated, profileId)
    }

    /** The avatar choice of an existing profile (its edit screen's avatar row). */
    fun showProfileEdit(
        profileName: String?, isAddProfile: Boolean, isKid: Boolean, avatarId: String?,
        avatarUrl: String?, isPinCreated: Boolean, profileId: String?
    ) {
        openAvatar(profileName, avatarId, avatarUrl, isAddProfile, profileId, isKid, isPinCreated)
    }

    /** Changes the name again from the add-profile screen: the new name comes back to it. */
    fun openProfileSetup(
        profileName: String?, isAddProfile: Boolean, isKid: Boolean, avatarId: String?,
        avatarUrl: String?, isPinCreated: Boolean, profileId: String?
    ) {
        openName(profileName, isAddProfile, isAddProfile, isKid, avatarId, avatarUrl, isPinCreated, profileId)
    }

    /** Add-profile flow, second step: the name is set, the avatar is chosen next. */
    fun onProfileNameSubmitted(
        profileName: String?, isAddProfile: Boolean, isKid: Boolean, avatarId: String?,
        avatarUrl: String?, isPinCreated: Boolean, profileId: String?
    ) {
        openAvatar(profileName, avatarId, avatarUrl, isAddProfile, profileId, isKid, isPinCreated)
    }

    /** The avatar choice, again from the add-profile screen. */
    fun openProfile(
        profileName: String?, avatarId: String?, avatarUrl: String?, isAddProfile: Boolean,
        profileId: String?, isMoveToEdit: Boolean, isNeedToShowLockPin: Boolean,
        isNeedToRefereshScreen: Boolean
    ) {
        openAvatar(profileName, avatarId, avatarUrl, isAddProfile, profileId, false, false)
    }

    /** Renames an existing profile (its edit screen's name row). */
    fun navigateToProfile(
        profileName: String?, avatarId: String?, avatarUrl: String?, isAddProfile: Boolean,
        profileId: String?, isKid: Boolean, isPinCreated: Boolean, isReNamed: Boolean
    ) {
        openName(profileName, isAddProfile, isReNamed, isKid, avatarId, avatarUrl, isPinCreated, profileId)
    }

    /** Add-profile flow, last step: name and avatar are set; kids, rating and create follow. */
    fun onAvatarSelected(profileName: String?, avatarId: String?, avatarUrl: String?) {
        openAddProfile(profileName, avatarId, avatarUrl)
    }

    /** The add-profile screen had its name changed: it is shown again with the new one. */
    fun onProfileRenamed(profileName: String?, avatarId: String?, avatarUrl: String?) {
        supportFragmentManager.popBackStackImmediate()
        openAddProfile(profileName, avatarId, avatarUrl)
    }

    /** An email account without a mobile number adds one before using profile PINs. */
    fun addMobileNumber() {
        show(AddMobileNumberFragment(), Bundle())
    }

    private fun openName(
        profileName: String?, isAddProfile: Boolean, isReNamed: Boolean, isKid: Boolean,
        avatarId: String?, avatarUrl: String?, isPinCreated: Boolean, profileId: String?
    ) {
        val args = Bundle()
        args.putString("profile_name", profileName)
        args.putString("avatar_id", avatarId ?: "")
        args.putString("avatar_url", avatarUrl ?: "")
        args.putBoolean("is_add_profile", isAddProfile)
        args.putBoolean("isReNamed", isReNamed)
        args.putString("profile_id", profileId)
        args.putBoolean("is_kid", isKid)
        args.putBoolean("is_profile_pin_created", isPinCreated)
        show(EditProfileNameFragment(), args)
    }

    private fun openAvatar(
        profileName: String?, avatarId: String?, avatarUrl: String?, isAddProfile: Boolean,
        profileId: String?, isKid: Boolean, isPinCreated: Boolean
    ) {
        val args = Bundle()
        args.putString("profile_name", profileName ?: "")
        args.putBoolean("is_add_profile", isAddProfile)
        args.putString("avatar_id", avatarId ?: "")
        args.putString("avatar_url", avatarUrl ?: "")
        args.putString("profile_id", profileId)
        args.putBoolean("is_kid", isKid)
        args.putBoolean("is_profile_pin_created", isPinCreated)
        show(EditAvatarFragment(), args)
    }

    private fun openAddProfile(profileName: String?, avatarId: String?, avatarUrl: String?) {
        val args = Bundle()
        args.putString("profile_name", profileName)
        args.putString("avatar_id", avatarId)
        args.putString("avatar_url", avatarUrl)
        show(AddProfileFragment(), args)
    }

    /**
     * Shows the step in place of the current one, so that the D-pad stays on the step; back brings
     * the one before again (the picker reloads its list then, as on a resume).
     */
    private fun show(fragment: Fragment, args: Bundle) {
        fragment.arguments = args
        Navigator.addFragment(fragment, supportFragmentManager, R.id.profile_container, true, true)
    }
}
