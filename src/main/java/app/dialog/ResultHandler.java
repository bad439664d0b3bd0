/*
 * Acts as a one-argument callback for UnsubscribedUserDialog2, with mode choosing how the argument
 * is handled. Mode 0 takes a RenewIspResponse directly, shows a RenewIspDialog on the host
 * activity's fragment manager, and dismisses the owner. Every other mode hands the argument to
 * handleResult as a OneShot. Mode 1 then does the same as mode 0 with the response taken from it,
 * and any other mode takes a String from it and shows it as a message.
 */
package app.dialog;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.base2.TimeoutActivity;
import app.coroutines.job.CommonUtils;
import kotlin.Unit;
import app.metadata.OneShot;
import app.functions.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;
import app.model.RenewIspResponse;
import kotlin.jvm.internal.Lambda;

public final class ResultHandler extends Lambda implements UnaryFunction {
    /**
     * 0 is a direct renewal response, 1 is a wrapped renewal response, and any other value is
     * wrapped message text.
     */
    public final int mode;
    public final UnsubscribedUserDialog2 owner;

    public ResultHandler(UnsubscribedUserDialog2 unsubscribedUserDialog2, int i) {
        // Declares arity 1 to the Kotlin Lambda base class.
        super(1);
        this.mode = i;
        this.owner = unsubscribedUserDialog2;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        final UnsubscribedUserDialog2 owner = this.owner;
        switch (i) {
            case 0:
                RenewIspResponse renewIspResponse = (RenewIspResponse) p0;
                FragmentActivity requireActivity = owner.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                // Mode 0 requires a non-null response: null throws NullPointerException here,
                // before any dialog is shown. Mode 1, by contrast, skips a null value.
                Intrinsics.checkNotNull(renewIspResponse);
                RenewIspDialog renewIspDialog = new RenewIspDialog(renewIspResponse);
                // Both branches end up calling getSupportFragmentManager on the same activity. The
                // TimeoutActivity branch only reaches it through a cast.
                if (requireActivity instanceof TimeoutActivity) {
                    TimeoutActivity timeoutActivity = requireActivity instanceof TimeoutActivity ? (TimeoutActivity) requireActivity : null;
                    if (timeoutActivity != null) {
                        FragmentManager supportFragmentManager2 = timeoutActivity.getSupportFragmentManager();
                        if (supportFragmentManager2 != null) {
                            renewIspDialog.show(supportFragmentManager2, "");
                        }
                    }
                } else {
                    FragmentManager supportFragmentManager = requireActivity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        renewIspDialog.show(supportFragmentManager, "");
                    }
                }
                int i2 = UnsubscribedUserDialog2.DEFAULT_INDEX;
                // The owner closes after show() has been called for the renewal dialog, whichever
                // branch made that call.
                owner.setCancelable(true);
                owner.dismiss();
                return unit;
            default:
                handleResult((OneShot) p0);
                return unit;
        }
    }

    /**
     * Called from invoke for every mode other than 0. Its own switch takes 1 as a renewal response
     * and treats any other value as message text.
     */
    public final void handleResult(OneShot event) {
        int i = this.mode;
        UnsubscribedUserDialog2 unsubscribedUserDialog2 = this.owner;
        switch (i) {
            case 1:
                // take() is called once. When it yields null, nothing is shown and the owner stays
                // open.
                RenewIspResponse renewIspResponse = (RenewIspResponse) event.take();
                if (renewIspResponse != null) {
                    FragmentActivity requireActivity = unsubscribedUserDialog2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    RenewIspDialog renewIspDialog = new RenewIspDialog(renewIspResponse);
                    if (requireActivity instanceof TimeoutActivity) {
                        TimeoutActivity timeoutActivity = requireActivity instanceof TimeoutActivity ? (TimeoutActivity) requireActivity : null;
                        if (timeoutActivity != null) {
                            FragmentManager supportFragmentManager2 = timeoutActivity.getSupportFragmentManager();
                            if (supportFragmentManager2 != null) {
                                renewIspDialog.show(supportFragmentManager2, "");
                            }
                        }
                    } else {
                        FragmentManager supportFragmentManager = requireActivity.getSupportFragmentManager();
                        if (supportFragmentManager != null) {
                            renewIspDialog.show(supportFragmentManager, "");
                        }
                    }
                    int i2 = UnsubscribedUserDialog2.DEFAULT_INDEX;
                    unsubscribedUserDialog2.setCancelable(true);
                    unsubscribedUserDialog2.dismiss();
                }
                return;
            default:
                // The taken value must be a String, or the cast throws. A null result shows
                // nothing.
                String str = (String) event.take();
                if (str != null) {
                    Context requireContext = unsubscribedUserDialog2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    CommonUtils.showMessage(requireContext, str);
                }
                return;
        }
    }
}
