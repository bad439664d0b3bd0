/*
 * Handles TV home screen callbacks, with the behaviour chosen by kind. Kind 0 receives a popup
 * response and either shows the rate-us dialog or ends the rating flow. Kinds 1 and 2 end the
 * rating flow whatever event arrives. Every other kind takes a content event and selects its
 * payload as a menu item. The single argument is cast to the type each kind expects, so the wrong
 * type throws ClassCastException.
 */
package app.tv.home

import android.os.Bundle
import app.dialog.RateUsDialogFragment
import app.metadata.OneShot
import app.model2.ShowPopupResponse
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.home.TvNewHomeActivity
import app.events.ContentEvent
import kotlin.jvm.internal.Lambda
import menu.MenuItemModel

class TvHomeCallback2(
    val activity: TvNewHomeActivity,
    val kind: Int
) : Lambda<Unit>(1), (Any?) -> Unit {

    fun handleEvent(event: OneShot<*>) {
        when (kind) {
            1 -> activity.onRatingFlowDone()
            2 -> activity.onRatingFlowDone()
            else -> {
                // When take() yields null, no menu item is selected.
                val contentEvent = event.take() as ContentEvent?
                if (contentEvent != null) {
                    // The payload is cast without a check, so a different payload type throws.
                    val item = contentEvent.payload as MenuItemModel
                    activity.onMenuItemSelected(item)
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val showPopupResponse = p1 as ShowPopupResponse?
                if (showPopupResponse?.showPopup == true) {
                    val data = Bundle()
                    val message = activity.getString(R.string.like_experience)
                    // The message goes into the dialog's arguments under the key error_message.
                    data.putString("error_message", message)
                    val rateUsDialog = RateUsDialogFragment()
                    rateUsDialog.arguments = data
                    // The dialog is shown only if a fragment manager exists, but the activity
                    // still records it and the view model is still notified.
                    activity.supportFragmentManager?.let {
                        rateUsDialog.show(it, "getRateYesNo")
                    }
                    activity.rateDialog = rateUsDialog
                    activity.homeViewModel().onRatePopupShown()
                } else {
                    activity.onRatingFlowDone()
                }
            }
            // Kinds 1 and 2 ignore the event's contents inside handleEvent.
            1 -> handleEvent(p1 as OneShot<*>)
            2 -> handleEvent(p1 as OneShot<*>)
            else -> handleEvent(p1 as OneShot<*>)
        }
    }
}
