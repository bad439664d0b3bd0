/*
 * Handles clicks for a DeviceLimitDialog, with the constructor's int picking the branch: 0 clears
 * dismissOnPause and runs onCancelCallback, any other value runs onDismissCallback. Both branches
 * then make the dialog cancelable and dismiss it; a null callback is skipped.
 */
package app.dialog;

import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Zero picks the cancel branch; every other value picks the dismiss branch.
     */
    public final int switching_field;
    public final DeviceLimitDialog dialog;

    public DialogClickListener(DeviceLimitDialog deviceLimitDialog, int i) {
        this.switching_field = i;
        this.dialog = deviceLimitDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.switching_field;
        DeviceLimitDialog deviceLimitDialog = this.dialog;
        switch (i) {
            case 0: {
                int flags = DeviceLimitDialog.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(deviceLimitDialog, "this$0");
                // Cleared before the callback runs, so the callback already sees dismissOnPause as
                // false.
                deviceLimitDialog.dismissOnPause = false;
                Function0 callback = deviceLimitDialog.onCancelCallback;
                if (callback != null) {
                    callback.invoke();
                }
                deviceLimitDialog.setCancelable(true);
                deviceLimitDialog.dismiss();
                return;
            }
            default: {
                int flags = DeviceLimitDialog.DEFAULT_FLAGS;
                // Throws if the dialog reference is null, before any callback or dismiss happens.
                Intrinsics.checkNotNullParameter(deviceLimitDialog, "this$0");
                Function0 callback = deviceLimitDialog.onDismissCallback;
                if (callback != null) {
                    callback.invoke();
                }
                deviceLimitDialog.setCancelable(true);
                deviceLimitDialog.dismiss();
                return;
            }
        }
    }
}
