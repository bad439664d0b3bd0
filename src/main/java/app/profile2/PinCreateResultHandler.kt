/*
 * Handles the results that ConfirmPinFragment observes, and kind picks the route. Kind 0, and any
 * value outside 1 to 3, takes a MultipleProfilesResponse. Kinds 1 to 3 take a OneShot error event.
 * For kind 0, a success shows the lock dialog and encrypts the entered PIN. It then either sends
 * the PIN to updatePin or, for any other success message, closes the owner and runs its listener.
 * Other response kinds only close the owner and record the lock state that the response reports.
 */
package app.profile2

import android.os.Bundle
import app.account.ContentHelper
import app.coroutines.job.CommonUtils
import app.dialog.ErrorDialogFragment
import app.metadata.OneShot
import app.model.MultipleProfilesResponse
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.base.TvBaseActivity
import kotlin.jvm.internal.Lambda

class PinCreateResultHandler(
    val owner: ConfirmPinFragment,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    // kind selects which observed result this instance handles
    override fun invoke(p1: Any?) {
        // The payload type must match the kind: a OneShot for kinds 1 to 3, a
        // MultipleProfilesResponse otherwise. A mismatch throws ClassCastException.
        when (kind) {
            0 -> handlePinStatus(p1 as MultipleProfilesResponse)
            1 -> handlePinError(p1 as OneShot<*>)
            2 -> handlePinError(p1 as OneShot<*>)
            3 -> handlePinError(p1 as OneShot<*>)
            else -> handlePinStatus(p1 as MultipleProfilesResponse)
        }
    }

    fun handlePinStatus(response: MultipleProfilesResponse) {
        if (kind == 0) {
            // status is compared with true, so both null and false lead to the toast branch.
            if (response.status == true) {
                val bundle = Bundle()
                bundle.putBoolean("is_profile_locked", true)
                val activity = owner.requireActivity() as TvBaseActivity
                val dialog = ErrorDialogFragment()
                // Stays null if encryptText throws, and then updatePin is skipped below.
                var encryptedPin: String? = null
                dialog.callback = null
                bundle.putString("DialogType", "profile_lock_enable_disable_success_dialog")
                dialog.arguments = bundle
                activity.supportFragmentManager?.let {
                    dialog.show(it, "profile_lock_enable_disable_success_dialog")
                }

                val pin = owner.enteredPin
                try {
                    encryptedPin = ContentHelper.encryptText(pin)
                } catch (exception: Exception) {
                    // The PIN stays unset when encryption fails.
                }

                // Exact match only: "PIN successfully created" triggers updatePin(…, true), while
                // any other success text, for example "PIN updated", closes the owner at once.
                if (response.message == "PIN successfully created") {
                    encryptedPin?.let { owner.getViewModel().updatePin(it, true) }
                } else {
                    // The owner is made cancelable before it is dismissed.
                    owner.isCancelable = true
                    owner.dismiss()
                    k0_2.B("is_profile_pin_created", true)
                    k0_2.B("is_profile_locked", owner.isProfileLocked)
                    owner.listener?.invoke()
                }
            } else {
                owner.context?.let {
                    CommonUtils.showToast(it, owner.getString(R.string.something_went_wrong))
                }
            }
        } else if (response.status == true) {
            owner.isCancelable = true
            owner.dismiss()
            k0_2.B("is_profile_pin_created", true)
            if (response.isProfileLocked) {
                k0_2.B("is_profile_locked", true)
            } else {
                k0_2.B("is_profile_locked", false)
            }
            owner.listener?.invoke()
        }
    }

    fun handlePinError(event: OneShot<*>) {
        // An event whose take() yields null is ignored, so no message is shown for it.
        if (event.take() == null) return

        when (kind) {
            1 -> {
                // The content must be a String, otherwise the cast throws.
                val errorMessage = event.content as String
                if (errorMessage.contains("pin_value is already Exist for the user", ignoreCase = true)) {
                    owner.showError(owner.getString(R.string.pin_is_already_exist_for_the_user))
                } else {
                    owner.context?.let {
                        CommonUtils.showToast(it, owner.getString(R.string.something_went_wrong))
                    }
                }
            }

            // Kind 3 falls to the network-error toast below; kind 0 never reaches this method
            // through invoke.
            2 -> owner.context?.let {
                CommonUtils.showToast(it, owner.getString(R.string.something_went_wrong))
            }

            else -> owner.context?.let {
                CommonUtils.showToast(it, owner.getString(R.string.something_went_wrong_network_connection))
            }
        }
    }
}
