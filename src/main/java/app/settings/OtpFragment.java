/*
 * Runs a one-time code entry screen with six input fields, an on-screen number keyboard, a verify
 * button and resend controls. onCreateView builds the HomeBinding from the inflated layout and
 * gets a LoginViewModel from this fragment's own store. onViewCreated must run after it, because
 * it reads both to show the target number, wire the listeners, start the resend countdown and
 * observe four view model results. Every helper below writes through binding, so the helpers only
 * work once onCreateView has succeeded. requestOtp clears the fields, records the chosen channel
 * in isCallMode, then asks the view model to resend, either by call or by the plain resend, for
 * the stored number and Android ID.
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

import app.account.ContentHelper;
import app.base2.InjectedDialogFragment;
import app.binding.HomeBinding;
import app.contenttype.LiveDataObserver;
import app.dialog.ViewCountDownTimer;
import app.functions.NullaryFunction;
import app.navigation.FocusSearchHandler;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.LoginViewModel;
import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.NumberKeyboard;
import com.selbeto.fenvivan.widget.TvCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import kotlin.jvm.internal.Reflection;

/**
 * Fragment for OTP verification
 */
public final class OtpFragment extends InjectedDialogFragment {
    public static final int INITIAL_STATE = 0;
    /**
     * Assigned only in onCreateView, once every required view has passed its check, and null until
     * then. Every helper in this class dereferences it, so calling one earlier throws a
     * NullPointerException.
     */
    public HomeBinding binding;
    /**
     * Filled in onViewCreated from ContentHelper.getAndroidId and passed with each resend request
     * in requestOtp.
     */
    public String androidId;
    /**
     * Obtained in onCreateView with this fragment's own ViewModelStore, factory and creation
     * extras rather than the activity's. onViewCreated observes four of its result streams, and
     * requestOtp calls its two resend methods.
     */
    public LoginViewModel viewModel;
    /**
     * Holds the countdown started in onViewCreated so onDestroyView can cancel it. It is null
     * before the first view is created and after each cancel.
     */
    public CountDownTimer timer;
    /**
     * Starts as the empty string rather than null. Until onViewCreated overwrites it, the
     * visibility checks therefore treat the fragment as having no number and toggle the single
     * resend button.
     */
    public String cellNumber = "";
    /**
     * Records whether the most recent requestOtp chose the call path (true) or the plain resend
     * (false). It is written before the view model call is made.
     */
    public boolean isCallMode;
    /**
     * Built once at construction with this fragment and 14, then installed on the number keyboard
     * as its focus-search listener each time onViewCreated runs.
     */
    public final FocusSearchHandler onFocusSearchListener = new FocusSearchHandler(this, 14);

    public NullaryFunction resultCallback;

    /**
     * Shows the resend options and hides the resend timer when condition is true, otherwise the reverse.
     */
    public static final void updateErrorVisibility(OtpFragment fragment, boolean condition) {
        // Both branches use the same emptiness test. A non-empty cellNumber selects the resend-via
        // group (label, SMS and call buttons), and an empty or null one selects the lone resend
        // button. The timer text is always set opposite to the chosen group, and the other group
        // is never touched. Example: with cellNumber "" and condition true, btnResendOtp becomes
        // VISIBLE and tvResendOtpTimer GONE, while tvResendOtpVia, btnSms and btnCall keep
        // whatever visibility they had.
        if (condition) {
            boolean isCellNumberEmpty = (fragment.cellNumber == null || fragment.cellNumber.isEmpty());
            if (!isCellNumberEmpty) {
                // Show the resend options
                fragment.binding.tvResendOtpVia.setVisibility(View.VISIBLE);
                fragment.binding.btnSms.setVisibility(View.VISIBLE);
                fragment.binding.btnCall.setVisibility(View.VISIBLE);
                fragment.binding.tvResendOtpTimer.setVisibility(View.GONE);
            } else {
                // Show the resend button
                fragment.binding.btnResendOtp.setVisibility(View.VISIBLE);
                fragment.binding.tvResendOtpTimer.setVisibility(View.GONE);
            }
        } else {
            // This is the reverse of the branch above. It runs the same test, hides the chosen
            // controls and brings the timer text back, and again leaves the other group as it was.
            boolean isCellNumberEmpty = (fragment.cellNumber == null || fragment.cellNumber.isEmpty());
            if (!isCellNumberEmpty) {
                // Hide the resend options
                fragment.binding.tvResendOtpVia.setVisibility(View.GONE);
                fragment.binding.btnSms.setVisibility(View.GONE);
                fragment.binding.btnCall.setVisibility(View.GONE);
                fragment.binding.tvResendOtpTimer.setVisibility(View.VISIBLE);
            } else {
                // Hide the resend button
                fragment.binding.btnResendOtp.setVisibility(View.GONE);
                fragment.binding.tvResendOtpTimer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Empties all six fields and then disables verify. After any clear, the button stays dimmed
     * until setVerifyButtonEnabled(true) is called, either directly or through setSubmitEnabled.
     */
    public final void clearOtpFields() {
            binding.etOtp1.setText("");
            binding.etOtp2.setText("");
            binding.etOtp3.setText("");
            binding.etOtp4.setText("");
            binding.etOtp5.setText("");
            binding.etOtp6.setText("");
        setVerifyButtonEnabled(false);
    }

    /**
     * The enabled flag and the alpha always change together: enabled is fully opaque at 1.0, and
     * disabled is half transparent at 0.5. The button's look therefore matches whether clicks on
     * it are accepted.
     */
    public final void setVerifyButtonEnabled(boolean enabled) {
        if (enabled) {
                binding.btnVerifyOtp.setEnabled(true);
                binding.btnVerifyOtp.setAlpha(1.0f);
        } else {
                binding.btnVerifyOtp.setEnabled(false);
                binding.btnVerifyOtp.setAlpha(0.5f);
        }
    }

    /**
     * Returns all six fields to the normal edit background and hides the error row. INVISIBLE
     * rather than GONE keeps the row's space, so the layout does not shift when showErrorMessage
     * later makes the row VISIBLE.
     */
    public final void resetOtpBackgrounds() {
            binding.etOtp1.setBackgroundResource(R.drawable.shape_rect_edit_text);
            binding.etOtp2.setBackgroundResource(R.drawable.shape_rect_edit_text);
            binding.etOtp3.setBackgroundResource(R.drawable.shape_rect_edit_text);
            binding.etOtp4.setBackgroundResource(R.drawable.shape_rect_edit_text);
            binding.etOtp5.setBackgroundResource(R.drawable.shape_rect_edit_text);
            binding.etOtp6.setBackgroundResource(R.drawable.shape_rect_edit_text);
            binding.llOtpErrorMessage.setVisibility(View.INVISIBLE);
    }

    /**
     * Gives every field the error background and then shows the message. resetOtpBackgrounds
     * undoes both parts: it restores the backgrounds and hides the message row.
     */
    public final void showOtpError(String message) {

            binding.etOtp1.setBackgroundResource(R.drawable.shape_rect_error_edit_text);
            binding.etOtp2.setBackgroundResource(R.drawable.shape_rect_error_edit_text);
            binding.etOtp3.setBackgroundResource(R.drawable.shape_rect_error_edit_text);
            binding.etOtp4.setBackgroundResource(R.drawable.shape_rect_error_edit_text);
            binding.etOtp5.setBackgroundResource(R.drawable.shape_rect_error_edit_text);
            binding.etOtp6.setBackgroundResource(R.drawable.shape_rect_error_edit_text);
        showErrorMessage(message);
    }

    /**
     * Only sets the text and shows the row, leaving the field backgrounds as they are. The row
     * stays visible until resetOtpBackgrounds hides it.
     */
    public final void showErrorMessage(String message) {
            binding.tvOtpErrorMessage.setText(message);
            binding.llOtpErrorMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because a fragment's returned view is attached by the fragment
        // machinery. A view that already has a parent would fail when it is added there.
        View rootView = inflater.inflate(R.layout.fragment_new_otp, container, false);
        // index is set to each view ID just before that view is checked. When any result is null,
        // the nested ifs all fall through to the throw at the end, with index naming the first
        // view that failed. Example: if the et_otp3 result is null, the seven checks before it
        // (btn_call through et_otp2) have passed, index holds R.id.et_otp3, and the exception
        // message ends with that ID's resource name.
        int index = R.id.btn_call;
        LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.q(rootView, R.id.btn_call);
        if (linearLayout != null) {
            index = R.id.btn_resend_otp;
            LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.c_2.q(rootView, R.id.btn_resend_otp);
            if (linearLayout2 != null) {
                index = R.id.btn_resend_otp_2;
                TvCustomButton button = (TvCustomButton) com.bumptech.glide.c_2.q(rootView, R.id.btn_resend_otp_2);
                if (button != null) {
                    index = R.id.btn_sms;
                    LinearLayout linearLayout3 = (LinearLayout) com.bumptech.glide.c_2.q(rootView, R.id.btn_sms);
                    if (linearLayout3 != null) {
                        index = R.id.btn_verify_otp;
                        AppCustomButton appCustomButton = (AppCustomButton) com.bumptech.glide.c_2.q(rootView, R.id.btn_verify_otp);
                        if (appCustomButton != null) {
                            index = R.id.et_otp1;
                            AppCompatEditText appCompatEditText = (AppCompatEditText) com.bumptech.glide.c_2.q(rootView, R.id.et_otp1);
                            if (appCompatEditText != null) {
                                index = R.id.et_otp2;
                                AppCompatEditText appCompatEditText2 = (AppCompatEditText) com.bumptech.glide.c_2.q(rootView, R.id.et_otp2);
                                if (appCompatEditText2 != null) {
                                    index = R.id.et_otp3;
                                    AppCompatEditText appCompatEditText3 = (AppCompatEditText) com.bumptech.glide.c_2.q(rootView, R.id.et_otp3);
                                    if (appCompatEditText3 != null) {
                                        index = R.id.et_otp4;
                                        AppCompatEditText appCompatEditText4 = (AppCompatEditText) com.bumptech.glide.c_2.q(rootView, R.id.et_otp4);
                                        if (appCompatEditText4 != null) {
                                            index = R.id.et_otp5;
                                            AppCompatEditText appCompatEditText5 = (AppCompatEditText) com.bumptech.glide.c_2.q(rootView, R.id.et_otp5);
                                            if (appCompatEditText5 != null) {
                                                index = R.id.et_otp6;
                                                AppCompatEditText appCompatEditText6 = (AppCompatEditText) com.bumptech.glide.c_2.q(rootView, R.id.et_otp6);
                                                if (appCompatEditText6 != null) {
                                                    index = R.id.iv_call;
                                                    AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.q(rootView, R.id.iv_call);
                                                    if (appCompatImageView != null) {
                                                        index = R.id.iv_resend_otp;
                                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) com.bumptech.glide.c_2.q(rootView, R.id.iv_resend_otp);
                                                        if (appCompatImageView2 != null) {
                                                            index = R.id.iv_sms;
                                                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) com.bumptech.glide.c_2.q(rootView, R.id.iv_sms);
                                                            if (appCompatImageView3 != null) {
                                                                index = R.id.ll_otp;
                                                                LinearLayout linearLayout4 = (LinearLayout) com.bumptech.glide.c_2.q(rootView, R.id.ll_otp);
                                                                if (linearLayout4 != null) {
                                                                    index = R.id.ll_otp_error_message;
                                                                    LinearLayout linearLayout5 = (LinearLayout) com.bumptech.glide.c_2.q(rootView, R.id.ll_otp_error_message);
                                                                    if (linearLayout5 != null) {
                                                                        index = R.id.number_keyboard;
                                                                        NumberKeyboard numberKeyboard = (NumberKeyboard) com.bumptech.glide.c_2.q(rootView, R.id.number_keyboard);
                                                                        if (numberKeyboard != null) {
                                                                            index = R.id.tv_call;
                                                                            TvCustomTextView tvCustomTextView = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, R.id.tv_call);
                                                                            if (tvCustomTextView != null) {
                                                                                index = R.id.tv_enter_otp;
                                                                                TvCustomTextView tvCustomTextView2 = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, R.id.tv_enter_otp);
                                                                                if (tvCustomTextView2 != null) {
                                                                                    index = R.id.tv_maximum_limit_error;
                                                                                    TvCustomTextView tvCustomTextView3 = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, R.id.tv_maximum_limit_error);
                                                                                    if (tvCustomTextView3 != null) {
                                                                                        index = R.id.tv_otp_error_message;
                                                                                        TvCustomTextView tvCustomTextView4 = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, R.id.tv_otp_error_message);
                                                                                        if (tvCustomTextView4 != null) {
                                                                                            index = R.id.tv_otp_number;
                                                                                            TvCustomTextView tvCustomTextView5 = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, R.id.tv_otp_number);
                                                                                            if (tvCustomTextView5 != null) {
                                                                                                index = R.id.tv_resend_otp;
                                                                                                TvCustomTextView tvCustomTextView6 = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, R.id.tv_resend_otp);
                                                                                                if (tvCustomTextView6 != null) {
                                                                                                    index = R.id.tv_resend_otp_timer;
                                                                                                    TvCustomTextView tvCustomTextView7 = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, R.id.tv_resend_otp_timer);
                                                                                                    if (tvCustomTextView7 != null) {
                                                                                                        index = R.id.tv_resend_otp_via;
                                                                                                        TvCustomTextView tvCustomTextView8 = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, R.id.tv_resend_otp_via);
                                                                                                        if (tvCustomTextView8 != null) {
                                                                                                            index = R.id.tv_sms;
                                                                                                            TvCustomTextView tvCustomTextView9 = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, R.id.tv_sms);
                                                                                                            if (tvCustomTextView9 != null) {
                                                                                                                index = R.id.tv_verify_otp;
                                                                                                                // tv_verify_otp must be present for construction to
                                                                                                                // continue, but its result is not kept and is not
                                                                                                                // passed to HomeBinding.
                                                                                                                if ((TvCustomTextView) com.bumptech.glide.c_2.q(rootView, R.id.tv_verify_otp) != null) {
                                                                                                                    // Arguments follow the order of the checks above,
                                                                                                                    // with tv_verify_otp left out, after the root. The
                                                                                                                    // cast assumes the layout's root is a
                                                                                                                    // ConstraintLayout; otherwise a ClassCastException
                                                                                                                    // is thrown here instead of the missing-view error.
                                                                                                                    binding = new HomeBinding((ConstraintLayout) rootView,
                                                                                                                            linearLayout,
                                                                                                                            linearLayout2,
                                                                                                                            button,
                                                                                                                            linearLayout3,
                                                                                                                            appCustomButton,
                                                                                                                            appCompatEditText,
                                                                                                                            appCompatEditText2,
                                                                                                                            appCompatEditText3,
                                                                                                                            appCompatEditText4,
                                                                                                                            appCompatEditText5,
                                                                                                                            appCompatEditText6,
                                                                                                                            appCompatImageView,
                                                                                                                            appCompatImageView2,
                                                                                                                            appCompatImageView3,
                                                                                                                            linearLayout4,
                                                                                                                            linearLayout5,
                                                                                                                            numberKeyboard,
                                                                                                                            tvCustomTextView,
                                                                                                                            tvCustomTextView2,
                                                                                                                            tvCustomTextView3,
                                                                                                                            tvCustomTextView4,
                                                                                                                            tvCustomTextView5,
                                                                                                                            tvCustomTextView6,
                                                                                                                            tvCustomTextView7,
                                                                                                                            tvCustomTextView8,
                                                                                                                            tvCustomTextView9);
                                                                                                                    // The store, factory and extras all come from this
                                                                                                                    // fragment, not its activity. The view model lookup
                                                                                                                    // is therefore tied to this fragment's scope.
                                                                                                                    androidx.lifecycle.ViewModelStore store = getViewModelStore();
                                                                                                                    androidx.lifecycle.ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
                                                                                                                    androidx.lifecycle.viewmodel.CreationExtras extras = getDefaultViewModelCreationExtras();
                                                                                                                    cg.a_2 viewModelProvider = new cg.a_2(store, factory, extras);
                                                                                                                    // Kotlin reflection gives a null qualified name for
                                                                                                                    // local and anonymous classes. This check rejects
                                                                                                                    // that case before the lookup key is built from the
                                                                                                                    // name.
                                                                                                                    kotlin.reflect.KClass loginViewModelClass = Reflection.getOrCreateKotlinClass(LoginViewModel.class);
                                                                                                                    String loginViewModelClassName = loginViewModelClass.getQualifiedName();
                                                                                                                    if (loginViewModelClassName == null) {
                                                                                                                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                                                                                                                    }
                                                                                                                    // The key joins the AndroidX default-key prefix with
                                                                                                                    // the class's qualified name. For example, it
                                                                                                                    // becomes the prefix followed by
                                                                                                                    // com.selbeto.fenvivan.viewmodel.LoginViewModel, so
                                                                                                                    // this class always maps to the same key within the
                                                                                                                    // store.
                                                                                                                    viewModel = (LoginViewModel) viewModelProvider.r(loginViewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + loginViewModelClassName);
                                                                                                                    // Returns the binding's root, which is the same view
                                                                                                                    // inflated above, now known to hold every required
                                                                                                                    // child.
                                                                                                                    ConstraintLayout constraintLayout = binding.rootView;
                                                                                                                    return constraintLayout;
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some check returned null. getResourceName turns the last value of
        // index into its package:type/entry name for the exception message.
        String resourceName = rootView.getResources().getResourceName(index);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The value returned here for the "cell_number" key replaces the empty default. It decides
        // which resend group updateErrorVisibility toggles, and it is the number sent with every
        // resend request.
        String cellNumber = com.google.android.gms.internal.play_billing.k0_2.o("cell_number", "");
        this.cellNumber = cellNumber;
        androidId = String.valueOf(ContentHelper.getAndroidId());
        // cellNumber is passed as the format argument of the sent-to string resource.
        binding.tvOtpNumber.setText(getString(R.string.an_otp_code_has_been_sent_to, this.cellNumber));
        // Focus goes to the number keyboard first, so key input starts there rather than on one of
        // the buttons.
        binding.numberKeyboard.requestFocus();

        // Set focus search listener
        binding.numberKeyboard.setOnFocusSearchListener(onFocusSearchListener);
        // The keyboard's item click listener is built with this fragment and 6. The wrapper
        // methods further down are the names that side works through.
        binding.numberKeyboard.setKeyboardItemClickListener(new androidx.leanback.app.l_2(this, 6));

        // The three click listeners share one class and differ only in the index passed: 0 for the
        // SMS button, 1 for call and 2 for verify.
        binding.btnSms.setOnClickListener(new OtpClickListener(this, 0));
        binding.btnCall.setOnClickListener(new OtpClickListener(this, 1));
        binding.btnVerifyOtp.setOnClickListener(new OtpClickListener(this, 2));
        // Started on every view creation and cancelled in onDestroyView, so a recreated view
        // always starts a fresh countdown instead of reusing an old one.
        timer = new ViewCountDownTimer(this, 7).start();
        // The focus listeners follow the same pattern, with indices 0, 1 and 2 for the SMS, call
        // and resend buttons.
        binding.btnSms.setOnFocusChangeListener(new OtpFocusChangeListener(this, 0));
        binding.btnCall.setOnFocusChangeListener(new OtpFocusChangeListener(this, 1));
        binding.btnResendOtp.setOnFocusChangeListener(new OtpFocusChangeListener(this, 2));

        // Setup observers
        viewModel.callOtpResult.observe(getViewLifecycleOwner(), new LiveDataObserver(19, new OtpResponseHandler(this, 0)));
        viewModel.resendOtpResult.observe(getViewLifecycleOwner(), new LiveDataObserver(19, new OtpResponseHandler(this, 1)));
        viewModel.verifyOtpResult.observe(getViewLifecycleOwner(), new LiveDataObserver(19, new OtpResponseHandler(this, 2)));
        viewModel.otpErrorResult.observe(getViewLifecycleOwner(), new LiveDataObserver(19, new OtpResponseHandler(this, 3)));

        // Runs last so verify starts disabled and dimmed whatever the layout's initial button
        // state was.
        setVerifyButtonEnabled(false);
    }

    @Override
    public void onDestroyView() {
        // Cancels before super.onDestroyView so no further ticks fire once the view and its
        // binding are being torn down. Setting timer to null makes a repeated call skip the
        // cancel, and onViewCreated assigns a new one for the next view.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroyView();
    }

    /*
     * The binding and the steps above under the names the number keyboard calls: submit is the
     * verify button, a cleared input empties the six fields, and the state after each key is the
     * fields' resting look.
     */
    public final HomeBinding getMBinding() {
        // Returns null until onCreateView has built the binding.
        return binding;
    }

    public final void setSubmitEnabled(boolean enabled) {
        setVerifyButtonEnabled(enabled);
    }

    public final void clearInputs() {
        clearOtpFields();
    }

    public final void updateState() {
        resetOtpBackgrounds();
    }

    /**
     * Clears the digits and the error styling before the request, so the previous attempt is not
     * left on screen; clearOtpFields also disables verify. Both branches send the cellNumber and
     * androidId read in onViewCreated, and the flag is set before the view model call. Example:
     * requestOtp(true) leaves isCallMode true and calls resendOtpByCall, while requestOtp(false)
     * leaves it false and calls resendOtp.
     */
    public final void requestOtp(boolean requestByCall) {
        clearOtpFields();
        resetOtpBackgrounds();
        if (requestByCall) {
            isCallMode = true;
            viewModel.resendOtpByCall(cellNumber, androidId);
        } else {
            isCallMode = false;
            viewModel.resendOtp(cellNumber, androidId);
        }
    }

}
