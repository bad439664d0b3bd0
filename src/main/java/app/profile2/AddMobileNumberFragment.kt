/*
 * Lets the user enter a ten-digit mobile number on a TV screen, with an on-screen number keyboard,
 * and asks MultipleProfilesViewModel to check it. Typing in etRmn toggles the request button and
 * clears any error, and a click sends the number to checkMobileNumber. The fragment observes three
 * view-model streams. A mergeable success opens SmsFragment for the number, and every failure
 * becomes a toast. A custom focus listener moves D-pad focus between the keyboard, the number
 * field and the button.
 */
package app.profile2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.selbeto.fenvivan.base.TvBaseActivity
import app.coroutines.job.CommonUtils
import com.htlabs.fenvivan.R
import com.htlabs.fenvivan.databinding.FragmentAddMobileNumberBinding
import com.selbeto.fenvivan.view.purchaseJourney.PurchaseActivity
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel
import androidx.leanback.widget.BrowseFrameLayout
import app.metadata.OneShot
import app.model.GenerateOtpForAddMobileNumberResponse
import login.TextChangeListener

class AddMobileNumberFragment : HiltBaseFragment() {
    /**
     * Set in onCreateView; every view access here assumes onCreateView has run first.
     */
    lateinit var mBinding: FragmentAddMobileNumberBinding

    /** mBinding under the name the Java text listener reads it by. */
    @JvmField
    var binding: FragmentAddMobileNumberBinding? = null

    val viewModel: MultipleProfilesViewModel by viewModels()
    /**
     * Stays empty when no arguments are given; only the value "subscribe" changes which activity
     * hosts the SMS dialog.
     */
    private var callFrom: String = ""

    companion object {
        /**
         * Sent as the string "0" in the second argument of every checkMobileNumber call.
         */
        private const val DEFAULT_VALUE = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentAddMobileNumberBinding.inflate(inflater, container, false)
        binding = mBinding
        return mBinding.root
    }

    /**
     * When hosted by PurchaseActivity, focus is handed back to the activity once this fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity is PurchaseActivity) {
            (activity as PurchaseActivity).requestInitialFocus()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            callFrom = it.getString("call_from", "")
        }

        mBinding.etRmn.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any edit resets the field to its selected look and hides an earlier error, so
            // showError only lasts until the next change. The button is enabled at exactly 10
            // characters, so 9 or 11 disable it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mBinding.etRmn.setBackgroundResource(R.drawable.shape_rect_edit_text_selected_tv)
                mBinding.llRmnErrorMessage.visibility = View.GONE
                if (s.toString().length == 10) {
                    setButtonEnabled(true)
                } else {
                    setButtonEnabled(false)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Ten digits enable the request button and move the focus to it (the keys keep it otherwise).
        mBinding.etRmn.addTextChangedListener(TextChangeListener(this, 3))

        mBinding.btnRequestOtp.setOnClickListener {
            // Below ten characters a click does nothing, although the button is disabled then
            // anyway.
            if (mBinding.etRmn.text.toString().length == 10) {
                when {
                    // A number starting with 0 to 5 is rejected locally. For example, "5123456789"
                    // shows the error, while "9876543210" goes to the view model.
                    mBinding.etRmn.text.toString().first().toString() in listOf("0", "1", "2", "3", "4", "5") -> {
                        showError(getString(R.string.invalid_mobile_number))
                    }
                    else -> {
                        viewModel.checkMobileNumber(mBinding.etRmn.text.toString(), DEFAULT_VALUE.toString())
                    }
                }
            }
        }
        mBinding.numberKeyboard.requestFocus()
        Handler(Looper.getMainLooper()).postDelayed({
        }, 100)
        // Left, right and up moves out of the keyboard are routed by focusSearchListener.
        mBinding.numberKeyboard.setOnFocusSearchListener(focusSearchListener)
        mBinding.numberKeyboard.setKeyboardItemClickListener(androidx.leanback.app.l_2(this, 0))
        // Only a GenerateOtpForAddMobileNumberResponse is handled; any other value is ignored. A
        // success with null data also does nothing.
        viewModel.mobileNumberResponse.observe(viewLifecycleOwner) { value ->
            val it = value as? GenerateOtpForAddMobileNumberResponse
            if (it != null) {
                if (it.success == true) {
                    it.data?.let { data ->
                        if (data.isMergeable) {
                            // SmsFragment receives the typed number as "value" with type
                            // "cellNumber".
                            val bundle = Bundle().apply {
                                putString("value", "${mBinding.etRmn.text}")
                                putString("type", "cellNumber")
                            }
                            // The two branches differ only in the activity whose fragment manager
                            // shows the dialog; in both, verifying pops this fragment's back stack
                            // entry.
                            if (callFrom == "subscribe") {
                                val childFragment = (requireActivity() as AppCompatActivity)
                                val smsFragment = SmsFragment()
                                smsFragment.arguments = bundle
                                smsFragment.onVerified = {
                                    parentFragmentManager.popBackStack()
                                }
                                smsFragment.show(childFragment.supportFragmentManager, "")
                            } else {
                                val childFragment = (requireActivity() as TvBaseActivity)
                                val smsFragment = SmsFragment()
                                smsFragment.arguments = bundle
                                smsFragment.onVerified = {
                                    parentFragmentManager.popBackStack()
                                }
                                childFragment.supportFragmentManager?.let { smsFragment.show(it, "") }
                            }
                        } else {
                            activity?.let { currentActivity ->
                                CommonUtils.showToast(
                                    currentActivity, getString(R.string.something_went_wrong)
                                )
                            }
                        }
                    }
                } else {
                    activity?.let { currentActivity ->
                        CommonUtils.showToast(
                            currentActivity, getString(R.string.something_went_wrong)
                        )
                    }
                }
            }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            // A toast shows only when take() returns non-null, so a value that yields null from
            // take() is skipped.
            if ((it as? OneShot<*>)?.take() != null) {
                activity?.let { currentActivity ->
                    CommonUtils.showToast(
                        currentActivity, getString(R.string.something_went_wrong)
                    )
                }
            }
        }

        viewModel.networkErrorEvent.observe(viewLifecycleOwner) {
            if ((it as? OneShot<*>)?.take() != null) {
                activity?.let { currentActivity ->
                    CommonUtils.showToast(
                        currentActivity, getString(R.string.something_went_wrong_network_connection)
                    )
                }
            }
        }

        // The button starts disabled and dimmed; onTextChanged enables it once ten characters are
        // typed.
        setButtonEnabled(false)
    }

    // Moves focus from the number keyboard to the request button or the number field.
    private val focusSearchListener =
        BrowseFrameLayout.OnFocusSearchListener { focused, direction ->
            when (direction) {
                View.FOCUS_RIGHT -> {
                    // btnPos stays at zero, so the test reduces to focused.x + focused.width >=
                    // 20. For example, a key at x=0 with width 60 sends focus to the button.
                    val btnPos = intArrayOf(0, 0)
                    if (focused.x + focused.width >= btnPos[0] + 20) {
                        return@OnFocusSearchListener mBinding.btnRequestOtp
                    } else {
                        focused
                    }
                }
                View.FOCUS_UP -> {
                    val etPos = intArrayOf(0, 0)
                    mBinding.etRmn.getLocationInWindow(etPos)
                    // Compares the key's y inside its parent with etRmn's bottom edge in window
                    // coordinates; when it passes, etRmn also gets touch-mode focus before being
                    // returned.
                    if (focused.y <= etPos[1] + mBinding.etRmn.height) {
                        mBinding.etRmn.requestFocusFromTouch()
                        return@OnFocusSearchListener mBinding.etRmn
                    } else {
                        focused
                    }
                }
                View.FOCUS_LEFT -> {
                    val pos = intArrayOf(0, 0)
                    mBinding.numberKeyboard.getLocationInWindow(pos)
                    // A key at or left of the keyboard's window x sends focus to the request
                    // button.
                    if (focused.x <= pos[0]) {
                        return@OnFocusSearchListener mBinding.btnRequestOtp
                    }
                }
            }
            focused
        }

    /**
     * A disabled button is dimmed to half opacity, and an enabled one is fully opaque.
     */
    fun setButtonEnabled(enabled: Boolean) {
        if (enabled) {
            mBinding.btnRequestOtp.apply {
                isEnabled = true
                alpha = 1f
            }
        } else {
            mBinding.btnRequestOtp.apply {
                isEnabled = false
                alpha = 0.5f
            }
        }
    }

    /**
     * Marks the field with the error background and shows the message row that onTextChanged hides
     * again.
     */
    fun showError(error: String) {
        mBinding.etRmn.setBackgroundResource(R.drawable.shape_rect_error_edit_text)
        mBinding.tvRmnErrorMessage.text = error
        mBinding.llRmnErrorMessage.visibility = View.VISIBLE
    }
}
