/*
 * Runs a no-argument action for NewLoginActivity chosen by id. Id 0 resets login state and then
 * reloads home. Any other id opens ManageDevicesFragment as a dialog, with "screen_name" set to
 * "LOGIN" in its arguments.
 */
package login

import android.os.Bundle
import app.functions.NullaryFunction
import app.settings.ManageDevicesFragment
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity

/**
 * Actions run from the login screen; [id] selects which one.
 */
class LoginScreenAction(val activity: NewLoginActivity, val id: Int) : NullaryFunction {
    override fun invoke() {
        when (id) {
            0 -> {
                activity.loginViewModel.resetLogin()
                activity.homeViewModel.loadHome()
            }
            else -> {
                val bundle = Bundle()
                bundle.putString("screen_name", "LOGIN")
                val manageDevicesFragment = ManageDevicesFragment()
                manageDevicesFragment.setArguments(bundle)
                // The dialog is shown with an empty tag.
                if (activity.supportFragmentManager != null) manageDevicesFragment.show(activity.supportFragmentManager, "")
            }
        }
    }

}
