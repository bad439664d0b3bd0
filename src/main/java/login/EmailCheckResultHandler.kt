/*
 * Reacts to results delivered to the e-mail login fragment, with caseId fixed at construction to
 * pick the branch. invoke casts every argument to OneShot and passes it to handleResult. Case 0
 * reads a VerifyEmailAndPassResponse. A registered address moves on to the password screen, while
 * an unregistered address or a failed request shows an EmailLoginErrorDialog. Case 1 and every
 * other case only check that the taken value is non-null and then show a toast.
 */
package login

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.coroutines.job.CommonUtils
import app.dialog.EmailLoginErrorDialog
import app.metadata.OneShot
import app.model.VerifyEmailAndPassResponse
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.base.TvBaseActivity
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity

/**
 * Observer callbacks of the e-mail login screen; [caseId] selects which response is handled.
 */
class EmailCheckResultHandler(val fragment: LoginViaEmailFragment, val caseId: Int) : (Any?) -> Unit {
    fun handleResult(result: OneShot<*>) {
        when (caseId) {
            0 -> {

                // The nullable cast makes a null value a no-op, but a non-null value of another
                // type throws ClassCastException.
                val verifyEmailAndPassResponse = result.take() as VerifyEmailAndPassResponse?
                if (verifyEmailAndPassResponse != null) {
                    if (verifyEmailAndPassResponse.success) {
                        val data = verifyEmailAndPassResponse.data
                        // A successful response with null data falls through silently, with no
                        // dialog and no toast.
                        if (data != null) {
                            if (data.registered) {
                                // The address is read from the input field when the response
                                // arrives, not from the request that produced it.
                                val strEmailID: String = fragment.binding.etEmailId.text.toString()
                                // Only a NewLoginActivity host can open the password screen, so
                                // under any other activity a registered address leads nowhere.
                                if ((fragment.activity) != null && (fragment.activity is NewLoginActivity)) (fragment.activity as NewLoginActivity).openPasswordScreen(
                                    emailId = strEmailID
                                )
                            } else {
                                // An unregistered address gets the local msg_desc text under the
                                // "error_message" key that EmailLoginErrorDialog receives.
                                val bundle = Bundle()
                                bundle.putString("error_message", fragment.getString(R.string.msg_desc))
                                // requireActivity throws if the fragment is detached, and the cast
                                // throws if the host is not a TvBaseActivity.
                                val mActivity = fragment.requireActivity() as TvBaseActivity
                                val emailLoginErrorDialog = EmailLoginErrorDialog()
                                emailLoginErrorDialog.setArguments(bundle)
                                val fm: FragmentManager = mActivity.supportFragmentManager
                                if (fm != null) {
                                    emailLoginErrorDialog.show(fm, "")
                                }
                            }
                        }
                    } else {
                        // A failed request shows the server's own message text, and only when that
                        // message is missing does a generic toast appear instead.
                        val message = verifyEmailAndPassResponse.message
                        if (message != null) {
                            val bundle = Bundle()
                            bundle.putString("error_message", message.text)
                            val mActivity = fragment.requireActivity() as TvBaseActivity
                            val emailLoginErrorDialog = EmailLoginErrorDialog()
                            emailLoginErrorDialog.setArguments(bundle)
                            val fm: FragmentManager = mActivity.supportFragmentManager
                            if (fm != null) {
                                emailLoginErrorDialog.show(fm, "")
                            }
                        } else {
                            if ((fragment.activity) != null) {
                                CommonUtils.showToast((fragment.activity)!!, fragment.getString(R.string.something_went_wrong))
                            }
                        }
                    }
                }
            }
            1 -> {
                // The payload is never inspected, so any non-null value produces the generic error
                // toast.
                val registerDeviceResponse = result.take()
                if (registerDeviceResponse != null) {
                    (fragment.activity)?.let { activity -> CommonUtils.showToast(activity, fragment.getString(R.string.something_went_wrong)) }
                }
            }
            else -> {
                // This branch covers every caseId other than 0 and 1 and uses the
                // network-connection wording.
                val registerDeviceResponse = result.take()
                if (registerDeviceResponse != null) {
                    (fragment.activity)?.let { activity -> CommonUtils.showToast(activity, fragment.getString(R.string.something_went_wrong_network_connection)) }
                }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (caseId) {
            // Every branch performs the same cast, so an argument that is not a OneShot throws
            // here before handleResult runs.
            0 -> handleResult(p1 as OneShot<*>)
            1 -> handleResult(p1 as OneShot<*>)
            else -> handleResult(p1 as OneShot<*>)
        }
    }

}
