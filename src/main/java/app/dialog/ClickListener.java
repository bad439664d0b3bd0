package app.dialog;

import android.view.View;
import android.widget.CheckBox;

/**
 * The controls of JuspayQrPackInfoDialog: kind 0 closes it, 1 asks the payment queue once more
 * for the result (nothing without a queue), any other kind turns auto-renew over, unless the plan
 * locks it, and asks for a new QR that carries the choice.
 */
public final class ClickListener implements View.OnClickListener {
    public final JuspayQrPackInfoDialog dialog;
    public final int kind;

    public ClickListener(JuspayQrPackInfoDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        JuspayQrPackInfoDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.setCancelable(true);
                dialog.dismiss();
                return;
            case 1:
                String queue = dialog.lastTransactionId;
                if (queue != null && queue.length() != 0) {
                    dialog.getSqsViewModel().poll(queue);
                }
                return;
            default:
                CheckBox autoRenew = (CheckBox) dialog.binding.cbAutoRenew;
                if (autoRenew.isEnabled()) {
                    autoRenew.setChecked(!autoRenew.isChecked());
                    dialog.updatePlanDetails(false);
                }
        }
    }
}
