/*
 * Runs the TV profile picker: it inflates the layout, keeps D-pad focus inside its sections and
 * passes each LiveData state of the view model to ProfileResponseHandler. A tap on a profile
 * either reloads profiles through the view model, lets the already selected locked profile through
 * when switching, or opens PinEntryDialogFragment. Once a profile is chosen,
 * saveSelectedProfilePrefs stores its fields and reports analytics through saveProfileAndTrack,
 * and navigateAfterSelection opens the next screen and finishes the host. selectedProfile carries
 * the tapped profile from the click to the later save and PIN steps, and one non-cancelable
 * LoadingDialog is shared by all of these paths.
 */
package app.profile2

import app.analytics2.AnalyticsTracker as AnalyticsHelper
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.di2.AppPackageHelper as AppContextProvider
import attributes.UserAttributeHelper
import com.selbeto.fenvivan.base.TvBaseActivity
import app.profile.ui.ProfileAdapter as NavigationHelper
import app.profile.ui.ProfileActionListener as ProfileSelectionListener
import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.home.TvNewHomeActivity
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import app.metadata.AnalyticsEntryPoint
import app.metadata.Navigator
import dagger.hilt.android.EntryPointAccessors
import app.binding.MultiLayoutBinding as ProfileBinding
import app.dialog.ErrorDialogFragment
import app.dialog.LoaderDialog as LoadingDialog
import app.util.EventParams as EventProperties
import app.base2.TimeoutActivity
import app.model.MultipleProfilesData
import app.model.Provider
import app.account.ContentHelper

/**
 * Receives list taps as ProfileSelectionListener, so onProfileClick gets the tapped profile
 * (possibly null) and onEditClick does nothing.
 */
class ProfileSelectionFragment :
    Hilt_EditProfileChildBottomSheetFragment(),
    ProfileSelectionListener {

    /**
     * Created lazily and scoped to this fragment, so the observers added in onViewCreated and the
     * refreshProfiles calls from onResume and the error dialog use the same instance.
     */
    val viewModel: MultipleProfilesViewModel by viewModels()

    /**
     * Assigned in onCreateView; reading it or mBinding before then, for example from showLoading,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileBinding

    /** The same binding, under the name the result handlers read it by. */
    val mBinding: ProfileBinding get() = binding

    /**
     * Never assigned in this class, yet saveProfileAndTrack reads it, so it must be set before any
     * profile is saved.
     */
    lateinit var analyticsHelper: AnalyticsHelper
    var navigationHelper: NavigationHelper? = null

    /**
     * Read from the arguments. When true, onProfileClick lets the currently selected locked
     * profile through without asking for a PIN.
     */
    private var switchProfileClicked: Boolean = false

    private var loadingDialog: LoadingDialog? = null

    /**
     * Read from "is_from_deeplink" and chooses the deep-link branch in navigateAfterSelection.
     */
    private var fromDeeplink = false

    /**
     * Set on every click before any dialog opens. showPinDialog and saveSelectedProfilePrefs read
     * it later, so they act on the last tapped profile, which may be null.
     */
    var selectedProfile: MultipleProfilesData? = null
    /** The host, when it is one of the app's screens (the no-internet dialog needs it). */
    val baseActivity: TimeoutActivity? get() = activity as? TimeoutActivity

    companion object {
        const val DEFAULT_INDEX = 0

        /** The retry dialog, as the result handlers open it. */
        @JvmStatic
        fun showSimpleErrorDialog(fragment: ProfileSelectionFragment) = fragment.showSimpleErrorDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigning binding here makes it available to everything in onViewCreated, which runs
        // after this method returns.
        binding = ProfileBinding.inflateSetProfile(layoutInflater, container)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only the first time, so a dialog closing or
        // a screen coming back leads to a fresh load.
        viewModel.refreshProfiles()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments, the flags keep their false defaults and navigateAfterSelection takes
        // the home-screen path.
        arguments?.let { args ->
            switchProfileClicked =
                args.getBoolean("is_switch_profile_button_clicked", false)
            switchProfileClicked =
                args.getBoolean("is_switch_profile_button_clicked", false)
            val profileId = args.getString("profile_id")
            val isKid = args.getBoolean("is_kid")
            val isProfilePinCreated = args.getBoolean("is_profile_pin_created")
            fromDeeplink = args.getBoolean("is_from_deeplink")
        }
        // Called with "is_forgot_pin" and false each time the view is created; showPinDialog makes
        // the same call before its forgot-PIN flow.
        k0_2.B("is_forgot_pin", false)
        // The toggle icon follows the boolean read under "is_do_not_show_again_on", which defaults
        // to false: true shows ic_toggle_on and false shows ic_toggle_off.
        if (k0_2.p("is_do_not_show_again_on", false)) binding.ivSwitch.setImageResource(
            R.drawable.ic_toggle_on
        ) else binding.ivSwitch.setImageResource(R.drawable.ic_toggle_off)

        // Returning the focused view keeps focus where it is on a left move from the three listed
        // ids. Returning null leaves the search to the frame's usual rule, and this covers every
        // other direction.
        binding.browseFrame.setOnFocusSearchListener { focused, direction ->
            when (direction) {
                View.FOCUS_LEFT -> {
                    // Block leaving container
                    if (focused?.id in listOf(R.id.storage_security_config, R.id.tracking_opt_out, R.id.card_config)) {
                        return@setOnFocusSearchListener focused
                    }
                }
            }
            null
        }

        // Returning true consumes the key, so focus does not move. False passes every other key,
        // including up and centre, to normal handling.
        binding.actionButton.setOnKeyListener { v, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    // Block movement between manage button and others
                    true
                }
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    // Don't let focus leave the card profile section
                    true
                }
                else -> false
            }
        }

        // Only right and up are consumed here, so left and down still move focus out of the
        // add-profile item.
        binding.layoutAddProfile.setOnKeyListener { v, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_UP -> {
                    // Prevent focus from leaving to cardProfile
                    true
                }

                else -> false
            }
        }

        binding.subtitleText.setOnKeyListener { v, keyCode, event ->
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_UP -> {
                    // Prevent focus from leaving to cardProfile
                    true
                }

                else -> false
            }
        }

        // Add profile, the "don't show again" toggle and manage profiles.
        binding.layoutAddProfile.setOnClickListener(ProfileOptionClickListener(this, 0))
        binding.subtitleText.setOnClickListener(ProfileOptionClickListener(this, 1))
        binding.actionButton.setOnClickListener(ProfileOptionClickListener(this, 2))

        binding.layoutAddProfile.setOnFocusChangeListener { v, hasFocus ->

        }

        binding.subtitleText.setOnFocusChangeListener { v, hasFocus ->

        }
        // The answers go to ProfileResponseHandler: 0 the profiles, 1 the switch to the chosen
        // profile, 2 a refused PIN, 3 a refusal (retry dialog), 4 no connection.
        val onProfiles = ProfileResponseHandler(this, 0)
        // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // is added again with a recreated view, without piling up duplicates.
        viewModel.profilesState.observe(viewLifecycleOwner) { onProfiles.invoke(it) }
        val onSwitched = ProfileResponseHandler(this, 1)
        viewModel.switchState.observe(viewLifecycleOwner) { onSwitched.invoke(it) }
        val onPinRefused = ProfileResponseHandler(this, 2)
        viewModel.pinErrorState.observe(viewLifecycleOwner) { onPinRefused.invoke(it) }
        val onRefused = ProfileResponseHandler(this, 3)
        viewModel.errorState.observe(viewLifecycleOwner) { onRefused.invoke(it) }
        val onOffline = ProfileResponseHandler(this, 4)
        viewModel.networkErrorState.observe(viewLifecycleOwner) { onOffline.invoke(it) }
        // A null loading value counts as false and hides the loader.
        viewModel.loadingState.observe(viewLifecycleOwner) { showLoading(it == true) }
    }

    override fun onProfileClick(profile: MultipleProfilesData?) {
        selectedProfile = profile
        profile?.userProfileId?.let { k0_2.A("profile_id", it) }
        // Type 1 is treated as a kid profile. It skips the lock check and goes straight to
        // fetchProfiles, like an unlocked profile.
        val isKid = profile?.profileType == 1
        if (isKid) {
            showLoading(true)
            // The loader is shown first; the result comes back through the observers set up in
            // onViewCreated, not through a return value.
            viewModel.fetchProfiles("")
        } else {

            if (profile?.isProfileLocked == true) {

                // True only when arriving from the switch button and the tapped id equals the
                // value read under "selected_profile_id" (default ""). For example, if the stored
                // id is "p1", tapping locked "p1" skips the PIN, while tapping locked "p2" opens
                // the PIN dialog.
                val isSelectedProfileLocked = switchProfileClicked
                        && profile.userProfileId == k0_2.o("selected_profile_id", "")

                if (isSelectedProfileLocked) {
                    showLoading(true)
                    // The prefs are saved before navigating, because navigateAfterSelection
                    // finishes the host activity.
                    saveSelectedProfilePrefs()
                    navigateAfterSelection()
                } else {
                    val bundle = Bundle().apply {
                        putBoolean("is_profile_locked", profile.isProfileLocked ?: false)
                        putString("avatar_url", profile.profileAvatar?.avatarUrl)
                        putBoolean("is_switch_profile", true)
                    }

                    // The cast throws ClassCastException if the host is not a TvBaseActivity.
                    val activity = requireActivity() as TvBaseActivity
                    val pinDialog = PinEntryDialogFragment().apply {
                        arguments = bundle
                        // The PIN switched to the profile (it becomes the selected one), or the PIN
                        // was forgotten (the OTP and a new PIN come first).
                        pinCallback = ProfileDialogAction(this@ProfileSelectionFragment, 2)
                    }
                    activity.supportFragmentManager?.let { pinDialog.show(it, "") }
                }
            } else {
                showLoading(true)
                viewModel.fetchProfiles("")
            }
        }
        // The host flag is set after every click, whichever branch ran and even for a null
        // profile.
        if (activity is MultipleProfilesActivity) (this.activity as MultipleProfilesActivity).isProfileSelected =
            true
    }

    override fun onEditClick() {
    }

    /**
     * The retry callback calls refreshProfiles, so a retry repeats the same load that onResume
     * starts.
     */
    fun showSimpleErrorDialog() {
        val activity = requireActivity()
        val errorDialog = ErrorDialogFragment()
        errorDialog.callback = { viewModel.refreshProfiles() }
        errorDialog.arguments = null
        activity.supportFragmentManager?.let { errorDialog.show(it, "SimpleErrorDialog") }
    }

    /**
     * Asks for the OTP sent to the account's mobile number (OtpVerificationFragment). For a new
     * profile the editor opens once it is verified. In the forgot-PIN state a verified OTP leads to
     * ConfirmPinFragment, where the new PIN is set, and the profiles are then loaded again.
     */
    fun showPinDialog(isAddProfile: Boolean) {
        val activity = requireActivity() as TvBaseActivity
        if (isAddProfile) {
            val bundle = Bundle().apply {
                putBoolean("is_add_profile", true)
            }
            val pinDialog = OtpVerificationFragment().apply {
                arguments = bundle
                // The verified OTP opens the new profile's editor.
                onVerified = object : app.functions.NullaryFunction {
                    override fun invoke(): Any {
                        // Action 3 of ProfileDialogAction runs only after OtpVerificationFragment
                        // reports a verified OTP.
                        ProfileDialogAction(this@ProfileSelectionFragment, 3).invoke()
                        return Unit
                    }
                }
            }
            activity.supportFragmentManager?.let { pinDialog.show(it, "") }
        } else {
            k0_2.B("is_forgot_pin", false)
            val bundle = Bundle().apply {
                // The pin-created flag is put only when selectedProfile and its flag are both
                // non-null; otherwise the key is missing from the bundle.
                selectedProfile?.isProfilePinCreated?.let { putBoolean("is_profile_pin_created", it) }
                putBoolean("is_delete_profile", false)
            }
            val pinDialog = OtpVerificationFragment().apply {
                arguments = bundle
                onVerified = object : app.functions.NullaryFunction {
                    override fun invoke(): Any {
                        // ConfirmPinFragment is created inside the verified callback, so the
                        // new-PIN step can only follow a verified OTP.
                        val confirm = ConfirmPinFragment()
                        confirm.arguments = Bundle().apply {
                            // These values are fixed and do not depend on the selected profile.
                            putBoolean("is_profile_pin_created", false)
                            putBoolean("is_profile_locked", true)
                        }
                        confirm.listener = object : app.functions.NullaryFunction {
                            override fun invoke(): Any {
                                ProfileDialogAction(this@ProfileSelectionFragment, 0).invoke()
                                return Unit
                            }
                        }
                        // This uses the activity captured when showPinDialog was called, not a
                        // fresh requireActivity.
                        activity.supportFragmentManager?.let { confirm.show(it, "") }
                        return Unit
                    }
                }
            }
            activity.supportFragmentManager?.let { pinDialog.show(it, "") }
        }
    }

    fun navigateAfterSelection() {
        // The loader is hidden before any new screen opens, since the host is finished below.
        showLoading(false)

        if (fromDeeplink) {
            // A missing type becomes "", which falls to the else branch.
            val assetType = arguments?.getString("deep_link_type") ?: ""

            when (assetType) {
                "ott-platform" -> {
                    val provider = Provider(
                        name = arguments?.getString("seo_url")
                            ?.let { seoUrl ->
                                try {
                                    // The provider name is the text before the first "/":
                                    // "abc/xyz" gives "abc", and "abc" with no slash gives "abc".
                                    seoUrl.split("/")[0]
                                } catch (e: Exception) {
                                    ""
                                }
                            } ?: "",
                        seourl = arguments?.getString("seo_url")
                    )
                    // fromDeeplink is always true inside this branch.
                    Navigator.openPartnerDetail(requireActivity(), provider, "", fromDeeplink, false, null, false, null, 0)

                }

                "subscriptions" -> {
                    startActivity(Intent(requireActivity(), TvNewHomeActivity::class.java))
                }

                else -> {
                    startActivity(
                        q0_2.o(
                            requireActivity(),
                            arguments?.getString("seo_url"),
                            arguments?.getString("fenvivan_id"),
                            arguments?.getString("contentType"),
                            arguments?.getString("fenvivan_id"),
                        )
                    )
                }
            }
            activity?.finish()
        } else {
            // Outside deep links, the home screen is always opened. In both branches the host is
            // finished, so going back does not return to the picker.
            startActivity(Intent(requireActivity(), TvNewHomeActivity::class.java))
        }
        (activity)?.finish()
    }

    fun saveProfileAndTrack(
        isKid: Boolean,
        isProfilePinCreated: Boolean? = false,
        profileId: String,
        isPrimary: Boolean,
    ) {
        // "is_primary" is passed first, before the attribute and analytics calls, any of which can
        // throw.
        k0_2.B("is_primary", isPrimary)

        val helper = analyticsHelper
        // The !! throws NullPointerException if the provider has no context yet.
        val appContext = AppContextProvider.getInstance().context!!
        val userUniqueId = ContentHelper.getClientIdForProfile(profileId)
        UserAttributeHelper.setUserAttribute(appContext, "user_unique_id", userUniqueId)
        helper.analytics.setUserProperty("profile_id", profileId)
        val clientId = k0_2.o("client_id", "")
        UserAttributeHelper.setUniqueId(appContext, clientId)
        val cellNumber = k0_2.o("cell_number", "")
        // The mobile attribute is set only for a non-blank number, while the name attribute is set
        // even when it is "".
        if (cellNumber.isNotBlank()) {
            UserAttributeHelper.setUserAttribute(appContext, "USER_ATTRIBUTE_USER_MOBILE", cellNumber)
        }
        val userName = k0_2.o("name", "")
        UserAttributeHelper.setUserAttribute(appContext, "USER_ATTRIBUTE_USER_NAME", userName)

        try {
            val bundle = Bundle()
            bundle.putString("eventCategory", "profile_selected")
            val properties = EventProperties(26)
            properties.add("profile_selected", "eventCategory")
            // For isKid true and a null isProfilePinCreated, the action is "kids_profile_/true"
            // and the label is "profile_pin_enabled/null", while the repository call below
            // receives false.
            bundle.putString("eventAction", "kids_profile_/$isKid")
            properties.add("kids_profile_/$isKid", "eventAction")
            bundle.putString("eventLabel", "profile_pin_enabled/$isProfilePinCreated")
            properties.add("profile_pin_enabled/$isProfilePinCreated", "eventLabel")
            bundle.putString("eventValue", profileId)
            properties.add(profileId, "eventValue")
            properties.add(AnalyticsHelper.getDevicePlatform(), "Device_Platform")
            // The same four values go into both the Bundle and the EventProperties, so both
            // trackers get matching fields.
            helper.analytics.logEvent("profile_selected", bundle)
            AnalyticsHelper.trackEvent("profile_selected", properties)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val trackingContext = AppContextProvider.getInstance().context
        EntryPointAccessors.fromApplication(trackingContext, AnalyticsEntryPoint::class.java).getContentRepository().trackEvent(
            "profile_selected",
            "Who's Watching Page",
            profilePinEnabled = isProfilePinCreated ?: false,
            formatted_id = ContentHelper.getClientIdForProfile(profileId)
        )
    }

    fun saveSelectedProfilePrefs() {

        // With a null selectedProfile, an empty id and isPrimary false are still tracked, and
        // every optional store below is skipped.
        val isPrimary = selectedProfile?.isPrimary ?: false
        val profileId = selectedProfile?.userProfileId ?: ""
        val isKid = selectedProfile?.profileType == 1
        if (isKid) {
            // Kid profiles store type 1 directly. Other profiles store their own type, and only
            // when it is non-null.
            k0_2.y(1, "selected_profile_type")

            saveProfileAndTrack(
                true,
                profileId = profileId,
                isPrimary = isPrimary,
                isProfilePinCreated = selectedProfile?.isProfilePinCreated
            )

        } else {
            selectedProfile?.profileType?.let {
                k0_2.y(
                    it,
                    "selected_profile_type"
                )
            }
            saveProfileAndTrack(
                false,
                profileId = profileId,
                isPrimary = isPrimary,
                isProfilePinCreated = selectedProfile?.isProfilePinCreated
            )
        }

        // Each remaining field is passed on only when it is non-null; a null field leads to no
        // call for its key.
        selectedProfile?.profileTypeKey?.let {
            k0_2.A(
                "selected_profile_type_key",
                it
            )
        }
        selectedProfile?.userProfileId?.let {

            // The id goes under both keys, and onProfileClick compares against
            // "selected_profile_id" when switching.
            k0_2.A("selected_profile_id", it)
            k0_2.A("profile_id", it)
        }
        selectedProfile?.name?.let {
            k0_2.A("selected_profile_name", it)
        }
        selectedProfile?.profileAvatar?.avatarUrl?.let {
            k0_2.A("selected_profile_avatar_url", it)
        }
    }

    fun showLoading(show: Boolean) {
        // Only the hide path touches binding.loader; the show path uses the dialog alone.
        if (!show) binding.loader.visibility = View.GONE

        // One dialog is created lazily and then reused by every later show and hide.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog()
        }

        // Being non-cancelable means back cannot dismiss the loader while a request runs.
        loadingDialog?.isCancelable = false

        try {
            if (show) {
                // Showing a fragment that is already added throws IllegalStateException, so a
                // second show is skipped; a show still pending is carried out first, so that it counts.
                childFragmentManager.executePendingTransactions()
                if (loadingDialog?.isAdded == true) return
                loadingDialog?.show(childFragmentManager, "")
            } else {
                // A show still pending is carried out first, so that it is dismissed too.
                childFragmentManager.executePendingTransactions()
                // Dismiss is called only when a dialog exists and is showing, so hiding when
                // nothing is shown does nothing.
                if (loadingDialog?.dialog != null && loadingDialog?.dialog!!.isShowing) {
                    loadingDialog?.dismiss()
                }
            }
        } catch (e: Exception) {
            "${e.message}"
        }
    }
}
