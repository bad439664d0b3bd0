/*
 * Handles the results that PinEntryDialogFragment observes, and kind picks the route. Kinds 0 and
 * 2 take a MultipleProfilesResponse; all other kinds take a OneShot error event. Kind 0 reports a
 * lock change through a dialog whose CallbackInvoker kind follows the new lock state. Kind 2
 * treats a success with a message as a verified PIN: it clears the last opened adult-dialog keys
 * and runs the owner's pinCallback. Error events turn server texts, generic failures and network
 * failures into an error line or a toast.
 */
package app.profile2

import android.os.Bundle
import app.coroutines.job.CommonUtils
import app.dialog.ErrorDialogFragment
import app.metadata.OneShot
import app.model.MultipleProfilesResponse
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.base.TvBaseActivity
import kotlin.jvm.internal.Lambda

class ProfileLockResultHandler(
    val owner: PinEntryDialogFragment,
    val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    // kind selects which observed result this instance handles
    override fun invoke(p1: Any?) {
        // Passing a payload of the wrong type for the kind throws ClassCastException.
        when (kind) {
            0 -> handleLockStatus(p1 as MultipleProfilesResponse)
            1 -> handleLockError(p1 as OneShot<*>)
            2 -> handleLockStatus(p1 as MultipleProfilesResponse)
            3 -> handleLockError(p1 as OneShot<*>)
            else -> handleLockError(p1 as OneShot<*>)
        }
    }

    fun handleLockStatus(response: MultipleProfilesResponse) {
        if (kind == 0) {
            // For kind 0, a status that is false or null returns silently, unlike kind 2, which
            // shows a toast.
            if (response.status == true) {
                // The callback kind is 0 when the response says the profile is locked and 1 when
                // it is unlocked.
                if (response.isProfileLocked) {
                    showLockChangedDialog(response, 0)
                } else {
                    showLockChangedDialog(response, 1)
                }
            }
            return
        }

        if (response.status == true) {
            val message = response.message
            // A success with a null or empty message drops through to the toast; for example,
            // status true with message "" shows "something went wrong".
            if (!message.isNullOrEmpty()) {
                owner.onPinVerified()
                // Both adult-dialog keys get null before pinCallback runs.
                k0_2.A("last_opened_adult_dialog_for_movie", null)
                k0_2.A("last_opened_adult_dialog_for_show", null)
                owner.pinCallback?.invoke()
                return
            }
        }

        owner.context?.let {
            CommonUtils.showToast(it, owner.getString(R.string.something_went_wrong))
        }
    }

    private fun showLockChangedDialog(response: MultipleProfilesResponse, callbackKind: Int) {
        // The owner is told the PIN was verified before the dialog appears, and the response's
        // lock flag is both passed to k0_2.B and put in the dialog's bundle.
        owner.onPinVerified()
        k0_2.B("is_profile_locked", response.isProfileLocked)
        val bundle = Bundle()
        bundle.putBoolean("is_profile_locked", response.isProfileLocked)
        val activity = owner.requireActivity() as TvBaseActivity
        val callback = CallbackInvoker(owner, callbackKind)
        val dialog = ErrorDialogFragment()
        dialog.callback = callback
        bundle.putString("DialogType", "profile_lock_enable_disable_success_dialog")
        dialog.arguments = bundle
        activity.supportFragmentManager?.let {
            dialog.show(it, "profile_lock_enable_disable_success_dialog")
        }
    }

    fun handleLockError(event: OneShot<*>) {
        // An event whose take() yields null is ignored.
        if (event.take() == null) return

        when (kind) {
            1 -> {
                val errorMessage = event.content as String
                when {
                    // The attempt-limit text is checked first and shown as the server sent it. The
                    // wrong-PIN text is replaced by a local string, and any other text gets the
                    // generic toast.
                    errorMessage.contains("Too many attempts. Please try after 24 hours.", ignoreCase = true) -> {
                        owner.showError(errorMessage)
                    }

                    errorMessage.contains("Wrong PIN", ignoreCase = true) -> {
                        owner.showError(owner.getString(R.string.incorrect_pin_please_enter_a_valid_pin))
                    }

                    else -> {
                        owner.context?.let {
                            CommonUtils.showToast(it, owner.getString(R.string.something_went_wrong))
                        }
                    }
                }
            }

            // Kind 3 shows the generic toast; every other kind reaching this method, including
            // values above 3 and negative ones, gets the network-error toast.
            3 -> {
                owner.context?.let {
                    CommonUtils.showToast(it, owner.getString(R.string.something_went_wrong))
                }
            }

            else -> {
                owner.context?.let {
                    CommonUtils.showToast(it, owner.getString(R.string.something_went_wrong_network_connection))
                }
            }
        }
    }
}
