package app.dialog;

import android.widget.CheckBox;

/**
 * Sets JuspayQrPackInfoDialog's auto-renew box before a QR is asked for: kinds 2 and 5 clear it
 * and let the user change it, 3 and 6 tick it (the offer or the plan renews by default), any other
 * kind ticks it and locks it (a mandate is required).
 */
public final class AutoRenewTask implements Runnable {
    public final JuspayQrPackInfoDialog dialog;
    public final int kind;

    public AutoRenewTask(JuspayQrPackInfoDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CheckBox autoRenew = (CheckBox) dialog.binding.cbAutoRenew;
        switch (kind) {
            case 2:
            case 5:
                autoRenew.setChecked(false);
                autoRenew.setEnabled(true);
                return;
            case 3:
            case 6:
                autoRenew.setChecked(true);
                return;
            default:
                autoRenew.setChecked(true);
                autoRenew.setEnabled(false);
        }
    }
}
