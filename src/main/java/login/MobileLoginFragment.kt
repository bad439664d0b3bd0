/*
 * Shows a TV phone-number sign-in screen where the user types a number on an on-screen number
 * keyboard and the request button asks the login view model for an OTP. onCreateView must run
 * first, because it builds the lateinit binding that every later method reads through casts to the
 * real widget types. onViewCreated then wires the listeners and observers, dims the request button
 * and copies the launch arguments into the public fields. View-model results come back through
 * LiveData observers and are handed to LoginResultHandler, while showErrorMessage,
 * setRequestOtpEnabled and openOtpScreen are public so other code can call them.
 */
package login

import android.os.Bundle
import android.support.v4.media.d_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.leanback.widget.BrowseFrameLayout
import app.account.ContentHelper
import app.analytics2.AnalyticsTracker
import app.dispatch3.ActionHandler
import com.bumptech.glide.c_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity
import com.selbeto.fenvivan.viewmodel.LoginViewModel
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import com.selbeto.fenvivan.widget.AppCustomButton
import com.selbeto.fenvivan.widget.TvCustomNumberKeyboard
import com.selbeto.fenvivan.widget.TvCustomTextView

class MobileLoginFragment : HiltFragmentBaseC() {
    /**
     * These context fields stay null until onViewCreated reads the arguments, where a missing key
     * leaves an empty string rather than null.
     */
    @JvmField var showId: String? = null
    @JvmField var contentType: String? = null
    @JvmField var fenvivanId: String? = null
    @JvmField var screenName: String? = null
    @JvmField var analyticsHelper: AnalyticsTracker? = null
    @JvmField var seoUrl: String? = null
    /**
     * Scoped to this fragment, so each instance of the screen gets its own login view model.
     */
    val loginViewModel: LoginViewModel by viewModels()
    /**
     * Scoped to the host activity and shared with anything else there that asks for it; being a
     * plain Lazy, it is only created once its value is read.
     */
    @JvmField val tvHomeViewModel: Lazy<TvHomeViewModel> = activityViewModels()
    /**
     * Set only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: d_2

    // Moving down from the number field goes to the request button when it is enabled, otherwise to the keyboard
    private val focusSearchListener =
        BrowseFrameLayout.OnFocusSearchListener { focusedView: View, direction: Int ->
            if (direction != View.FOCUS_DOWN) return@OnFocusSearchListener null

            when (focusedView.id) {
                R.id.et_rmn -> {
                    // Because onViewCreated starts the button disabled, pressing down from the
                    // field lands on the keyboard until something enables the button.
                    return@OnFocusSearchListener when {
                        (binding.c as AppCustomButton).isEnabled -> binding.c as AppCustomButton
                        else -> binding.f as TvCustomNumberKeyboard
                    }
                }

                R.id.end_barrier -> {
                    return@OnFocusSearchListener binding.f as TvCustomNumberKeyboard
                }
            }

            // Other views and directions fall back to the default focus search (asking the
            // focused view to search again would come back here without end).
            return@OnFocusSearchListener null
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        val v = inflater.inflate(R.layout.fragment_login_mobile, container, false)
        // Each lookup first stores the id it is about to try, so missingId always names the first
        // view not found. For example, a layout lacking et_rmn fails with that id's resource name.
        var missingId = R.id.btn_request_otp
        val btnRequestOtp = c_2.q(v, R.id.btn_request_otp) as AppCustomButton?
        if (btnRequestOtp != null) {
            missingId = R.id.et_rmn
            val etRmn = c_2.q(v, R.id.et_rmn) as AppCompatEditText?
            if (etRmn != null) {
                missingId = R.id.ll_rmn_error_message
                val llRmnErrorMessage = c_2.q(v, R.id.ll_rmn_error_message) as LinearLayout?
                if (llRmnErrorMessage != null) {
                    missingId = R.id.number_keyboard
                    val numberKeyboard = c_2.q(v, R.id.number_keyboard) as TvCustomNumberKeyboard?
                    if (numberKeyboard != null) {
                        missingId = R.id.space
                        val endBarrier = c_2.q(v, R.id.space) as View?
                        if (endBarrier != null) {
                            missingId = R.id.tv_country_code
                            val tvCountryCode = c_2.q(v, R.id.tv_country_code) as TvCustomTextView?
                            if (tvCountryCode != null) {
                                missingId = R.id.tv_rmn_error_message
                                val tvRmnErrorMessage =
                                    c_2.q(v, R.id.tv_rmn_error_message) as TvCustomTextView?
                                if (tvRmnErrorMessage != null) {
                                    // Reached only when all seven views were found. The root is
                                    // cast to ConstraintLayout, so a layout with another root type
                                    // throws ClassCastException here.
                                    binding = d_2(
                                        v as ConstraintLayout,
                                        btnRequestOtp,
                                        etRmn,
                                        llRmnErrorMessage,
                                        numberKeyboard,
                                        endBarrier,
                                        tvCountryCode,
                                        tvRmnErrorMessage,
                                        10
                                    )
                                    return binding.d()
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here, so the screen fails at creation instead of when
        // a later cast through the binding reaches a missing view.
        val resourceName = v.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and observers read the binding, which exists by now because onCreateView has
        // returned.
        setListeners()
        registerObservers()

        // The button starts disabled and dimmed, so down-focus from the number field goes to the
        // keyboard.
        setRequestOtpEnabled(false)

        // A fragment started without arguments skips this block and keeps every context field
        // null.
        arguments?.let { arguments ->
            arguments.getString("key_screen_name", "")
            seoUrl = arguments.getString("seo_url", "")
            showId = arguments.getString("show_id", "")
            contentType = arguments.getString("contentType", "")
            fenvivanId = arguments.getString("fenvivan_id", "")
            screenName = arguments.getString("screen_name", "")
            arguments.getString("moduleName", "")
            arguments.getString("source_page", "")
            arguments.getString("source_widget", "")
            arguments.getBoolean("is_navigate_from_see_all_page")
        }
    }

    private fun setListeners() {
        (binding.d as AppCompatEditText).addTextChangedListener(TextChangeListener(this, 1))

        (binding.c as AppCustomButton).setOnClickListener {
            // text is nullable, so a field with no Editable gives null and fails the check below.
            val mobileNumber = (binding.d as AppCompatEditText).text?.toString()

            // An input of any other length, such as the five characters "12345", shows the error
            // instead of sending a request.
            if (mobileNumber.isNullOrBlank() || mobileNumber.length != 10) {
                showErrorMessage("Please enter a valid mobile number.")
            } else {
                // The OTP request runs in the view model, and its result reaches this screen only
                // through the observers set up in registerObservers.
                loginViewModel.generateOtp("91$mobileNumber", ContentHelper.getAndroidId().toString())
            }
        }

        (binding.f as TvCustomNumberKeyboard).postDelayed({
            (binding.d as AppCompatEditText).requestFocus()
        }, 1000)

        (binding.f as TvCustomNumberKeyboard).setOnFocusSearchListener(focusSearchListener)

        // The keys go to ActionHandler (kind 0), which types them into the number field.
        (binding.f as TvCustomNumberKeyboard).setKeyboardItemClickListener(ActionHandler(this, 0))
    }

    /**
     * The text is set before the container is made visible, so the error never appears with stale
     * wording.
     */
    fun showErrorMessage(message: String) {
        (binding.i as TvCustomTextView).text = message
        (binding.e as LinearLayout).visibility = View.VISIBLE
    }

    /**
     * The OTP answer (a registered number goes to the OTP screen, a new one to the sign-up OTP),
     * the two kinds of failure and the subscription are handled by LoginResultHandler.
     */
    private fun registerObservers() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a fresh set
        // is added each time the view is created again. Each emission builds a new handler, and
        // the number passed picks its kind.
        loginViewModel.otpState.observe(viewLifecycleOwner) { LoginResultHandler(this, 0).invoke(it) }
        loginViewModel.errorState.observe(viewLifecycleOwner) { LoginResultHandler(this, 1).invoke(it) }
        loginViewModel.networkErrorState.observe(viewLifecycleOwner) { LoginResultHandler(this, 2).invoke(it) }
        loginViewModel.subscriptionState.observe(viewLifecycleOwner) { LoginResultHandler(this, 3).invoke(it) }
    }

    fun setRequestOtpEnabled(enabled: Boolean) {
        // Enabled state and alpha change together so a disabled button also looks dimmed. The
        // focus listener reads isEnabled to decide where down-focus goes.
        if (enabled) {
            (binding.c as AppCustomButton).isEnabled = true
            (binding.c as AppCustomButton).alpha = 1.0f
        } else {
            (binding.c as AppCustomButton).isEnabled = false
            (binding.c as AppCustomButton).alpha = 0.5f
        }
    }

    /**
     * Does nothing when the fragment is detached (activity is null) or is hosted by any activity
     * other than NewLoginActivity.
     */
    fun openOtpScreen(mobileNumber: String, isSignup: Boolean) {
        activity?.let {
            if (it is NewLoginActivity) {
                it.navigateToOtpScreen(mobileNumber, isSignup)
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
