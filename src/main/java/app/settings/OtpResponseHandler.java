/*
 * Handles the results of OTP generation and verification for the fragment, choosing its behaviour
 * by a type number fixed at construction. As a one-argument function, invoke is the entry point.
 * Type 1 expects a verify response and reacts to it directly, while every other type expects a
 * OneShot wrapper and hands it to onResponse. Type 0 processes a generated-OTP response: on
 * success it shows a toast, hides the error and starts the fragment's countdown timer; otherwise
 * it routes the server's message to an error view. Other types only show a generic or network
 * failure toast when their wrapper yields a value.
 */
package app.settings;

import android.content.Context;
import android.os.CountDownTimer;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;

import app.binding.HomeBinding;
import app.coroutines.job.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.model.GenerateOtpResponse;
import app.model.Message2;
import app.model.VerifyOtpResponse;
import app.model.VerifyOtpResponseData;
import kotlin.Unit;
import app.metadata.OneShot;
import kotlin.jvm.functions.Function0;
import app.functions.Function1;
import app.dialog.ViewCountDownTimer;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class OtpResponseHandler extends Lambda implements Function1 {
    /**
     * 0 handles OTP generation and 1 handles verification. 2 and any other value handle failure
     * wrappers.
     */
    public final int type;
    public final OtpFragment fragment;

    public OtpResponseHandler(OtpFragment otpFragment, int i) {
        // Arity one matches invoke's single argument.
        super(1);
        this.type = i;
        this.fragment = otpFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        OtpFragment otpFragment = this.fragment;
        switch (i) {
            case 0:
                onResponse((OneShot) obj);
                return unit;
            case 1:
                // The cast throws ClassCastException if type 1 receives anything but a
                // VerifyOtpResponse.
                VerifyOtpResponseData data = ((VerifyOtpResponse) obj).getData();
                // A response without data is ignored: there is no callback, no dismissal and no
                // message.
                if (data != null) {
                    if (data.getSuccess()) {
                        // On success the result callback runs first, then the dialog is dismissed
                        // and the countdown is cancelled. A null callback only skips the first
                        // step.
                        Function0 nullaryFunction = otpFragment.resultCallback;
                        if (nullaryFunction != null) {
                            nullaryFunction.invoke();
                        }
                        otpFragment.dismiss();
                        // cancel stops the countdown, but the timer field still holds the
                        // reference afterwards.
                        CountDownTimer countDownTimer = otpFragment.timer;
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    } else {
                        Message2 message = data.getMessage();
                        String text;
                        // shown doubles as a flag. It stays null when the message or its text is
                        // missing, which triggers the generic fallback toast below.
                        Unit shown;
                        if (message != null && (text = message.getText()) != null) {
                            otpFragment.showOtpError(text);
                            shown = unit;
                        } else {
                            shown = null;
                        }
                        // Example: a failure whose message text is null skips showOtpError and
                        // shows something_went_wrong instead.
                        if (shown == null) {
                            Context requireContext = otpFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            CommonUtils.showMessage(requireContext, otpFragment.getString(R.string.something_went_wrong));
                        }
                    }
                }
                return unit;
            case 2:
                onResponse((OneShot) obj);
                return unit;
            default:
                onResponse((OneShot) obj);
                return unit;
        }
    }

    /**
     * Reads the wrapped value through take(); a null value ends the call with no UI change. There
     * is no case for type 1, so a direct call with type 1 takes the default branch.
     */
    public final void onResponse(OneShot oneShot) {
        int i = this.type;
        OtpFragment otpFragment = this.fragment;
        switch (i) {
            case 0:
                GenerateOtpResponse generateOtpResponse = (GenerateOtpResponse) oneShot.take();
                if (generateOtpResponse != null) {
                    // Stays null unless error text reaches the screen. Null at the end means the
                    // generic toast is shown.
                    Unit unit = null;
                    if (generateOtpResponse.getSuccess()) {
                        // In call mode the toast appends the string k0_2.o returns for the
                        // cell_number key, with an empty string as its second argument. Otherwise
                        // the otp_send text is shown.
                        if (otpFragment.isCallMode) {
                            Context requireContext = otpFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            String o = k0_2.o("cell_number", "");
                            Intrinsics.checkNotNullExpressionValue(o, "getPref(...)");
                            CommonUtils.showMessage(requireContext, "We will call you at ".concat(o));
                        } else {
                            Context requireContext2 = otpFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                            CommonUtils.showMessage(requireContext2, otpFragment.getString(R.string.otp_send));
                        }
                        // The error view is hidden before the new countdown starts. The started
                        // timer is stored so that a successful verification can cancel it later.
                        OtpFragment.updateErrorVisibility(otpFragment, false);
                        otpFragment.timer = new ViewCountDownTimer(otpFragment, 7).start();
                    } else {
                        Message2 message = generateOtpResponse.getMessage();
                        if (message != null) {
                            // G_036 is matched ignoring case. It swaps labelFive for labelThree
                            // and writes the server text there instead of calling
                            // showErrorMessage.
                            if (StringsKt.equals("G_036", message.getCode(), true)) {
                                HomeBinding homeBinding = otpFragment.binding;
                                if (homeBinding != null) {
                                    // 4 is View.INVISIBLE and 0 is View.VISIBLE, so labelFive
                                    // keeps its layout space while hidden.
                                    homeBinding.labelFive.setVisibility(4);
                                    HomeBinding homeBinding2 = otpFragment.binding;
                                    if (homeBinding2 != null) {
                                        homeBinding2.labelThree.setVisibility(0);
                                        String text = message.getText();
                                        // If the text is null, labelThree is still made visible
                                        // with whatever text it already held, and unit stays null,
                                        // so the generic toast appears as well.
                                        if (text != null) {
                                            HomeBinding homeBinding3 = otpFragment.binding;
                                            if (homeBinding3 != null) {
                                                homeBinding3.labelThree.setText(text);
                                                unit = Unit.INSTANCE;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                }
                            } else {
                                String text2 = message.getText();
                                if (text2 != null) {
                                    otpFragment.showErrorMessage(text2);
                                    unit = Unit.INSTANCE;
                                }
                            }
                        }
                        // Reached when the message is absent or has no text, in either the G_036
                        // branch or the other branch.
                        if (unit == null) {
                            Context requireContext3 = otpFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                            CommonUtils.showMessage(requireContext3, otpFragment.getString(R.string.something_went_wrong));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                // Only whether the wrapped value is non-null matters; its content is never read.
                if (oneShot.take() != null) {
                    Context requireContext4 = otpFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                    CommonUtils.showMessage(requireContext4, otpFragment.getString(R.string.something_went_wrong));
                    return;
                }
                return;
            default:
                if (oneShot.take() != null) {
                    Context requireContext5 = otpFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                    // Unlike type 2, this branch uses the network-connection wording.
                    CommonUtils.showMessage(requireContext5, otpFragment.getString(R.string.something_went_wrong_network_connection));
                    return;
                }
                return;
        }
    }
}
