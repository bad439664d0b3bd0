/*
 * Shows six OTP boxes with a number keyboard, a submit button, a resend timer and an error row,
 * and reacts to four view-model states. onCreateView inflates the layout and builds the binding,
 * and every other method reads its views through that binding. onViewCreated then wires the
 * keyboard, the focus and click listeners and the observers, and sets the start state: submit
 * disabled, timer shown in place of the resend row. The remaining methods change the view as
 * requests run, fail or are cleared, and onDestroyView stops the timer.
 */
package app.settings;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.app.l_2;
import androidx.lifecycle.ViewModelProvider;

import app.binding.PaymentBinding;
import app.coroutines.job.CommonUtils;
import app.dialog.ViewCountDownTimer;
import app.tv.cards.FunctionHolder;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.SettingViewModal;
import com.selbeto.fenvivan.widget.NumberKeyboard;
import com.selbeto.fenvivan.widget.TvCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

/**
 * The OTP that confirms a reset of the parental PIN: six digit boxes typed on the number keyboard,
 * a resend timer, and submit (profile OTP check); a valid OTP opens the PIN setup
 * (OtpResultHandler).
 */
public final class OtpDialogFragment extends BaseHiltFragmentB {
    /** Read by the listeners only to load this class. */
    public static final int styleFlags = 0;

    /**
     * Set in onCreateView and never cleared here, so every helper below needs onCreateView to have
     * run first.
     */
    public PaymentBinding binding;
    public SettingViewModal settingViewModal;
    /**
     * Holds the running timer, because CountDownTimer.start() returns the timer itself;
     * onDestroyView cancels it.
     */
    public CountDownTimer resendTimer;

    /** The binding under the name the Kotlin callers read. */
    public final PaymentBinding getMBinding() {
        return binding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With cancelling off, the back key and outside touches do not dismiss the dialog, so only
        // code can close it.
        setCancelable(false);
        View view = inflater.inflate(R.layout.dialog_parental_otp, container, false);
        // The constructor's argument order decides which binding field holds which view, and later
        // code casts those fields (for example submitButton to NumberKeyboard). Reordering the
        // arguments breaks those casts at run time.
        binding = new PaymentBinding((ConstraintLayout) view, (LinearLayout) view.findViewById(R.id.ll_otp_fields),
                (TvCustomButton) view.findViewById(R.id.btn_call), (LinearLayout) view.findViewById(R.id.ll_otp_error_message),
                (TvCustomButton) view.findViewById(R.id.btn_verify_otp), (AppCompatEditText) view.findViewById(R.id.et_otp1),
                (AppCompatEditText) view.findViewById(R.id.et_otp2), (AppCompatEditText) view.findViewById(R.id.et_otp3),
                (AppCompatEditText) view.findViewById(R.id.et_otp4), (AppCompatEditText) view.findViewById(R.id.et_otp5),
                (AppCompatEditText) view.findViewById(R.id.et_otp6), (AppCompatImageView) view.findViewById(R.id.iv_call),
                (AppCompatImageView) view.findViewById(R.id.iv_sms), (LinearLayout) view.findViewById(R.id.ll_resend),
                (LinearLayout) view.findViewById(R.id.ll_keyboard), (NumberKeyboard) view.findViewById(R.id.number_keyboard),
                (TvCustomTextView) view.findViewById(R.id.tv_call), (TvCustomTextView) view.findViewById(R.id.tv_subtitle),
                (TvCustomTextView) view.findViewById(R.id.tv_price), (TvCustomTextView) view.findViewById(R.id.tv_message),
                (TvCustomTextView) view.findViewById(R.id.tv_resend_otp_timer), (TvCustomTextView) view.findViewById(R.id.tv_title),
                (TvCustomTextView) view.findViewById(R.id.tv_otp_error_message), (TvCustomTextView) view.findViewById(R.id.tv_sms));
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so the view model and its states live as long as the dialog
        // does.
        settingViewModal = new ViewModelProvider(this).get(SettingViewModal.class);
        NumberKeyboard keyboard = (NumberKeyboard) binding.submitButton;
        keyboard.setKeyboardItemClickListener(new l_2(this, 8));
        ((TvCustomButton) binding.cardLayout).setOnFocusChangeListener(new FocusIconListener(this, 1));
        ((TvCustomButton) binding.buttonTwo).setOnClickListener(new OtpDialogClickListener(this, 2));
        // Observed with the view's lifecycle owner, so the observers stop when the view is
        // destroyed. The second argument (1 to 4) tells OtpResultHandler which of the four states
        // it is handling.
        settingViewModal.accountState.observe(getViewLifecycleOwner(), new FunctionHolder(1, new OtpResultHandler(this, 1)));
        settingViewModal.deviceState.observe(getViewLifecycleOwner(), new FunctionHolder(1, new OtpResultHandler(this, 2)));
        settingViewModal.notifyState.observe(getViewLifecycleOwner(), new FunctionHolder(1, new OtpResultHandler(this, 3)));
        settingViewModal.errorState.observe(getViewLifecycleOwner(), new FunctionHolder(1, new OtpResultHandler(this, 4)));
        // Submit stays disabled until a code is entered, and the resend choices stay hidden while
        // the timer runs.
        setSubmitEnabled(false);
        toggleResend(false);
        resendTimer = new ViewCountDownTimer(this, 8).start();
        // Gives the keyboard focus so D-pad input starts there.
        keyboard.requestFocus();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Null only if onViewCreated never ran.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
    }

    /**
     * Returns a new array on each call, with the six boxes in the order that every loop below
     * walks them.
     */
    private AppCompatEditText[] boxes() {
        return new AppCompatEditText[] {(AppCompatEditText) binding.fieldOne, (AppCompatEditText) binding.fieldThree,
                (AppCompatEditText) binding.fieldFour, (AppCompatEditText) binding.groupOne,
                (AppCompatEditText) binding.divider, (AppCompatEditText) binding.groupTwo};
    }

    /** The loader: the keyboard is hidden while a request runs. */
    public final void setLoading(boolean loading) {
        // INVISIBLE rather than GONE keeps the keyboard's space, so the layout does not shift
        // while a request runs.
        binding.submitButton.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
    }

    public final void setSubmitEnabled(boolean enabled) {
        binding.buttonTwo.setEnabled(enabled);
        // A disabled button is drawn at half opacity (0.5) and an enabled one fully opaque (1.0).
        binding.buttonTwo.setAlpha(enabled ? 1.0f : 0.5f);
    }

    /** A short message (a toast). */
    public final void showMessage(String message) {
        CommonUtils.showToast(requireContext(), message);
    }

    /** The OTP's error under the boxes, which turn red. */
    public final void showError(String message) {
        binding.footerText.setText(message);
        ((LinearLayout) binding.buttonOne).setVisibility(View.VISIBLE);
        // All six boxes get the error background, not just the wrong digit.
        for (AppCompatEditText box : boxes()) {
            box.setBackgroundResource(R.drawable.shape_login_edit_text_error);
        }
        // Submit stays disabled until the input is cleared or changed.
        setSubmitEnabled(false);
    }

    /** A message from the server in place of the subtitle. */
    public final void showText(String text) {
        binding.offerText.setText(text);
        binding.offerText.setVisibility(View.VISIBLE);
    }

    /** Shows the resend choices (call, SMS) or the timer. */
    public final void toggleResend(boolean visible) {
        ((LinearLayout) binding.groupThree).setVisibility(visible ? View.VISIBLE : View.GONE);
        // The resend row and the timer text never show together: true shows the row and hides the
        // timer, false does the reverse.
        binding.noteText.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public final void clearInputs() {
        for (AppCompatEditText box : boxes()) {
            box.setText("");
        }
        // This also hides the error row, so clearing the boxes also removes any error shown.
        resetFieldBackgrounds(this);
        setSubmitEnabled(false);
    }

    public static void setResendVisible(OtpDialogFragment dialog, boolean visible) {
        dialog.toggleResend(visible);
    }

    /** Clears the error: plain boxes, no error row. */
    public static void resetFieldBackgrounds(OtpDialogFragment dialog) {
        // Undoes showError's backgrounds and error row, but leaves the error text set.
        for (AppCompatEditText box : dialog.boxes()) {
            box.setBackgroundResource(R.drawable.shape_login_edit_text);
        }
        ((LinearLayout) dialog.binding.buttonOne).setVisibility(View.GONE);
    }
}
