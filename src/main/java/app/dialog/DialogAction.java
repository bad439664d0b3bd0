/*
 * Turns an integer chosen at construction into one fixed sequence of steps on an
 * ErrorDialogFragment2: opening a store page, closing the dialog, running the fragment's optional
 * callback, and sending a back press to the host activity. The object is a zero-argument Kotlin
 * function, so invoke delegates to perform and returns Unit. perform reads the fragment's callback
 * field when it runs, not at construction, so a callback assigned after this object is built still
 * fires. Values outside 0 to 20 fall to the default branch, which runs the callback and then
 * closes.
 */
package app.dialog;

import app.account.ContentHelper;
import android.content.Context;
import androidx.activity.ComponentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.metadata.CryptoConstants;

public final class DialogAction extends Lambda implements app.functions.NullaryFunction {
    /**
     * Selects the branch perform takes, fixed for this object's life because the field is final; 0
     * to 20 each have a branch, any other value uses the default.
     */
    public final int switching_field;
    /**
     * Fragment that every branch acts on, set once in the constructor.
     */
    public final ErrorDialogFragment2 fragment;

    public DialogAction(ErrorDialogFragment2 errorDialogFragment2, int i) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments, matching the
        // parameterless invoke below.
        super(0);
        this.switching_field = i;
        this.fragment = errorDialogFragment2;
    }

    /* Each action value runs its own order of store link, closing, callback and back press. */
    public final void perform() {
        int i = this.switching_field;
        ErrorDialogFragment2 errorDialogFragment2 = this.fragment;
        switch (i) {
            // The store page opens only when getContext returns a Context; closing and the back
            // press still run when it returns null.
            case 0: {
                Context context = errorDialogFragment2.getContext();
                if (context != null) {
                    int invalidData = CryptoConstants.keySizeBits;
                    // Amazon store link where isFireTv holds, Google Play otherwise
                    if (ContentHelper.isFireTv(context)) {
                        ErrorDialogFragment2.openStore(errorDialogFragment2, "amzn://apps/android?p=", "http://www.amazon.com/gp/mas/dl/android?p=");
                    } else {
                        ErrorDialogFragment2.openStore(errorDialogFragment2, "market://details?id=", "https://play.google.com/store/apps/details?id=");
                    }
                }
                // Order here is store link, then close, then back press; the back press is skipped
                // when no activity is attached.
                errorDialogFragment2.closeDialog();
                ComponentActivity activity = errorDialogFragment2.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            // Cases 1, 4 and 7 close first and only then run the callback, so the callback runs
            // with the dialog already closed; with a null callback only the close happens.
            case 1: {
                int flags = ErrorDialogFragment2.FLAG_NONE;
                errorDialogFragment2.closeDialog();
                Function0 callback = errorDialogFragment2.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            // Cases 2, 8, 10, 11, 13, 16, 18, 20 and the default run the callback before closing,
            // the reverse of case 1.
            case 2: {
                Function0 callback = errorDialogFragment2.callback;
                if (callback != null) {
                    callback.invoke();
                }
                errorDialogFragment2.closeDialog();
                return;
            }
            // Cases 3, 12 and 14 only close; neither the callback nor the activity is touched.
            case 3: {
                int flags = ErrorDialogFragment2.FLAG_NONE;
                errorDialogFragment2.closeDialog();
                return;
            }
            case 4: {
                int flags = ErrorDialogFragment2.FLAG_NONE;
                errorDialogFragment2.closeDialog();
                Function0 callback = errorDialogFragment2.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            // Cases 5, 6, 15 and 17 close and then press back on the host activity when one is
            // attached.
            case 5: {
                int flags = ErrorDialogFragment2.FLAG_NONE;
                errorDialogFragment2.closeDialog();
                ComponentActivity activity = errorDialogFragment2.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 6: {
                int flags = ErrorDialogFragment2.FLAG_NONE;
                errorDialogFragment2.closeDialog();
                ComponentActivity activity = errorDialogFragment2.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 7: {
                int flags = ErrorDialogFragment2.FLAG_NONE;
                errorDialogFragment2.closeDialog();
                Function0 callback = errorDialogFragment2.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            case 8: {
                Function0 callback = errorDialogFragment2.callback;
                if (callback != null) {
                    callback.invoke();
                }
                errorDialogFragment2.closeDialog();
                return;
            }
            // Opens the store page as case 0 does, but after closing it runs the callback instead
            // of pressing back.
            case 9: {
                Context context = errorDialogFragment2.getContext();
                if (context != null) {
                    int invalidData = CryptoConstants.keySizeBits;
                    // Amazon store link where isFireTv holds, Google Play otherwise
                    if (ContentHelper.isFireTv(context)) {
                        ErrorDialogFragment2.openStore(errorDialogFragment2, "amzn://apps/android?p=", "http://www.amazon.com/gp/mas/dl/android?p=");
                    } else {
                        ErrorDialogFragment2.openStore(errorDialogFragment2, "market://details?id=", "https://play.google.com/store/apps/details?id=");
                    }
                }
                errorDialogFragment2.closeDialog();
                Function0 callback = errorDialogFragment2.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            case 10: {
                Function0 callback = errorDialogFragment2.callback;
                if (callback != null) {
                    callback.invoke();
                }
                errorDialogFragment2.closeDialog();
                return;
            }
            case 11: {
                Function0 callback = errorDialogFragment2.callback;
                if (callback != null) {
                    callback.invoke();
                }
                errorDialogFragment2.closeDialog();
                return;
            }
            case 12: {
                int flags = ErrorDialogFragment2.FLAG_NONE;
                errorDialogFragment2.closeDialog();
                return;
            }
            case 13: {
                Function0 callback = errorDialogFragment2.callback;
                if (callback != null) {
                    callback.invoke();
                }
                errorDialogFragment2.closeDialog();
                return;
            }
            case 14: {
                int flags = ErrorDialogFragment2.FLAG_NONE;
                errorDialogFragment2.closeDialog();
                return;
            }
            case 15: {
                int flags = ErrorDialogFragment2.FLAG_NONE;
                errorDialogFragment2.closeDialog();
                ComponentActivity activity = errorDialogFragment2.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 16: {
                Function0 callback = errorDialogFragment2.callback;
                if (callback != null) {
                    callback.invoke();
                }
                errorDialogFragment2.closeDialog();
                return;
            }
            case 17: {
                int flags = ErrorDialogFragment2.FLAG_NONE;
                errorDialogFragment2.closeDialog();
                ComponentActivity activity = errorDialogFragment2.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            case 18: {
                Function0 callback = errorDialogFragment2.callback;
                if (callback != null) {
                    callback.invoke();
                }
                errorDialogFragment2.closeDialog();
                return;
            }
            // The only branch that presses back before closing the dialog.
            case 19: {
                ComponentActivity activity = errorDialogFragment2.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                int flags = ErrorDialogFragment2.FLAG_NONE;
                errorDialogFragment2.closeDialog();
                return;
            }
            case 20: {
                Function0 callback = errorDialogFragment2.callback;
                if (callback != null) {
                    callback.invoke();
                }
                errorDialogFragment2.closeDialog();
                return;
            }
            // A value such as 21 or -1 lands here and gets the callback-then-close order.
            default: {
                Function0 callback = errorDialogFragment2.callback;
                if (callback != null) {
                    callback.invoke();
                }
                errorDialogFragment2.closeDialog();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        perform();
        return unit;
    }
}
