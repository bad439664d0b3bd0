/*
 * Handles back-key presses for several dialog fragments from one OnKeyListener, with mode choosing
 * both the fragment type and the reaction. The owner must be an instance of the class matching the
 * mode, or the cast throws ClassCastException. onKey always returns false, so the event is never
 * reported as consumed and the dialog's own key handling still runs afterwards.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;
import app.profile2.ConfirmPinFragment;
import app.profile2.PinEntryDialogFragment;
import app.settings.ParentalControlDialog;
import kotlin.jvm.internal.Intrinsics;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    /**
     * 0 TellUsWhatDialog, 1 ReportProblemDialogFragment, 2 ErrorDialogFragment2, 3
     * ConfirmPinFragment, 4 PinEntryDialogFragment, and any other value ParentalControlDialog.
     */
    public final int mode;
    public final DialogFragment owner;

    public DialogKeyListener(DialogFragment fragment, int i) {
        this.mode = i;
        this.owner = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        int i = this.mode;
        DialogFragment fragment = this.owner;
        switch (i) {
            case 0:
                TellUsWhatDialog tellUsWhatDialog = (TellUsWhatDialog) fragment;
                int i2 = TellUsWhatDialog.dialogStyle;
                Intrinsics.checkNotNullParameter(tellUsWhatDialog, "this$0");
                // Key code 4 is KeyEvent.KEYCODE_BACK. There is no action check, so this branch
                // runs on both the down and the up event of a single press.
                if (keyCode == 4) {
                    tellUsWhatDialog.setCancelable(true);
                    tellUsWhatDialog.dismiss();
                }
                break;
            case 1:
                ReportProblemDialogFragment reportProblemDialogFragment = (ReportProblemDialogFragment) fragment;
                int i3 = ReportProblemDialogFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(reportProblemDialogFragment, "this$0");
                if (keyCode == 4) {
                    reportProblemDialogFragment.setCancelable(true);
                    reportProblemDialogFragment.dismiss();
                }
                break;
            case 2:
                ErrorDialogFragment2 errorDialogFragment = (ErrorDialogFragment2) fragment;
                int i4 = ErrorDialogFragment2.FLAG_NONE;
                Intrinsics.checkNotNullParameter(errorDialogFragment, "this$0");
                // Only the up event (action 1, ACTION_UP) of a back press on an f1_dialog is
                // forwarded to the activity's back handling. Other dialog types and other keys are
                // ignored here.
                if (keyCode == 4 && event.getAction() == 1 && Intrinsics.areEqual("f1_dialog", errorDialogFragment.dialogType)) {
                    errorDialogFragment.requireActivity().onBackPressed();
                }
                break;
            case 3:
                ConfirmPinFragment confirmPinFragment = (ConfirmPinFragment) fragment;
                int i5 = ConfirmPinFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(confirmPinFragment, "this$0");
                if (keyCode == 4) {
                    confirmPinFragment.setCancelable(true);
                    confirmPinFragment.dismiss();
                }
                break;
            case 4:
                PinEntryDialogFragment pinEntryDialogFragment = (PinEntryDialogFragment) fragment;
                int i6 = 0;
                Intrinsics.checkNotNullParameter(pinEntryDialogFragment, "this$0");
                if (keyCode == 4) {
                    // This type closes through its own dismissDialog() rather than through
                    // setCancelable plus dismiss.
                    pinEntryDialogFragment.dismissDialog();
                }
                break;
            default:
                ParentalControlDialog parentalControlDialog = (ParentalControlDialog) fragment;
                int i7 = ParentalControlDialog.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(parentalControlDialog, "this$0");
                if (keyCode == 4) {
                    parentalControlDialog.dismissDialog();
                }
                break;
        }
        return false;
    }
}
