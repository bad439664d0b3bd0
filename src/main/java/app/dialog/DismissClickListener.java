/*
 * Handles clicks on the two buttons of an ErrorYesNoDialog, with one class serving both through
 * the index chosen at construction. Index 0 runs the dialog's onConfirm callback when one is set
 * and then closes the dialog; any other index closes it without a callback.
 */
package app.dialog;

import android.view.View;

import app.functions.NullaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final int index;
    public final ErrorYesNoDialog dialog;

    public DismissClickListener(ErrorYesNoDialog obj, int i) {
        this.index = i;
        this.dialog = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ErrorYesNoDialog errorYesNoDialog = this.dialog;
        switch (i) {
            case 0:
                int i2 = ErrorYesNoDialog.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(errorYesNoDialog, "this$0");
                NullaryFunction nullaryFunction = errorYesNoDialog.onConfirm;
                if (nullaryFunction != null) {
                    nullaryFunction.invoke();
                }
                // Cancelable is switched back on before dismissing, so the dialog is left
                // cancelable whichever button closed it.
                errorYesNoDialog.setCancelable(true);
                errorYesNoDialog.dismiss();
                return;
            default:
                int i3 = ErrorYesNoDialog.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(errorYesNoDialog, "this$0");
                errorYesNoDialog.setCancelable(true);
                errorYesNoDialog.dismiss();
                return;
        }
    }
}
