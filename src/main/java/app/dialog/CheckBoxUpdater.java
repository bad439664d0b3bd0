package app.dialog;

import android.view.View;

/**
 * Runs when JuspayQrPackInfoDialog's QR has run out: the check-status button shows, so a payment
 * made just before can still be looked up.
 */
public final class CheckBoxUpdater implements Runnable {
    public final JuspayQrPackInfoDialog dialog;
    public final int kind;

    public CheckBoxUpdater(JuspayQrPackInfoDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((View) dialog.binding.btnCheckStatus).setVisibility(View.VISIBLE);
    }
}
