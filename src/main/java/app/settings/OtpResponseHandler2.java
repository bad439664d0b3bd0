/*
 * Turns results of the delete-account OTP flow into dialog updates. caseId, fixed at construction,
 * says whether the argument is an OTP send response, a verification response, an error message or
 * a one-shot error event. A successful send starts the resend countdown and stores it in the
 * dialog's countDownTimer. A verified deletion runs the dialog's callback, dismisses the dialog
 * and cancels that same timer. Most paths hide the loader first and report failures with a toast
 * or the dialog's own error display.
 */
package app.settings;

import android.os.CountDownTimer;

import androidx.fragment.app.FragmentActivity;

import com.htlabs.fenvivan.R;

import app.binding.DeleteAccountOtpBinding;
import app.coroutines.job.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.model.GenerateOtpResponse;
import app.model.VerifyDeleteAccountOTPResponseData;
import kotlin.Unit;
import app.metadata.OneShot;
import app.functions.NullaryFunction;
import app.functions.UnaryFunction;
import app.dialog.ViewCountDownTimer;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin lambda of arity one; invoke dispatches on caseId and always either returns Unit.INSTANCE
 * or throws.
 */
public final class OtpResponseHandler2 extends Lambda implements UnaryFunction {

    /**
     * 0 means send response, 1 verify response, 2 error text, and 3 or any other value a one-shot
     * error event; the error-event cases differ only in their toast text.
     */
    public final int caseId;

    /**
     * Target dialog. Its mBinding must be initialized before any branch that touches the loader
     * runs, or the call throws.
     */
    public final OtpFragment2 dialog;

    public OtpResponseHandler2(OtpFragment2 dialog, int n) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.caseId = n;
        this.dialog = dialog;
    }

    // Hides the loader and shows an error toast if the event was not handled yet.
    public final void handleError(OneShot event) {
        // The result of take() decides whether anything happens: a null result leaves the loader
        // and screen untouched, and nothing past this check reads the content itself.
        Object content = event.take();
        if (content != null) {
            DeleteAccountOtpBinding binding = dialog.mBinding;
            if (binding != null) {
                binding.loader.setVisibility(4);
                // Only case 3 and the default branch call handleError, so caseId 3 gets the
                // generic message and every other id routed here gets the network-connection
                // message.
                if (this.caseId != 3) {
                    FragmentActivity activity = dialog.getActivity();
                    if (activity != null) {
                        CommonUtils.showToast(
                                activity,
                                dialog.getString(R.string.something_went_wrong_network_connection)
                        );
                    }

                    return;
                }

                FragmentActivity activity = dialog.getActivity();
                if (activity != null) {
                    CommonUtils.showToast(activity, dialog.getString(R.string.something_went_wrong));
                }

                return;
            }

            // Content is present but there is no binding yet; the call throws, so no toast is
            // shown.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                GenerateOtpResponse response = (GenerateOtpResponse) p1;
                // A null response is ignored entirely, leaving the loader as it was.
                if (response == null) {
                    return unit;
                }

                if (response.getSuccess()) {
                    FragmentActivity activity = dialog.getActivity();
                    if (activity != null) {
                        CommonUtils.showToast(
                                activity,
                                dialog.getString(R.string.otp_send)
                        );
                    }

                    OtpFragment2.setLoadingVisible(dialog, false);
                    // The new timer replaces the reference in countDownTimer, which the verify
                    // branch cancels after the account is deleted.
                    dialog.countDownTimer = new ViewCountDownTimer(dialog, 6).start();
                } else {
                    FragmentActivity activity = dialog.getActivity();
                    if (activity != null) {
                        CommonUtils.showToast(
                                activity,
                                dialog.getString(R.string.something_went_wrong)
                        );
                    }
                }

                return unit;
            }
            case 1: {
                VerifyDeleteAccountOTPResponseData response = (VerifyDeleteAccountOTPResponseData) p1;
                if (response == null) {
                    return unit;
                }

                // Success alone is not enough: data must equal the string resource
                // account_deleted_successfully in the app's current locale. A null or different
                // data value takes the failure toast path.
                if (response.getSuccess() && Intrinsics.areEqual(
                        response.getData(),
                        dialog.getString(R.string.account_deleted_successfully)
                )) {
                    DeleteAccountOtpBinding binding = dialog.mBinding;
                    if (binding != null) {
                        binding.loader.setVisibility(4);
                        // callback is optional. When it is set it runs before the dialog is
                        // dismissed, and its Unit result is discarded.
                        NullaryFunction onResend = dialog.callback;
                        if (onResend != null) {
                            Unit result = (Unit) onResend.invoke();
                        }

                        dialog.dismiss();
                        // Cancelling the countdown after dismissal stops further ticks on a dialog
                        // that is gone; a null timer means none was started.
                        CountDownTimer timer = dialog.countDownTimer;
                        if (timer != null) {
                            timer.cancel();
                        }

                        return unit;
                    }
                } else {
                    DeleteAccountOtpBinding binding = dialog.mBinding;
                    if (binding != null) {
                        binding.loader.setVisibility(4);
                        FragmentActivity activity = dialog.getActivity();
                        if (activity != null) {
                            CommonUtils.showToast(
                                    activity,
                                    dialog.getString(R.string.something_went_wrong)
                            );
                        }

                        return unit;
                    }
                }

                // Reached only when mBinding is null in either branch above.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            }
            case 2: {
                String message = (String) p1;
                // A null message does nothing, while a non-null one hides the loader before
                // handing the text to showError.
                if (message != null) {
                    DeleteAccountOtpBinding binding = dialog.mBinding;
                    if (binding != null) {
                        binding.loader.setVisibility(4);
                        dialog.showError(message);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                }

                return unit;
            }
            case 3: {
                handleError((OneShot) p1);
                return unit;
            }
            // Any caseId other than 0 to 3 also treats the argument as a OneShot, so a value of
            // another type throws ClassCastException at this cast.
            default: {
                handleError((OneShot) p1);
                return unit;
            }
        }
    }
}
