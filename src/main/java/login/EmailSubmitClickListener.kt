/*
 * Handles a click on the e-mail submit control. Both cases first clear the previous error and then
 * reject an empty or malformed address through showError. They differ only in what happens to a
 * valid address. Case 0 navigates straight to LoginNewPasswordFragment without a server call, and
 * any other case passes the address to LoginViewModel.verifyEmail.
 */
package login

import android.util.Patterns
import android.view.View
import app.metadata.Navigator
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity
import com.selbeto.fenvivan.viewmodel.LoginViewModel

/**
 * Validates the entered e-mail; case 0 opens the password screen, the other case asks the server.
 */
class EmailSubmitClickListener(val fragment: LoginViaEmailFragment, val caseId: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when (caseId) {
            0 -> {
                // Clearing first means only the message from this attempt stays visible.
                fragment.hideErrorMessage()
                if (fragment.binding.etEmailId.text.isNullOrEmpty()) fragment.showError(fragment.getString(R.string.enter_email_id))
                else if (!Patterns.EMAIL_ADDRESS.matcher(fragment.binding.etEmailId.text.toString()).matches()) fragment.showError(fragment.getString(R.string.enter_valid_email_id))
                else {
                    val strEmailID: String = fragment.binding.etEmailId.text.toString()
                    if (fragment.activity != null && fragment.activity is NewLoginActivity) {
                        val activity: NewLoginActivity = fragment.activity as NewLoginActivity
                        // This local name shadows the listener's fragment property, so from here
                        // on `fragment` means the new password fragment.
                        val fragment = LoginNewPasswordFragment()
                        // The address is added to the activity's shared loginBundle only when it
                        // exists. If loginBundle is null, the new fragment gets null arguments and
                        // no e-mail.
                        if (activity.loginBundle != null) activity.loginBundle!!.putString("email_id", strEmailID)
                        fragment.setArguments(activity.loginBundle)
                        Navigator.addFragment(fragment, activity.supportFragmentManager, R.id.fr_keyboard_screen, true, true)
                        // The login layout and frame are hidden so that the fragment added into
                        // fr_keyboard_screen is what shows.
                        activity.activityLoginBinding.loginLayout.setVisibility(View.GONE)
                        activity.activityLoginBinding.loginFrame.setVisibility(View.GONE)
                    }
                }
            }
            else -> {
                fragment.hideErrorMessage()
                if (fragment.binding.etEmailId.text.isNullOrEmpty()) fragment.showError(fragment.getString(R.string.enter_email_id))
                else if (!Patterns.EMAIL_ADDRESS.matcher(fragment.binding.etEmailId.text.toString()).matches()) fragment.showError(fragment.getString(R.string.enter_valid_email_id))
                else {
                    // This reads the fragment's lazy view-model delegate directly, creating the
                    // view model on first access.
                    val loginViewModel = fragment.`viewModel$delegate`.value as LoginViewModel
                    loginViewModel.verifyEmail(fragment.binding.etEmailId.text.toString())
                }
            }
        }
    }

}
