/*
 * Handles clicks for a LogoutDialog, and the action code fixed at construction chooses what a
 * click does. Code 0 runs the dialog's onConfirm callback, when one is set, and then closes the
 * dialog. Any other value only closes it.
 */
package app.dialog;

import android.view.View;

import app.functions.NullaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener2 implements View.OnClickListener {
    public final int action;
    public final LogoutDialog dialog;

    public DialogClickListener2(LogoutDialog logoutDialog, int action) {
        this.action = action;
        this.dialog = logoutDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int dialogStyle = LogoutDialog.dialogStyle;
                LogoutDialog logoutDialog = this.dialog;
                Intrinsics.checkNotNullParameter(logoutDialog, "this$0");
                NullaryFunction onConfirm = logoutDialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                // Both branches make the dialog cancelable and then dismiss it. Only the confirm
                // branch calls back first, so a null onConfirm still closes the dialog.
                logoutDialog.setCancelable(true);
                logoutDialog.dismiss();
                return;
            }
            default: {
                int dialogStyle = LogoutDialog.dialogStyle;
                LogoutDialog logoutDialog = this.dialog;
                Intrinsics.checkNotNullParameter(logoutDialog, "this$0");
                logoutDialog.setCancelable(true);
                logoutDialog.dismiss();
                return;
            }
        }
    }
}
