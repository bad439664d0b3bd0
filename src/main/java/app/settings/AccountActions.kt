/*
 * Runs the steps of the account deletion flow for DeleteAccountFragment as no-argument callbacks,
 * with the constructor index picking the step. Index 2 shows ErrorDialogFragment2 with DialogType
 * delete_account_dialog and wires index 1 as its callback. Index 1 shows OtpFragment2 and wires
 * index 0 as its callback. Index 0 and every index other than 1 and 2 show a success toast, clear
 * the session and start NewLoginActivity. Each step builds the instance for the next, so the chain
 * runs confirmation dialog, then OTP, then sign-out.
 */
package app.settings

import app.functions.NullaryFunction
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.coroutines.job.CommonUtils
import app.dialog.ErrorDialogFragment2
import app.session.SessionManager2
import com.selbeto.fenvivan.base.TvBaseActivity
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity

class AccountActions(
    val owner: DeleteAccountFragment,
    val index: Int
) : NullaryFunction {
    override fun invoke() {
        when (index) {
            0 -> {
                CommonUtils.showToast(owner.requireContext(), "Account deleted successfully")
                // clearSession runs before NewLoginActivity is started, so it has returned before
                // the login screen is launched.
                SessionManager2.clearSession()
                // requireContext throws if the fragment is no longer attached, so this step must
                // run while owner is still added.
                val context: Context = owner.requireContext()
                val intent: Intent = Intent(context, NewLoginActivity::class.java)
                intent.setFlags(268468224)
                context.startActivity(intent)
            }
            1 -> {
                val activity1: TvBaseActivity = owner.requireActivity() as TvBaseActivity
                // The OTP fragment's callback is index 0, so a completed OTP step ends in the
                // sign-out path above.
                val callback: AccountActions = AccountActions(owner, 0)
                val fm: OtpFragment2 = OtpFragment2()
                fm.callback = callback
                val fragmentManager: FragmentManager? = activity1.supportFragmentManager
                if (fragmentManager != null) {
                    fragmentManager.let { fm.show(it, "") }
                }
            }
            2 -> {
                val activity: TvBaseActivity = owner.requireActivity() as TvBaseActivity
                // Confirming the error dialog leads to index 1, the OTP step.
                val error_callback: AccountActions = AccountActions(owner, 1)
                val args = Bundle()
                val myFragment = ErrorDialogFragment2()
                myFragment.callback = error_callback
                // The DialogType argument and the show tag below both use delete_account_dialog.
                args.putString("DialogType", "delete_account_dialog")
                myFragment.arguments = args
                val fragmentManager: FragmentManager? = activity.supportFragmentManager
                if (fragmentManager != null) {
                    myFragment.show(fragmentManager, "delete_account_dialog")
                }
            }
            else -> {
                // Runs the same steps as index 0; AccountResultHandler creates an index 3 instance
                // and hands it to OtpFragment2 as its resend callback.
                CommonUtils.showToast(owner.requireContext(), "Account deleted successfully")
                SessionManager2.clearSession()
                val context: Context = owner.requireContext()
                val intent: Intent = Intent(context, NewLoginActivity::class.java)
                intent.setFlags(268468224)
                context.startActivity(intent)
            }
        }
    }
}
