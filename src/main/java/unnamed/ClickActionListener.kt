/*
 * Routes one View click to one of many UI actions, chosen by the integer actionId fixed when the
 * listener is created and applied to the object held in target. Each branch casts target to the
 * type it expects, so the pair passed to the constructor must match, or the click throws
 * ClassCastException. The branches cover several kinds of work: closing dialogs, resetting player
 * track selection, forwarding clicks inside library widgets, validating login and PIN input,
 * navigating from a carousel, and starting view-model requests on Dispatchers.IO. Several branches
 * also pass keys to k0_2 and report analytics events. The listener keeps no state of its own
 * between clicks.
 */
package unnamed

import app.analytics2.AnalyticsTracker as AnalyticsHelper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.viewModelScope
import androidx.media3.common.BasePlayer
import androidx.media3.ui.R as Media3R
import com.google.android.gms.internal.measurement.q0_2
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.detail.ReadMoreActivity
import com.selbeto.fenvivan.view.epg.EPGActivity
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity
import com.selbeto.fenvivan.widget.AppCustomButton
import com.selbeto.fenvivan.widget.NumberKeyboard
import com.selbeto.fenvivan.widget.TvCustomTextView
import app.util.l_2
import dagger.hilt.android.EntryPointAccessors
import app.metadata.AnalyticsEntryPoint
import app.dialog.EmailLoginErrorDialog
import app.dialog.EpgFilterDialog
import app.dialog.ExtraControlViews
import app.dialog.HowToWatchDialog
import app.dialog.LoginInfoDialog
import app.dialog.ManageDevicesDialog
import app.dialog.PostExpiryDialogFragment
import dialog.PromoDialog
import app.dialog.TransactionFailedDialog
import app.dialog.UnsubscribedUserDialog
import app.dialog.UnsubscribedUserDialog2
import app.ui.clicks.GuideFragment
import android.widget.AutoCompleteTextView
import com.google.android.material.datepicker.MaterialCalendar
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.R as MaterialR
import app.account.ContentHelper
import app.tv.home.TvHomeFragment
import app.livetv.KeypadInfoDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.MobileLoginFragment
import app.model.Rank
import app.model.RenewIspRequest
import app.viewmodel.jobs.renewIsp
import app.model.UserSubscriptionDetails
import app.plans.PlanMoreInfoDialog
import app.profile2.AddMobileNumberFragment
import app.profile2.ConfirmPinFragment
import app.profile2.EditAvatarFragment
import app.profile2.MaturityRatingDialog
import app.di2.AppPackageHelper as ContextProvider
import app.model2.PinResetRequest
import app.util.CollectionUtils
import androidx.media3.exoplayer.ExoPlayer
import player.ui.PlayerSettingsFragment
import player.ui.SettingsItemHolder
import player.ui.TrackOptionsAdapter

/**
 * Click listener shared by several screens and dialogs.
 * [actionId] selects the action and [target] is the object the action works on.
 */
class ClickActionListener(val target: Any, val actionId: Int) : View.OnClickListener {

    /**
     * Only actionId chooses the branch. The clicked View v is never read, so one instance behaves
     * the same whichever view it is attached to.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            // The optional icon callback runs first, and a null callback is skipped by the safe
            // call. The dialog is then made cancelable and dismissed.
            0 -> (target as ProfileSelectDialog).let {
                it.onIconSelected?.invoke()
                it.isCancelable = true
                it.dismiss()
            }
            // Resets one track type to automatic selection. The current parameters are copied,
            // changed and assigned back to the player in one step.
            1 -> (target as TrackOptionsAdapter).let { trackAdapter ->
                val controlView = trackAdapter.owner as PlayerSettingsFragment
                val player = controlView.player
                // Params are only rebuilt when a player exists and may set track selection
                // parameters (command 29). Otherwise the click does nothing and the popup stays open.
                if (player != null && (player as BasePlayer).isCommandAvailable(29)) {
                    // Track selection parameters are immutable. buildUpon works on a copy, so
                    // nothing changes on the player until the built object is assigned back.
                    val p = (controlView.player as ExoPlayer).trackSelectionParameters
                    val currentPlayer = controlView.player
                    val b = p.buildUpon()
                    // Clearing the overrides removes any manual choice for track type 1, and
                    // setting disabled to false undoes a disabled state, so the player selects
                    // that type on its own again.
                    b.clearOverridesOfType(1)
                    b.setTrackTypeDisabled(1, false)
                    val newParams = b.build()
                    (currentPlayer as ExoPlayer).trackSelectionParameters = newParams
                    // The label comes from the Media3 UI resources, so its wording and translation
                    // are the library's, not the app's.
                    val string = controlView.resources.getString(Media3R.string.exo_track_selection_auto)
                    controlView.a0.setSubText(1, string)
                    controlView.f0.dismiss()
                }
            }
            // Chooses by the holder's position in its adapter. Positions 0 and 1 each call e with
            // a different first argument and the same anchor u0. Any other position, including
            // RecyclerView.NO_POSITION (-1) for a detached holder, only dismisses f0.
            2 -> (target as SettingsItemHolder).let { settingsItemHolder ->
                val selectedOption = settingsItemHolder.bindingAdapterPosition
                val controlView = settingsItemHolder.settingsFragment
                val anchorView = controlView.u0
                    if (selectedOption == 0) {
                        controlView.e(controlView.b0_3, anchorView)
                    } else if (selectedOption == 1) {
                        controlView.e(controlView.d0, anchorView)
                    } else {
                        controlView.f0.dismiss()
                    }
            }
            // Uses the same guard as action 1 but for track type 3, where it also applies
            // setIgnoredTextSelectionFlags(-3). Unlike action 1, the type is not re-enabled and no
            // subtext is set, so only f0 is dismissed afterwards.
            3 -> (target as TrackOptionsAdapter).let { trackAdapter ->
                val controlView = trackAdapter.owner as PlayerSettingsFragment
                val player = controlView.player
                if (player != null && (player as BasePlayer).isCommandAvailable(29)) {
                    val p = (controlView.player as ExoPlayer).trackSelectionParameters
                    val currentPlayer = controlView.player
                    val b = p.buildUpon()
                    b.clearOverridesOfType(3)
                    b.setIgnoredTextSelectionFlags(-3)
                    val newParams = b.build()
                    (currentPlayer as ExoPlayer).trackSelectionParameters = newParams
                    controlView.f0.dismiss()
                }
            }
            // 4 to 8 are the click listeners of library views: the guide's jump-to-now button,
            // the calendar's day/year toggle and the text field's end icons (clear text, drop-down,
            // password toggle), whose delegates are package-private in the library: they work on
            // the TextInputLayout that the icon belongs to.
            4 -> (target as GuideFragment<*>).let {
                GuideFragment.update(it, false, 3)
            }
            // Forwards the click to the month navigation toggle found in the calendar's view. If
            // the view is not created yet or has no such id, the safe calls make the click do
            // nothing.
            5 -> (target as MaterialCalendar<*>).let {
                it.view?.findViewById<View>(MaterialR.id.month_navigation_fragment_toggle)?.performClick()
            }
            // Clears the text in place, then refreshes the end icon so its drawable state follows
            // the now empty field. When no EditText is attached, the click is ignored.
            6 -> (target as TextInputLayout).let {
                it.editText?.let { input ->
                    input.text?.clear()
                    it.refreshEndIconDrawableState()
                }
            }
            // Toggles the suggestion list: an open popup is closed, otherwise the field gets focus
            // before the list is shown. Only an AutoCompleteTextView reacts; any other EditText
            // makes this a no-op.
            7 -> (target as TextInputLayout).let {
                (it.editText as? AutoCompleteTextView)?.let { dropdown ->
                    if (dropdown.isPopupShowing) {
                        dropdown.dismissDropDown()
                    } else {
                        dropdown.requestFocus()
                        dropdown.showDropDown()
                    }
                }
            }
            // Switches the field between masked and plain text. Changing the transformation method
            // can reset the cursor, so the selection end is saved first and restored afterwards.
            8 -> (target as TextInputLayout).let {
                it.editText?.let { _ ->
                    val selIdx = it.editText?.selectionEnd ?: 0

                    if (it.editText?.transformationMethod is PasswordTransformationMethod) {
                        it.editText?.transformationMethod = null
                    } else {
                        it.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (selIdx >= 0) {
                        it.editText?.setSelection(selIdx)
                    }
                    it.refreshEndIconDrawableState()
                }
            }
            // Toggles reading of the synopsis aloud. While speech is playing, it stops and the
            // button returns to "Play Synopsis". Otherwise the label changes to "Stop Playing"
            // before speech starts.
            9 -> (target as ReadMoreActivity).let {
                if (it.textToSpeech!!.isSpeaking) {
                    it.textToSpeech?.stop()
                    (it.binding.playButton as TvCustomTextView).text = "Play Synopsis"
                } else {
                    (it.binding.playButton as TvCustomTextView).text = "Stop Playing"
                    val textToSpeech = it.textToSpeech
                    if (textToSpeech != null) {
                        it.showSpeechProgress(true)
                        // QUEUE_FLUSH drops anything still queued in the engine, so only the
                        // current synopsis text is spoken.
                        textToSpeech.speak((it.binding.synopsisText as TvCustomTextView).text, TextToSpeech.QUEUE_FLUSH, null, "")
                        // A handler on the main looper is stored in speechHandler so the progress
                        // runnable runs on the UI thread. It is first posted 100 ms after speech
                        // starts, and the same handler stays reachable from the activity.
                        val handler = Handler(Looper.getMainLooper())
                        it.speechHandler = handler
                        handler.postDelayed(it.speechProgressRunnable, 100)
                    }
                    // The play event is reported twice: to the tracker reached through the Hilt
                    // entry point on the application context, and to the activity's
                    // analyticsHelper. Both calls sit outside the null check, so they run even
                    // when no speech engine exists.
                    val context = ContextProvider.getInstance().context
                    val eventTracker = EntryPointAccessors.fromApplication(context, AnalyticsEntryPoint::class.java).eventTracker()
                    // Arguments are the event name, the fixed label "Read More", content id and
                    // title, two nulls, then content type and language.
                    eventTracker.trackEvent(
                        "text_to_speech_play",
                        "Read More",
                        it.contentId,
                        it.contentTitle,
                        null,
                        null,
                        it.contentType,
                        it.contentLanguage
                    )
                    it.analyticsHelper.trackTextToSpeechPlay(it.contentId, it.contentTitle, it.contentLanguage)
                }
            }
            // Actions 10 to 13 share one pattern: the dialog is made cancelable and dismissed,
            // with no callback.
            10 -> (target as HowToWatchDialog).let {
                it.isCancelable = true
                it.dismiss()
            }
            11 -> (target as PromoDialog).let {
                it.isCancelable = true
                it.dismiss()
            }
            12 -> (target as LoginInfoDialog).let {
                it.isCancelable = true
                it.dismiss()
            }
            13 -> (target as EmailLoginErrorDialog).let {
                it.isCancelable = true
                it.dismiss()
            }
            // As in action 0, the optional callback runs before the dialog is closed.
            14 -> (target as ExtraControlViews).let {
                it.callback?.invoke()
                it.isCancelable = true
                it.dismiss()
            }
            // Only the fragment's underlying dialog is dismissed. The three k0_2 calls for
            // post_expiry_status, qr_code and post_expiry_discount follow unconditionally, so they
            // run even when dialog is null.
            15 -> (target as PostExpiryDialogFragment).let {
                it.dialog?.dismiss()
                k0_2.B("post_expiry_status", false)
                k0_2.A("qr_code", "")
                k0_2.A("post_expiry_discount", "")
            }
            // The optional callback runs before dismissal. Unlike actions 10 to 13, isCancelable
            // is left unchanged here.
            16 -> (target as ManageDevicesDialog).let {
                it.onDismissCallback?.invoke()
                it.dismiss()
            }
            // Only dismissAction is invoked, so whether the dialog closes is left to that action.
            // A null action makes the click do nothing.
            17 -> (target as TransactionFailedDialog).let {
                it.dismissAction?.invoke()
            }
            18 -> (target as UnsubscribedUserDialog).let {
                it.onDismissCallback?.invoke()
                it.isCancelable = true
                it.dismiss()
            }
            // In upgrade mode the dialog just closes. Otherwise a renewal request is built and
            // sent, and the dialog is not dismissed by this branch.
            19 -> (target as UnsubscribedUserDialog2).let {
                if(it.isUpgrade){
                    it.isCancelable = true
                    it.dismiss()
                }else{
                    val name = k0_2.o("name", "")
                    val email = k0_2.o("email", "")
                    val cellNumber = k0_2.o("cell_number", "")
                    // user_subscription_details is read once for each field. A null result gives
                    // null for planCode or ispPartnerId rather than stopping the request.
                    val planCode = k0_2.l(UserSubscriptionDetails::class.java, "user_subscription_details")?.plan_code
                    val ispPartnerId =k0_2.l(UserSubscriptionDetails::class.java, "user_subscription_details")?.ispPartnerId
                    // The constructor takes name, cell number, email, plan code, partner id, which
                    // is a different order from the reads above.
                    val renewDetails = RenewIspRequest(name,cellNumber,email,planCode, ispPartnerId)
                    val model = it.getViewModel()
                    // renewIsp runs on Dispatchers.IO in the view model's scope, so the call is
                    // tied to the view model's lifetime, not to this click.
                    model.viewModelScope.launch(Dispatchers.IO) {
                        model.renewIsp(renewDetails)
                    }
                }
            }
            // Shows the filter dialog with an empty arguments bundle, then logs epg_filter_click
            // whether or not the dialog was shown.
            20 -> (target as EPGActivity).let{
                val bundle = Bundle()
                val dialog = EpgFilterDialog(it)
                dialog.arguments = bundle
                val fm = it.supportFragmentManager
                if (fm != null) {
                    dialog.show(fm, "")
                }
                val analyticsHelper = it.analyticsHelper
                // Both analytics calls share one try. An exception while building the properties
                // or in logEvent skips sendEvent, and the exception is printed instead of leaving
                // the click handler.
                try {
                    val properties = l_2(26)
                    val eventBundle = Bundle()
                    eventBundle.putString("eventCategory", "epg_filter_click")
                    properties.a("epg_filter_click", "eventCategory")
                    // Device_Platform is added only to the properties object. The Bundle carries
                    // just eventCategory.
                    properties.a(AnalyticsHelper.getDevicePlatform(), "Device_Platform")
                    analyticsHelper.analytics.logEvent("epg_filter_click", eventBundle)
                    AnalyticsHelper.sendEvent("epg_filter_click", properties)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // Opens the current carousel preview item, and does nothing when previewItems is
            // empty. The content type falls back to movieShowInfo's when the rank's own is null or
            // empty. "movie" goes to ContentHelper.handleContentClick, and any other value, null
            // included, goes to q0_2.r with the position and "carousel".
            21 -> (target as TvHomeFragment).let {
                if (it.previewItems.isNotEmpty()) {
                    it.cancelAutoScroll()
                    // Each preview item must be a Rank, and currentPosition must lie inside
                    // previewItems. Only emptiness is checked before indexing.
                    val rank = it.previewItems[it.currentPosition] as Rank
                    var contentType = rank.content_type
                    if (contentType.isNullOrEmpty()){
                        contentType = rank.movieShowInfo?.contentType
                    }
                    if(contentType == "movie"){
                        ContentHelper.handleContentClick(
                            it.requireActivity(),rank.movieShowInfo,
                            previousPageName = "carousel",
                        )
                    }else{
                          q0_2.r(
                            it.requireActivity(),
                            rank,
                            null,
                            "carousel",
                            null,
                            null,
                            it.currentPosition,
                            false,
                            null,
                            0
                        )
                    }
                }
            }
            // Unlike action 21, every item goes to q0_2.r, with no content-type check.
            22 -> (target as TvHomeFragment).let {
                // Same guard as the other home screen. Auto-scroll stops before navigating, so
                // currentPosition still points at the clicked item.
                if (it.previewItems.isNotEmpty()) {
                    it.cancelAutoScroll()
                    q0_2.r(
                        it.requireActivity(),
                        it.previewItems[it.currentPosition] as Rank,
                        null,
                        "carousel",
                        null,
                        null,
                        it.currentPosition,
                        false,
                        null,
                        0
                    )
                }
            }
            // Validation runs in order: hide the error row, check for empty input, then check for
            // fewer than 10 characters. Each failure sets the error background and shows a
            // message. For example, "98765" has length 5 and gets the invalid-number message. A
            // valid "9876543210" is sent to requestOtp as "919876543210". Text is not trimmed, so
            // spaces count toward the length.
            23 -> (target as MobileLoginFragment).let {
                (it.binding.e as LinearLayout).visibility = View.INVISIBLE
                val mobileNumber = (it.binding.d as AppCompatEditText).text
                if (mobileNumber.isNullOrEmpty()) {
                    //mobile number is empty
                    val errorMessage = it.getString(R.string.enter_mobile_number)
                    (it.binding.d as AppCompatEditText).setBackgroundResource(R.drawable.shape_login_edit_text_error)
                    it.showErrorMessage(errorMessage)
                } else if ((it.binding.d as AppCompatEditText).text!!.length < 10) {
                    val errorMessage = it.getString(R.string.mobile_number_is_invalid)
                    (it.binding.d as AppCompatEditText).setBackgroundResource(R.drawable.shape_login_edit_text_error)
                    it.showErrorMessage(errorMessage)
                } else {
                    // requestOtp runs only when an Android id is available. The phone_login_click
                    // event below is logged in either case.
                    val android_id = ContentHelper.getAndroidId()
                    if(android_id != null){
                        it.loginViewModel.requestOtp("91"+(it.binding.d as AppCompatEditText).text.toString(), android_id)
                    }

                    //Log Analytics Event
                    val analyticsHelper = it.analyticsHelper
                    try {
                        val bundle = Bundle()
                        bundle.putString("eventCategory", "phone_login_click")
                        val properties = l_2(26)
                        properties.a("phone_login_click", "eventCategory")
                        // If analyticsHelper is null, !! throws NullPointerException. The catch
                        // prints it, and sendEvent is then skipped.
                        analyticsHelper!!.analytics.logEvent("phone_login_click", bundle)
                        AnalyticsHelper.sendEvent("phone_login_click", properties)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Applies the same empty and fewer-than-10 checks as action 23, but without the error
            // background. A valid "9876543210" is written to the view model's cellNumber field as
            // "919876543210". The Android id is only checked for presence and is not passed on.
            24 -> (target as AddMobileNumberFragment).let {
                (it.mBinding.llRmnErrorMessage as LinearLayout).visibility = View.INVISIBLE
                val mobileNumber = (it.mBinding.etRmn as AppCompatEditText).text
                if (mobileNumber.isNullOrEmpty()) {
                    //mobile number is empty
                    val errorMessage = it.getString(R.string.enter_mobile_number)
                    it.showError(errorMessage)
                } else if ((it.mBinding.etRmn as AppCompatEditText).text!!.length < 10) {
                    val errorMessage = it.getString(R.string.mobile_number_is_invalid)
                    it.showError(errorMessage)
                } else {
                    val android_id = ContentHelper.getAndroidId()
                    if(android_id != null){
                        it.viewModel.updateField("cellNumber", "91"+(it.mBinding.etRmn as AppCompatEditText).text.toString())
                    }
                }
            }
            // Runs a two-step PIN flow keyed on the button label. While the label reads the
            // continue text, a filled PIN is passed to k0_2 under profile_pin. The screen then
            // moves to the confirm step: new heading and button text, keypad focused, entry
            // cleared and continue disabled. Any other label means the confirm step.
            25 -> (target as ConfirmPinFragment).let {
                if ((it.binding.btnContinue as AppCustomButton).text
                    == it.getString(R.string.txt_continue)) {
                    it.hideError()
                    // An unfilled PIN shows invalid_pin and stays on the current step. hideError
                    // runs first, so an earlier message never lingers.
                    if (!it.isPinFilled()) {
                        val errorMessage = it.getString(R.string.invalid_pin)
                        it.showError(errorMessage)
                    } else {
                        val currentEnteredPin = it.getEnteredPin()
                        k0_2.A("profile_pin", currentEnteredPin)
                        (it.binding.tvHeading as TvCustomTextView).text = it.getString(R.string.confirm_pin)
                        (it.binding.btnContinue as AppCustomButton).text = it.getString(R.string.btn_save_continue)
                        (it.binding.numberKeyboard as NumberKeyboard).requestFocus()
                        it.clearPin()
                        it.setContinueEnabled(false)
                    }
                } else {
                    it.hideError()
                    if (!it.isPinFilled()) {
                        val errorMessage = it.getString(R.string.invalid_pin)
                        it.showError(errorMessage)
                    } else {
                        // The entered PIN is compared with the value k0_2.o returns for
                        // profile_pin. A mismatch shows profile_pin_do_not_match and sends
                        // nothing.
                        val savedPin = k0_2.o("profile_pin", "")
                        val enteredPin = it.getEnteredPin()
                        if (savedPin != enteredPin) {
                            val errorMessage = it.getString(R.string.profile_pin_do_not_match)
                            it.showError(errorMessage)
                        } else {
                            val pin = it.getEnteredPin()
                            // If encryption throws, no request is sent instead of propagating
                            // the exception out of the click handler.
                            val encrypted = try {
                                ContentHelper.encryptText(pin)
                            } catch (e: Exception) {
                                null
                            } ?: return@let
                            val model = it.getViewModel()
                            // The encrypted result is sent as a string together with isPinCreated.
                            // The request runs on Dispatchers.IO in the view model's scope, and
                            // nothing is dismissed here.
                            val request = PinResetRequest(encrypted.toString(), it.isPinCreated)
                            model.viewModelScope.launch(Dispatchers.IO) {
                                model.requestPinReset(request)
                            }
                        }
                    }
                }
            }
            26 -> (target as EditAvatarFragment).let {
                // A null or empty avatar id shows a toast and stops, so neither branch below runs
                // without a selection.
                if (it.avatarId.isNullOrEmpty()) {
                    CollectionUtils.showToast(it.requireActivity(), it.getString(R.string.please_select_avatar))
                } else {
                    // New profile: the avatar is stored first, the back stack is popped twice on the
                    // activity's fragment manager, and the values are then handed to
                    // MultipleProfilesActivity only if that is the host.
                    if (it.isAddProfile) {
                        // avatarId is non-empty at this point because of the check above. The id
                        // and URL are passed to k0_2 before the screen is left.
                        k0_2.A("profile_avatar_id", it.avatarId!!)
                        k0_2.A("profile_avatar_url", it.avatarUrl)
                        // popBackStack only enqueues the pop, so both pops are pending when
                        // onAvatarSelected runs below.
                        it.getActivity()?.supportFragmentManager?.popBackStack()
                        it.getActivity()?.supportFragmentManager?.popBackStack()

                        val pName = it.profileName
                        val pAvatarId = it.avatarId
                        val pAvatarUrl = it.avatarUrl

                        // The selected values reach the host only when it is a
                        // MultipleProfilesActivity. Any other host gets just the two pops.
                        if (it.getActivity() != null && it.getActivity() is MultipleProfilesActivity) {
                            ((it.getActivity()) as MultipleProfilesActivity).onAvatarSelected(pName, pAvatarId, pAvatarUrl)
                        }


                    } else {
                        // When editing an existing profile, the name, the avatar id and the value
                        // k0_2.p returns for family_mode go to updateProfile. No navigation
                        // happens here.
                        it.getViewModel().updateProfile(
                            it.profileName,
                            it.avatarId,
                            k0_2.p("family_mode", false)
                        )
                    }
                }
            }
            // is_this_kid_profile is set to true on every click, even with no rating selected.
            // kid_profile_type_key is written only when a rating exists.
            27 -> (target as MaturityRatingDialog).let {
                k0_2.B("is_this_kid_profile", true)
                val selectedValue = it.selectedRating?.profileTypeKey
                if(selectedValue != null) {
                    k0_2.A("kid_profile_type_key", selectedValue)
                }
                it.isCancelable = true
                it.dismiss()


                // dismissAction runs after the dialog is dismissed, the reverse of actions 0 and
                // 14, where the callback comes first.
                it.dismissAction?.invoke()
                //Log Analytics Event
                val profileTypeKey = it.selectedRating?.profileTypeKey
                // The Maturity_rating event is logged only when a rating is selected, with the
                // rating's key as eventValue in both the Bundle and the properties.
                if(profileTypeKey != null){
                    val analyticsHelper = it.analyticsHelper
                    try {
                        val bundle = Bundle()
                        val properties = l_2(26)
                        bundle.putString("eventCategory", "Maturity_rating")
                        properties.a("Maturity_rating", "eventCategory")
                        bundle.putString("eventValue", profileTypeKey)
                        properties.a(profileTypeKey, "eventValue")
                        bundle.toString()
                        properties.a(AnalyticsHelper.getDevicePlatform(), "Device_Platform")
                        analyticsHelper.analytics.logEvent("Maturity_rating", bundle)
                        AnalyticsHelper.sendEvent("Maturity_rating", properties)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            28 -> (target as KeypadInfoDialog).let {
                // Dismisses the fragment's underlying Dialog directly rather than calling the
                // DialogFragment's dismiss.
                it.dialog?.dismiss()
            }
            else -> (target as PlanMoreInfoDialog).let {
                // Every actionId other than 0 to 28, negatives included, lands here and requires
                // target to be a PlanMoreInfoDialog.
                it.dismiss()
            }
        }
    }

}
