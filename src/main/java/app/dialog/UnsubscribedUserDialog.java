/*
 * Shows a non-cancelable unsubscribed-user notice. onCreateView blocks cancel, styles the window
 * when one exists and inflates the layout. onViewCreated then attaches a ClickActionListener in
 * mode 18 to the cancel button.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import app.base2.InjectedDialogFragment;
import com.htlabs.fenvivan.R;
import app.functions.NullaryFunction;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ClickActionListener;
import unnamed.WindowUtils;

public final class UnsubscribedUserDialog extends InjectedDialogFragment {
    public static final int DEFAULT_FLAGS = 0;
    public NullaryFunction onDismissCallback;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The button is found by id on the inflated view, with no binding. A missing button is
        // tolerated: the null check just leaves the listener unattached instead of throwing.
        Button cancelButton = (Button) view.findViewById(R.id.btn_dialog_cancel);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new ClickActionListener(this, 18));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Cancel is blocked before inflation, so back presses and outside touches cannot close the
        // dialog.
        setCancelable(false);
        Dialog dialog = getDialog();
        Window window;
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            WindowUtils.styleWindow(0, window);
        }
        return inflater.inflate(R.layout.layout_unsubscribed_user_dialog, container, false);
    }
}
