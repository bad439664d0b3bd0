/*
 * Feeds results of PIN operations back into the ParentalControlDialog that owns it; one class
 * serves several callbacks, and actionIndex, fixed at construction, picks what invoke does.
 * Indexes 0 and 1 take a GetPinVerifyResponse and run onContinue, which either fires the dialog's
 * pinCallback and dismisses the dialog or, for index 1 when the dialog came from a PIN reset,
 * swaps its panels instead. Indexes 2 and above pass a OneShot to handleResult, which turns it
 * into an in-dialog message or a toast.
 */
package app.settings;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomButton;

import app.binding.PaymentBinding;
import app.coroutines.job.CommonUtils;
import app.functions.NullaryFunction;
import app.functions.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.metadata.OneShot;
import app.model.GetPinVerifyResponse;
import app.util.StringUtils;
import kotlin.Unit;

public final class DialogActionHandler extends Lambda implements UnaryFunction {
    public final ParentalControlDialog owner;
    /**
     * Selects the branch in invoke, handleResult and onContinue; it never changes after
     * construction.
     */
    public final int actionIndex;

    public DialogActionHandler(ParentalControlDialog parentalControlDialog, int i10) {
        // Arity 1 for Kotlin's Lambda base, matching the single-argument invoke.
        super(1);
        this.actionIndex = i10;
        this.owner = parentalControlDialog;
    }

    /**
     * Every branch first calls take() and does nothing when it returns null; toasts are also
     * skipped when the owner has no Context, which is the case once the fragment is detached.
     */
    public final void handleResult(OneShot oneShot) {
        switch (this.actionIndex) {
            // Through invoke, index 2 reaches case 2, index 3 reaches case 3 with the generic
            // error toast, and index 4 or any higher value reaches default with the
            // network-connection toast.
            case 0:
                if (oneShot.take() != null) {
                    Context context = this.owner.getContext();
                    if (context != null) {
                        String string = this.owner.getString(R.string.something_went_wrong_network_connection);
                        CommonUtils.showToast(context, string);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (oneShot.take() != null) {
                    Context context2 = this.owner.getContext();
                    if (context2 != null) {
                        String string2 = this.owner.getString(R.string.something_went_wrong_network_connection);
                        CommonUtils.showToast(context2, string2);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                if (oneShot.take() != null) {
                    // After take() has returned non-null, the value field is read as the server's
                    // message text.
                    String str = (String) oneShot.value;
                    ParentalControlDialog parentalControlDialog = this.owner;
                    // Three outcomes: when the check against the rate-limit text passes, that text
                    // is shown inside the dialog unchanged; when the check against "Wrong PIN"
                    // passes, the localized invalid_pin string is shown instead of the server
                    // text; any other message becomes a generic toast.
                    if (StringUtils.c0(str, "Too many attempts. Please try after 24 hours.", true)) {
                        parentalControlDialog.showErrorMessage(str);
                        return;
                    } else if (StringUtils.c0(str, "Wrong PIN", true)) {
                        str = parentalControlDialog.getString(R.string.invalid_pin);
                        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                        parentalControlDialog.showErrorMessage(str);
                        return;
                    } else {
                        Context context3 = parentalControlDialog.getContext();
                        if (context3 != null) {
                            String string3 = parentalControlDialog.getString(R.string.something_went_wrong);
                            CommonUtils.showToast(context3, string3);
                            return;
                        }
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                if (oneShot.take() != null) {
                    Context context4 = this.owner.getContext();
                    if (context4 != null) {
                        String string4 = this.owner.getString(R.string.something_went_wrong);
                        CommonUtils.showToast(context4, string4);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (oneShot.take() != null) {
                    Context context5 = this.owner.getContext();
                    if (context5 != null) {
                        String string5 = this.owner.getString(R.string.something_went_wrong_network_connection);
                        CommonUtils.showToast(context5, string5);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Index 0 always invokes the callback and dismisses; any other index, which through invoke
     * means 1, first checks isFromResetPin.
     */
    public final void onContinue() {
        switch (this.actionIndex) {
            case 0:
                NullaryFunction nullaryFunction = this.owner.pinCallback;
                if (nullaryFunction != null) {
                    // The callback's Unit result is cast and then discarded.
                    Unit unit = (Unit) nullaryFunction.invoke();
                }
                this.owner.dismiss();
                return;
            default:
                // Example: with actionIndex 1 and isFromResetPin true, the card layout is set to
                // GONE (8), the body container to VISIBLE (0) and focus moves to submit, while the
                // dialog stays open and pinCallback is not called.
                if (this.owner.isFromResetPin) {
                    PaymentBinding paymentBinding = this.owner.binding;
                    if (paymentBinding != null) {
                        ((ConstraintLayout) paymentBinding.cardLayout).setVisibility(8);
                        PaymentBinding paymentBinding2 = this.owner.binding;
                        if (paymentBinding2 != null) {
                            ((ConstraintLayout) paymentBinding2.bodyContainer).setVisibility(0);
                            PaymentBinding paymentBinding3 = this.owner.binding;
                            if (paymentBinding3 != null) {
                                ((TvCustomButton) paymentBinding3.submitButton).requestFocus();
                                return;
                            }
                            // Reached only when the owner's binding is null; the Intrinsics call
                            // throws, so throw null never runs.
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                NullaryFunction nullaryFunction2 = this.owner.pinCallback;
                if (nullaryFunction2 != null) {
                    Unit unit2 = (Unit) nullaryFunction2.invoke();
                }
                this.owner.dismiss();
                return;
        }
    }

    /**
     * For indexes 0 and 1 the cast only checks the argument's type, throwing ClassCastException on
     * a mismatch; the response itself is never read.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.actionIndex) {
            case 0:
                GetPinVerifyResponse getPinVerifyResponse = (GetPinVerifyResponse) obj;
                onContinue();
                return Unit.INSTANCE;
            case 1:
                GetPinVerifyResponse getPinVerifyResponse2 = (GetPinVerifyResponse) obj;
                onContinue();
                return Unit.INSTANCE;
            case 2:
                handleResult((OneShot) obj);
                return Unit.INSTANCE;
            case 3:
                handleResult((OneShot) obj);
                return Unit.INSTANCE;
            case 4:
                handleResult((OneShot) obj);
                return Unit.INSTANCE;
            default:
                handleResult((OneShot) obj);
                return Unit.INSTANCE;
        }
    }
}
