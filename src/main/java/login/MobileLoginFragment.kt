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
import app.analytics2.AnalyticsTracker
import app.tv.cards.FunctionHolder
import com.bumptech.glide.c_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity
import com.selbeto.fenvivan.viewmodel.LoginViewModel
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import com.selbeto.fenvivan.widget.AppCustomButton
import com.selbeto.fenvivan.widget.TvCustomNumberKeyboard
import com.selbeto.fenvivan.widget.TvCustomTextView

class MobileLoginFragment : LiveDataObserver() {
    private var showId: String? = null
    private var contentType: String? = null
    private var fenvivanId: String? = null
    private var screenName: String? = null
    private var callback: AnalyticsTracker? = null
    private var seoUrl: String? = null
    private val loginViewModel: LoginViewModel by viewModels()
    /**
     * This view model is shared with the host activity, while loginViewModel is scoped to this
     * fragment.
     */
    private val tvHomeViewModel: TvHomeViewModel by activityViewModels()
    /**
     * This is assigned in onCreateView, so any use before then throws.
     */
    private lateinit var mBinding: d_2

    // Moving down from the number field goes to the request button when it is enabled, otherwise to the keyboard
    private val focusSearchListener =
        OnFocusSearchListener { focusedView: View, direction: Int ->
            if (direction != View.FOCUS_DOWN) return@OnFocusSearchListener null

            // Only FOCUS_DOWN is redirected. From the number field it goes to the button only
            // while it is enabled, so focus never lands on a disabled button.
            when (focusedView.id) {
                R.id.et_rmn -> {
                    return@OnFocusSearchListener when {
                        (mBinding.c as AppCustomButton).isEnabled -> mBinding.c as AppCustomButton
                        else -> mBinding.f as TvCustomNumberKeyboard
                    }
                }

                R.id.end_barrier -> {
                    return@OnFocusSearchListener mBinding.f as TvCustomNumberKeyboard
                }
            }

            // Other views and directions fall back to the default focus search from the focused
            // view.
            return@OnFocusSearchListener focusedView.focusSearch(
                direction
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_login_mobile, container, false)
        // Each lookup first records its id here, so a failed lookup reports the first required
        // view missing from the layout.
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
                                    mBinding = d_2(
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
                                    return mBinding.d()
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = v.resources.getResourceName(missingId)
        // This is reached only when one of the seven views is absent. The message carries the
        // resource name, such as "package:id/et_rmn", not the raw integer.
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        registerObservers()

        // The button starts disabled and dimmed until the text watcher from setListeners sees
        // exactly 10 characters.
        setRequestOtpEnabled(false)

        // Missing keys default to an empty string. Only five of these values are kept in fields.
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

    /**
     * Focus moves to the number field one second after setup, through the keyboard's message
     * queue.
     */
    private fun setListeners() {
        (mBinding.d as AppCompatEditText).addTextChangedListener(TextChangeListener {
            // Null text gives a length of null, which is not 10, so the button stays disabled.
            setRequestOtpEnabled(it?.length == 10)
        })

        (mBinding.c as AppCustomButton).setOnClickListener {
            val mobileNumber = (mBinding.d as AppCompatEditText).text?.toString()

            // The button is enabled only at exactly 10 characters, but the number is checked again
            // here. Blank or wrong-length input shows the error and never calls generateOtp.
            if (mobileNumber.isNullOrBlank() || mobileNumber.length != 10) {
                showErrorMessage("Please enter a valid mobile number.")
            } else {
                loginViewModel.generateOtp(mobileNumber)
            }
        }

        (mBinding.f as TvCustomNumberKeyboard).postDelayed({
            (mBinding.d as AppCompatEditText).requestFocus()
        }, 1000)

        (mBinding.f as TvCustomNumberKeyboard).setOnFocusSearchListener(focusSearchListener)

        (mBinding.f as TvCustomNumberKeyboard).setKeyboardItemClickListener(object :
            TvCustomNumberKeyboard.KeyboardClickListener {
            override fun onKeyBoardItemClick(key: String) {
                // An empty key clears the whole number instead of deleting one digit. Every other
                // key is appended at the end.
                if (key == "") {
                    (mBinding.d as AppCompatEditText).setText("")
                } else {
                    (mBinding.d as AppCompatEditText).append(key)
                }
            }
        })
    }

    private fun showErrorMessage(message: String) {
        (mBinding.i as TvCustomTextView).text = message
        (mBinding.e as LinearLayout).visibility = View.VISIBLE
    }

    private fun registerObservers() {
        loginViewModel.observeMobileSuccessResult().observe(
            viewLifecycleOwner,
            FunctionHolder {
                // Success opens the OTP screen with the trimmed typed number and the flag set to
                // true. The moveToOtpScreen path passes false.
                openOtpScreen((mBinding.d as AppCompatEditText).text.toString().trim(), true)

                val map = hashMapOf<String, Any?>(
                    "name" to "logged in",
                    Constants.buttonName to "logged in",
                    Constants.providerName to "mobile"
                )
                // The login event is sent only when a tracker has been assigned to callback.
                callback?.sendLoginStatusEvent(map)
            }
        )

        loginViewModel.observeMobileErrorResult().observe(
            viewLifecycleOwner,
            FunctionHolder {
                // An error with a null message falls back to a generic text.
                showErrorMessage(it?.message ?: "Something went wrong")
            }
        )

        loginViewModel.moveToOtpScreen().observe(
            viewLifecycleOwner,
            FunctionHolder {
                openOtpScreen((mBinding.d as AppCompatEditText).text.toString().trim(), false)
            }
        )

        loginViewModel.observeLoadingState().observe(
            viewLifecycleOwner,
            FunctionHolder { }
        )
    }

    /**
     * Half alpha marks the disabled state. The focus listener reads isEnabled to decide where
     * down-navigation goes.
     */
    private fun setRequestOtpEnabled(enabled: Boolean) {
        if (enabled) {
            (mBinding.c as AppCustomButton).isEnabled = true
            (mBinding.c as AppCustomButton).alpha = 1.0f
        } else {
            (mBinding.c as AppCustomButton).isEnabled = false
            (mBinding.c as AppCustomButton).alpha = 0.5f
        }
    }

    /**
     * Navigation happens only while the fragment is attached to a NewLoginActivity. Otherwise the
     * call does nothing.
     */
    private fun openOtpScreen(mobileNumber: String, moveFromEmailMobileScreen: Boolean) {
        activity?.let {
            if (it is NewLoginActivity) {
                it.navigateToOtpScreen(
                    mobileNumber,
                    moveFromEmailMobileScreen = moveFromEmailMobileScreen
                )
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
