/*
 * Runs one of several no-argument actions for a ProfileSelectionFragment, and the case index given
 * at construction picks which one. Because it is a () -> Unit, a single type can be handed to
 * dialogs and callbacks. Index 0 shows loading and fetches profiles, and 1 restarts into
 * TvNewHomeActivity on a fresh task. Index 2 either reopens the PIN dialog or saves and navigates,
 * and 3 starts profile creation and logs the click three ways. Any other index opens a
 * ConfirmPinFragment that carries the selected profile's lock flags.
 */
package app.profile2

import android.content.Intent
import android.os.Bundle
import app.analytics2.AnalyticsTracker
import app.base2.TimeoutActivity
import app.di2.AppPackageHelper
import app.metadata.AnalyticsEntryPoint
import app.util.EventParams
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.view.home.TvNewHomeActivity
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import dagger.hilt.android.EntryPointAccessors

class ProfileDialogAction(owner: ProfileSelectionFragment, caseIndex: Int) :
    () -> Unit {
    /**
     * This value is fixed for the object's lifetime, and every value above 3 lands in the else
     * branch, so 7 behaves exactly like 4.
     */
    private val `$caseIndex`: Int = caseIndex
    private val `$owner`: ProfileSelectionFragment = owner

    override fun invoke() {
        // invoke only delegates, which lets ProfileResponseHandler pass an index-1 instance as a
        // dialog callback.
        perform()
    }

    fun perform() {
        when (this.`$caseIndex`) {
            0 -> {
                this.`$owner`.showLoading(true)
                this.`$owner`.viewModel.fetchProfiles()
            }
            1 -> {
                val context = this.`$owner`.requireContext()
                context.startActivity(Intent(context, TvNewHomeActivity::class.java).apply {
                    // NEW_TASK combined with CLEAR_TASK removes every activity in the current
                    // task, so pressing back from home cannot return to profile selection.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                })
            }
            2 -> {
                // When the value k0_2.p gives for "is_forgot_pin" (default false) is true, the PIN
                // dialog reopens with false and nothing is saved.
                if (k0_2.p("is_forgot_pin", false)) {
                    this.`$owner`.showPinDialog(false)
                } else {
                    this.`$owner`.showLoading(true)
                    // The selection is saved before navigateAfterSelection so that the next screen
                    // sees the chosen profile.
                    this.`$owner`.saveSelectedProfilePrefs()
                    this.`$owner`.navigateAfterSelection()
                }
            }
            3 -> {
                // These three writes happen even when the host is not a MultipleProfilesActivity.
                k0_2.B("is_this_kid_profile", false)
                k0_2.B("family_mode", true)
                k0_2.A("kid_profile_type_key", "")
                // When the activity is null or of another type, no edit screen opens, but all
                // analytics below still run.
                if (this.`$owner`.activity is MultipleProfilesActivity) {
                    (this.`$owner`.activity as MultipleProfilesActivity).showEditProfile(
                        null, null, null, true, null, false, false, false
                    )
                }
                val analyticsHelper = this.`$owner`.analyticsHelper
                // An exception from either call inside this block is printed and swallowed, so the
                // repository event further down is still sent.
                try {
                    val bundle = Bundle()
                    bundle.putString("eventCategory", "create_profile_click")
                    val params = EventParams(26)
                    params.add("create_profile_click", "eventCategory")
                    params.add(AnalyticsTracker.getDevicePlatform(), "Device_Platform")
                    analyticsHelper.analytics.logEvent("create_profile_click", bundle)
                    AnalyticsTracker.trackEvent("create_profile_click", params)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The repository comes from the application-level Hilt entry point, and the stored
                // "client_id" (default empty) is passed as formatted_id.
                val context = AppPackageHelper.getInstance().provideContext()
                val analyticsRepository =
                    EntryPointAccessors.fromApplication(context, AnalyticsEntryPoint::class.java)
                        .analyticsRepository()
                val clientId = k0_2.o("client_id", "")
                analyticsRepository.trackEvent(
                    "create_profile_click", "Who's Watching Page",
                    formatted_id = clientId
                )
            }
            else -> {
                val selectedProfile = this.`$owner`.selectedProfile
                val bundle = Bundle()
                // Each flag is put only when both the profile and that flag are non-null, so a
                // missing key leaves ConfirmPinFragment to its own defaults.
                if (selectedProfile != null) {
                    selectedProfile.isProfileLocked?.let {
                        bundle.putBoolean("is_profile_locked", it)
                    }
                }
                if (selectedProfile != null) {
                    selectedProfile.isProfilePinCreated?.let {
                        bundle.putBoolean("is_profile_pin_created", it)
                    }
                }
                // This line throws if the fragment is detached or the host is not a
                // TimeoutActivity.
                val activity = this.`$owner`.requireActivity() as TimeoutActivity
                val fragment = ConfirmPinFragment()
                fragment.arguments = bundle
                // No listener is attached, unlike index 4 of ProfileLockAction, which passes a
                // refresh action.
                fragment.listener = null
                // When the fragment manager is null, the dialog is silently not shown.
                activity.supportFragmentManager?.let { fragment.show(it, "") }
            }
        }
    }
}
