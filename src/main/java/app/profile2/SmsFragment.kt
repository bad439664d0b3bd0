package app.profile2

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.binding.DeleteAccountOtpBinding
import app.coroutines.job.CommonUtils
import app.dialog.ViewCountDownTimer
import app.metadata.OneShot
import app.model.VerifyOtpResponse
import app.ui.clicks.FocusChangeDispatcher
import com.google.android.gms.internal.play_billing.k0_2
import com.htlabs.fenvivan.R
import com.selbeto.fenvivan.viewmodel.MultipleProfilesViewModel

/**
 * The six-box OTP dialog for a mobile number being added to the account (AddMobileNumberFragment).
 * The OTP was sent by update-sso before this opens; OtpDialogClickListener closes (0), resends (1)
 * and verifies (2, verify-sso). Once verify-sso succeeds the number is stored, the dialog closes
 * and onVerified runs.
 */
class SmsFragment : HiltBaseDialogFragment() {

    /** Read by the click, focus and timer handlers; null until onCreateView. */
    @JvmField var binding: DeleteAccountOtpBinding? = null

    /** The number typed, without the "91" prefix ("value" argument). */
    @JvmField var phoneNumber: String? = null

    /** The kind of value being verified ("type" argument, "cellNumber"). */
    @JvmField var type: String = "cellNumber"

    /** The resend countdown; null until the first one starts. */
    @JvmField var countDownTimer: CountDownTimer? = null

    /** Runs once the number is verified. */
    var onVerified: (() -> Unit)? = null

    private val profilesViewModel: MultipleProfilesViewModel by viewModels()

    fun getViewModel(): MultipleProfilesViewModel = profilesViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val b = DeleteAccountOtpBinding.inflate(inflater, container)
        binding = b
        return b.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            phoneNumber = it.getString("value")
            type = it.getString("type", "cellNumber")
        }
        val b = binding ?: return
        (b.tvSentOtp as? android.widget.TextView)?.text =
            getString(R.string.enter_otp_sent_to, phoneNumber.orEmpty())
        b.btnBack.setOnClickListener(OtpDialogClickListener(this, 0))
        b.btnResendOtp.setOnClickListener(OtpDialogClickListener(this, 1))
        b.btnContinue.setOnClickListener(OtpDialogClickListener(this, 2))
        b.btnResendOtp.onFocusChangeListener = FocusChangeDispatcher(this, 26)
        (b.numberKeyboard as com.selbeto.fenvivan.widget.NumberKeyboard)
            .setKeyboardItemClickListener(androidx.leanback.app.l_2(this, 1))
        (b.etOtp1 as? AppCompatEditText)?.requestFocus()

        profilesViewModel.ssoVerifiedState.observe(viewLifecycleOwner, Observer<Any?> { value ->
            binding?.loader?.visibility = View.INVISIBLE
            // verify-sso answered; a refused OTP comes back with success false and its reason.
            if (value !is VerifyOtpResponse) return@Observer
            if (value.data?.success != true) {
                showError(value.data?.message?.text ?: getString(R.string.entered_otp_is_incorrect))
                return@Observer
            }
            k0_2.A("cell_number", phoneNumber.orEmpty())
            countDownTimer?.cancel()
            dismiss()
            activity?.let { CommonUtils.showToast(it, "OTP verified successfully") }
            onVerified?.invoke()
        })
        profilesViewModel.ssoErrorState.observe(viewLifecycleOwner, Observer<Any?> { value ->
            binding?.loader?.visibility = View.INVISIBLE
            val message = (value as? OneShot<*>)?.take() as? String ?: return@Observer
            showError(message)
        })
        profilesViewModel.networkErrorState.observe(viewLifecycleOwner, Observer<Any?> { value ->
            binding?.loader?.visibility = View.INVISIBLE
            if ((value as? OneShot<*>)?.take() != null) {
                activity?.let {
                    CommonUtils.showToast(it, getString(R.string.something_went_wrong_network_connection))
                }
            }
        })
        startResendTimer()
    }

    /** Hides the resend button and counts down again; the timer shows it at the end. */
    fun startResendTimer() {
        setResendVisible(this, false)
        countDownTimer?.cancel()
        countDownTimer = ViewCountDownTimer(this, 4).start()
    }

    /** The binding under the name the on-screen keypad (l_2 kind 1) reads; set from onCreateView on. */
    val mBinding: DeleteAccountOtpBinding get() = binding!!

    /** The continue button, enabled (full alpha) or not (half). */
    fun setSubmitEnabled(enabled: Boolean) {
        val b = binding ?: return
        b.btnContinue.isEnabled = enabled
        b.btnContinue.alpha = if (enabled) 1.0f else 0.5f
    }

    /** Empties the six boxes and disables continue. */
    fun clearInputs() {
        val b = binding ?: return
        listOf(b.etOtp1, b.etOtp2, b.etOtp3, b.etOtp4, b.etOtp5, b.etOtp6)
            .forEach { (it as AppCompatEditText).setText("") }
        setSubmitEnabled(false)
    }

    /** After each key: continue is enabled once all six boxes hold a digit, and a shown error goes. */
    fun updateVerifyState() {
        val b = binding ?: return
        hideErrors()
        setSubmitEnabled(listOf(b.etOtp1, b.etOtp2, b.etOtp3, b.etOtp4, b.etOtp5, b.etOtp6)
            .all { !(it as AppCompatEditText).text.isNullOrEmpty() })
    }

    /** Clears the error text and the red boxes. */
    fun hideErrors() {
        val b = binding ?: return
        b.llOtpErrorMessage.visibility = View.GONE
        listOf(b.etOtp1, b.etOtp2, b.etOtp3, b.etOtp4, b.etOtp5, b.etOtp6)
            .forEach { it.setBackgroundResource(R.drawable.shape_rect_edit_text) }
    }

    /** Shows the message under the boxes and marks them red. */
    fun showError(message: String) {
        val b = binding ?: return
        b.tvOtpErrorMessage.text = message
        b.llOtpErrorMessage.visibility = View.VISIBLE
        listOf(b.etOtp1, b.etOtp2, b.etOtp3, b.etOtp4, b.etOtp5, b.etOtp6)
            .forEach { it.setBackgroundResource(R.drawable.shape_rect_error_edit_text) }
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    companion object {
        /** The most resends offered. */
        @JvmField val RESEND_LIMIT = 3
        @JvmField val INITIAL_STATE = 0

        /** true shows the resend button and hides the countdown text; false the reverse. */
        @JvmStatic
        fun setResendVisible(fragment: SmsFragment, visible: Boolean) {
            val b = fragment.binding ?: return
            b.btnResendOtp.visibility = if (visible) View.VISIBLE else View.GONE
            b.tvResendOtpTimer.visibility = if (visible) View.GONE else View.VISIBLE
        }
    }
}
