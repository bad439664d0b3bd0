/*
 * Shows a cancelable logout dialog. onCreateView prepares the dialog window and inflates the
 * layout, then onViewCreated finds the logout and cancel buttons and gives each a
 * DialogClickListener2, tagged 0 for logout and 1 for cancel.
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
import app.functions.NullaryFunction;
import app.metadata.ContentMetadataFormatter;

import com.htlabs.fenvivan.R;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WindowUtils;

public final class LogoutDialog extends InjectedDialogFragment {
    public static final int dialogStyle;
    /**
     * Optional action for this dialog. Nothing in this class invokes it, so any use of it happens
     * outside these methods.
     */
    public NullaryFunction onConfirm;

    public Button cancelButton;
    public Button logoutButton;

    static {
        dialogStyle = 0;
        Reflection.getOrCreateKotlinClass(ContentMetadataFormatter.class).getSimpleName();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        setCancelable(true);

        // The dialog and its window may both be null here, so the background is applied only when
        // both exist.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.applyBackground(0, window);
            }
        }

        return layoutInflater.inflate(R.layout.layout_logout_dialog, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        logoutButton = (Button) view.findViewById(R.id.btn_logout);
        cancelButton = (Button) view.findViewById(R.id.btn_cancel);

        // findViewById returns null when the layout lacks the ID. These checks leave such a button
        // without a listener instead of throwing.
        View logoutButton = this.logoutButton;
        if (logoutButton != null) {
            logoutButton.setOnClickListener(new DialogClickListener2(this, 0));
        }

        View cancelButton = this.cancelButton;
        if (cancelButton != null) {
            cancelButton.setOnClickListener(new DialogClickListener2(this, 1));
        }
    }
}
