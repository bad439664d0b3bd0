/*
 * Implements the button actions of an ErrorDialogFragment as a Kotlin Function0 whose mode, fixed
 * at construction, selects a recipe in runAction. Each recipe combines up to four steps on the
 * host fragment: opening a store page, calling enableCancelAndDismiss, invoking the fragment's
 * callback, and calling onBackPressed on its activity. invoke hands every mode to runAction and
 * returns Unit, so an instance can be passed wherever a Kotlin () -> Unit is expected.
 */
package app.dialog;

import android.content.Context;

import androidx.activity.ComponentActivity;

import app.account.ContentHelper;
import app.metadata.CryptoConstants;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RateActionLambda extends Lambda implements Function0 {
    /**
     * Selects the recipe in runAction; values 0 to 16 have their own cases, and every other value
     * uses the default.
     */
    public final int mode;
    public final ErrorDialogFragment host;

    public RateActionLambda(ErrorDialogFragment errorDialogFragment, int mode) {
        // Arity 0 matches Function0, so the Kotlin runtime reports this lambda as taking no
        // arguments.
        super(0);
        this.mode = mode;
        this.host = errorDialogFragment;
    }

    /**
     * Modes group as follows: 0 opens the store, dismisses and goes back; 8 opens the store,
     * dismisses and calls back; 1, 4, 7 and 14 dismiss then call back; 2, 9, 11, 15 and all
     * unlisted modes call back then dismiss; 3, 10 and 12 only dismiss; 5, 6, 13 and 16 dismiss
     * then go back.
     */
    public final void runAction() {
        int mode = this.mode;
        ErrorDialogFragment errorDialogFragment = this.host;
        switch (mode) {
            case 0: {
                Context context = errorDialogFragment.getContext();
                // Without a context, for example after the fragment is detached, the store step is
                // skipped, but the dismissal and back press below still run.
                if (context != null) {
                    int stable = CryptoConstants.keySizeBits;
                    // Amazon devices open the Amazon store, all others Google Play.
                    if (ContentHelper.isFireTv(context)) {
                        ErrorDialogFragment.openStore(errorDialogFragment, "amzn://apps/android?p=", "http://www.amazon.com/gp/mas/dl/android?p=");
                    } else {
                        ErrorDialogFragment.openStore(errorDialogFragment, "market://details?id=", "https://play.google.com/store/apps/details?id=");
                    }
                }
                errorDialogFragment.enableCancelAndDismiss();
                ComponentActivity activity = errorDialogFragment.getActivity();
                if (activity != null) {
                    // Only reached when the activity exists; getActivity returns null once the
                    // fragment is detached, and the method then just returns.
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            case 1: {
                int stable = ErrorDialogFragment.$stable;
                // Dismissing before the callback means the callback runs after the dismissal
                // request, the reverse of modes 2, 9, 11 and 15.
                errorDialogFragment.enableCancelAndDismiss();
                // The callback is read from the fragment when the button fires rather than
                // captured at construction, so a callback assigned after this lambda was built is
                // still used; null skips it.
                Function0 callback = errorDialogFragment.callback;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
            case 2: {
                // Here the callback runs before dismissal, while the dialog is still shown; modes
                // 9, 11, 15 and the default use the same order.
                Function0 callback = errorDialogFragment.callback;
                if (callback != null) {
                    callback.invoke();
                }
                // Dismissal still happens when the callback is null, but if the callback throws,
                // this line is not reached and the dialog stays open.
                errorDialogFragment.enableCancelAndDismiss();
                return;
            }
            // Plain close with no callback and no navigation, like modes 10 and 12.
            case 3: {
                int stable = ErrorDialogFragment.$stable;
                errorDialogFragment.enableCancelAndDismiss();
                return;
            }
            case 4: {
                int stable = ErrorDialogFragment.$stable;
                errorDialogFragment.enableCancelAndDismiss();
                Function0 callback = errorDialogFragment.callback;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
            // Same steps as modes 6, 13 and 16; with no activity the dialog is still dismissed,
            // only the back press is skipped.
            case 5: {
                int stable = ErrorDialogFragment.$stable;
                errorDialogFragment.enableCancelAndDismiss();
                ComponentActivity activity = errorDialogFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            case 6: {
                int stable = ErrorDialogFragment.$stable;
                errorDialogFragment.enableCancelAndDismiss();
                ComponentActivity activity = errorDialogFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            case 7: {
                int stable = ErrorDialogFragment.$stable;
                errorDialogFragment.enableCancelAndDismiss();
                Function0 callback = errorDialogFragment.callback;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
            // Like mode 0 but ends with the callback instead of a back press.
            case 8: {
                Context context = errorDialogFragment.getContext();
                if (context != null) {
                    int stable = CryptoConstants.keySizeBits;
                    if (ContentHelper.isFireTv(context)) {
                        ErrorDialogFragment.openStore(errorDialogFragment, "amzn://apps/android?p=", "http://www.amazon.com/gp/mas/dl/android?p=");
                    } else {
                        ErrorDialogFragment.openStore(errorDialogFragment, "market://details?id=", "https://play.google.com/store/apps/details?id=");
                    }
                }
                // Dismissal follows the store step whether or not a context was available.
                errorDialogFragment.enableCancelAndDismiss();
                Function0 callback = errorDialogFragment.callback;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
            case 9: {
                Function0 callback = errorDialogFragment.callback;
                if (callback != null) {
                    callback.invoke();
                }
                errorDialogFragment.enableCancelAndDismiss();
                return;
            }
            case 10: {
                int stable = ErrorDialogFragment.$stable;
                errorDialogFragment.enableCancelAndDismiss();
                return;
            }
            case 11: {
                Function0 callback = errorDialogFragment.callback;
                if (callback != null) {
                    callback.invoke();
                }
                errorDialogFragment.enableCancelAndDismiss();
                return;
            }
            case 12: {
                int stable = ErrorDialogFragment.$stable;
                errorDialogFragment.enableCancelAndDismiss();
                return;
            }
            case 13: {
                int stable = ErrorDialogFragment.$stable;
                errorDialogFragment.enableCancelAndDismiss();
                ComponentActivity activity = errorDialogFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            case 14: {
                int stable = ErrorDialogFragment.$stable;
                errorDialogFragment.enableCancelAndDismiss();
                Function0 callback = errorDialogFragment.callback;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
            case 15: {
                Function0 callback = errorDialogFragment.callback;
                if (callback != null) {
                    callback.invoke();
                }
                errorDialogFragment.enableCancelAndDismiss();
                return;
            }
            case 16: {
                int stable = ErrorDialogFragment.$stable;
                errorDialogFragment.enableCancelAndDismiss();
                ComponentActivity activity = errorDialogFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            // Modes above 16 and negative values land here and behave like mode 2.
            default: {
                Function0 callback = errorDialogFragment.callback;
                if (callback != null) {
                    callback.invoke();
                }
                errorDialogFragment.enableCancelAndDismiss();
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Every branch makes the same call: runAction does the per-mode work, and Unit.INSTANCE is
        // the value a Function0 returning Kotlin Unit must produce.
        switch (this.mode) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 1:
                runAction();
                return Unit.INSTANCE;
            case 2:
                runAction();
                return Unit.INSTANCE;
            case 3:
                runAction();
                return Unit.INSTANCE;
            case 4:
                runAction();
                return Unit.INSTANCE;
            case 5:
                runAction();
                return Unit.INSTANCE;
            case 6:
                runAction();
                return Unit.INSTANCE;
            case 7:
                runAction();
                return Unit.INSTANCE;
            case 8:
                runAction();
                return Unit.INSTANCE;
            case 9:
                runAction();
                return Unit.INSTANCE;
            case 10:
                runAction();
                return Unit.INSTANCE;
            case 11:
                runAction();
                return Unit.INSTANCE;
            case 12:
                runAction();
                return Unit.INSTANCE;
            case 13:
                runAction();
                return Unit.INSTANCE;
            case 14:
                runAction();
                return Unit.INSTANCE;
            case 15:
                runAction();
                return Unit.INSTANCE;
            case 16:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }
}
