package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The buttons of PaymentQrDialogFragment: kind 0 closes it and runs its failure action (the
 * payment screen reports and goes back), any other kind runs its success action (the order's
 * status is checked) with the QR left open: a pending order is checked again, a charged one
 * closes it (PurchaseStateHandler case 0).
 */
public final class PaymentQrClickListener implements View.OnClickListener {
    public final PaymentQrDialogFragment dialog;
    public final int kind;

    public PaymentQrClickListener(PaymentQrDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Function0 action = kind == 0 ? dialog.failureCallback : dialog.successCallback;
        if (kind == 0) {
            dialog.setCancelable(true);
            dialog.dismiss();
        }
        if (action != null) {
            action.invoke();
        }
    }
}
