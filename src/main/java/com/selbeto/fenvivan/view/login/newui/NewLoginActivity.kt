package com.selbeto.fenvivan.view.login.newui

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.account.ActivityInjector
import app.analytics2.AnalyticsTracker
import login.LoginOtpFragment
import app.metadata.Navigator
import app.metadata.OneShot
import app.model.ProfileData
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.viewmodel.LoginViewModel
import com.selbeto.fenvivan.viewmodel.ProfileViewModal
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import databinding.ActivityLoginBinding
import login.ActivateTvFragment
import login.LoginCallback
import login.TabFocusListener
import network.ErrorResult
import network.SuccessResult

/**
 * The sign-in screen, started by the splash and on sign-out (with the deep-link extras, if any):
 * the mobile tab (number and OTP) and the email tab (password or OTP) share the form area, the
 * activate-TV code stands beside them. Focusing a tab opens its form.
 */
class NewLoginActivity : ActivityInjector(6) {

    lateinit var analyticsHelper: AnalyticsTracker
    val analyticsTracker: AnalyticsTracker get() = analyticsHelper

    val loginViewModel: LoginViewModel by viewModels()
    val sessionViewModel: ProfileViewModal by viewModels()
    val homeViewModel: TvHomeViewModel by viewModels()

    lateinit var activityLoginBinding: ActivityLoginBinding

    /** The tag of the form shown: "loginMobileFragment" or "loginEmailFragment". */
    @JvmField var currentFragmentTag: String? = null

    /** The extras this screen was started with, handed to each form. */
    @JvmField var fragmentArguments: Bundle? = null

    /** The arguments of the password and OTP screens: the extras plus what the user entered. */
    var loginBundle: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(activityLoginBinding.root)
        fragmentArguments = intent.extras ?: Bundle()
        loginBundle = Bundle(fragmentArguments)

        activityLoginBinding.mobileTab.onFocusChangeListener = TabFocusListener(this, 0)
        activityLoginBinding.emailTab.onFocusChangeListener = TabFocusListener(this, 1)

        val activateTv = ActivateTvFragment()
        activateTv.arguments = fragmentArguments
        Navigator.addFragment(activateTv, supportFragmentManager, R.id.fr_login_code_screen, false, true)
        // The mobile form comes first.
        activityLoginBinding.mobileTab.requestFocus()
        if (currentFragmentTag == null) {
            TabFocusListener(this, 0).onFocusChange(activityLoginBinding.mobileTab, true)
        }

        // The device registered after sign-in: the profile picker, the device limit, or an error.
        // The limit's answer carries the account, whose mobile number logs the other devices out.
        homeViewModel.deviceLiveData.observe(this) { result ->
            if (result is ErrorResult<*> && result.statusCode == 429) {
                (result.data as? ProfileData)?.cellNumber?.let { k0_2.A("cell_number", it) }
            }
            val type = when {
                result is SuccessResult<*> -> 2
                result is ErrorResult<*> && result.statusCode == 429 -> 0
                result is ErrorResult<*> && !result.isNetworkError -> 4
                else -> 5
            }
            LoginCallback(this, type).invoke(OneShot(result))
        }

        // Signing out (from the devices list) and its failures.
        val onLogout = LoginCallback(this, 3)
        sessionViewModel.logoutState.observe(this) { onLogout.invoke(it) }
        val onError = LoginCallback(this, 5)
        sessionViewModel.errorState.observe(this) { onError.invoke(it) }
    }

    /**
     * The email is registered and its OTP was sent (Generate OTP): the six boxes are shown for it,
     * over the whole form. The password screen opens from the email form's own button.
     */
    fun openPasswordScreen(emailId: String) {
        loginBundle?.putString("email_id", emailId)
        loginBundle?.putString("rmn", "")
        show(LoginOtpFragment())
    }

    /** The OTP was sent to the mobile number (a new one signs up): the six boxes are shown. */
    fun navigateToOtpScreen(mobileNumber: String, isSignup: Boolean = false) {
        loginBundle?.putString("rmn", mobileNumber)
        loginBundle?.putBoolean("is_signup", isSignup)
        show(LoginOtpFragment())
    }

    /** In place of the form, as the email form opens the password screen; back brings the form again. */
    private fun show(fragment: Fragment) {
        fragment.arguments = Bundle(loginBundle)
        Navigator.addFragment(fragment, supportFragmentManager, R.id.fr_keyboard_screen, true, true)
        activityLoginBinding.loginLayout.visibility = View.GONE
        activityLoginBinding.loginFrame.visibility = View.GONE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Back from the password or OTP screen shows the tabs and the code again.
        if (supportFragmentManager.backStackEntryCount == 0) {
            activityLoginBinding.loginLayout.visibility = View.VISIBLE
            activityLoginBinding.loginFrame.visibility = View.VISIBLE
        }
    }

    companion object {
        const val initialValue = 0
    }
}
