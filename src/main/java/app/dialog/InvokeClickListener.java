/*
 * Runs an optional Kotlin no-argument callback when a view is clicked. Every mode branch does the
 * same thing, invoking the stored action if there is one, so the mode value does not change
 * behaviour.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class InvokeClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Final, so the callback is fixed at construction, and a different action needs a new
     * listener.
     */
    public final Function0 action;

    public InvokeClickListener(Function0 function, int mode) {
        this.mode = mode;
        this.action = function;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                int stable = ErrorDialogFragment.$stable;
                Function0 callback = this.action;
                // A null action makes the click a no-op instead of throwing.
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
            case 1: {
                int stable = ErrorDialogFragment.$stable;
                Function0 callback = this.action;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
            case 2: {
                int stable = ErrorDialogFragment2.FLAG_NONE;
                Function0 callback = this.action;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
            default: {
                int stable = ErrorDialogFragment2.FLAG_NONE;
                Function0 callback = this.action;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            }
        }
    }
}
