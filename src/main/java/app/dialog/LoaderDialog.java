/*
 * Shows a loading dialog: onCreateView blocks cancel, styles the dialog window when one exists,
 * and returns the inflated dialog_loader layout without keeping any reference to its views.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.base2.InjectedDialogFragment;
import com.htlabs.fenvivan.R;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WindowUtils;

public final class LoaderDialog extends InjectedDialogFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Back presses and outside touches cannot close it, so it stays open until it is dismissed
        // in code.
        setCancelable(false);
        Dialog dialog = getDialog();
        Window window;
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            WindowUtils.styleWindow(0, window);
        }
        return inflater.inflate(R.layout.dialog_loader, container, false);
    }
}
