// Copies of library internals that came with app/ipc/DispatchRunnable.java: androidx.activity's
// result registry dispatch, Google Analytics' measurement callback, WorkManager's foreground
// notification and material's bottom sheet state. Nothing in the app posts these kinds (the app's
// DispatchRunnable runs the play-next countdown), and the classes they name are internal to those
// libraries or not served, so this file stays on pending.txt.
package app.ipc;

import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.view.View;
import androidx.work.impl.foreground.SystemForegroundService;
import com.google.android.gms.internal.measurement.y4_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import app.contract.EventHandler;
import app.result.LoginContinuation;
import app.result.ResultRegistry;
import app.dispatch2.MoviesBinding;
import app.listener.FocusListener2;

/**
 * Runs one deferred call chosen by kind; target, argument and index mean different things per
 * case, and kinds without a case, 3 included, do nothing.
 */
final class LibraryCopies implements Runnable {
    public final int kind;
    public final Object argument;
    public final int index;
    public final Object target;

    /**
     * Parameters come in the order target, argument, index, kind, unlike the fields.
     */
    LibraryCopies(Object target, Object argument, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.index = index;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        int index = this.index;
        Object argument = this.argument;
        switch (kind) {
            case 1:
                ResultRegistry registry = (androidx.activity.h_2) target;
                Object result = ((EventHandler) argument).value;
                // index is a request code; with no key mapped to it, the result is dropped.
                String key = (String) registry.requestCodeToKey.get(index);
                if (key == null) {
                    return;
                }
                LoginContinuation loginContinuation = (LoginContinuation) registry.keyToCallback.get(key);
                // With no callback registered, the result is put in pendingResults under its key,
                // replacing any pending result for that key, and any parsed one for the key is
                // removed.
                if (loginContinuation == null || loginContinuation.callback == null) {
                    registry.parsedPendingResults.remove(key);
                    registry.pendingResults.put(key, result);
                    return;
                } else if (registry.launchedKeys.remove(key)) {
                    loginContinuation.callback.onResult((Object) result);
                    return;
                } else {
                    return;
                }
            // Reports the request at index with result code 0, Activity.RESULT_CANCELED, and the
            // IntentSender exception as an extra.
            case 2:
                ((androidx.activity.h_2) target).a(index, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) argument));
                return;
            case 4:
                y4_2 measurement = (y4_2) ((MoviesBinding) argument).delegate;
                // Skipped when the binding's delegate is null.
                if (measurement != null) {
                    measurement.n(index);
                    return;
                }
                return;
            // argument receives index, and target as the Intent.
            case 5:
                ((FocusListener2) argument).onResult(index, (Intent) target);
                return;
            // index is the notification id, so a repeated id replaces the posted notification.
            case 6:
                ((SystemForegroundService) target).mNotificationManager.notify(index, (Notification) argument);
                return;
            case 7:
                ((BottomSheetBehavior) target).E(index, (View) argument, false);
                return;
        }
    }
}
