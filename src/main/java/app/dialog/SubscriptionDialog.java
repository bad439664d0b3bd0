/*
 * Shows a one-button message dialog whose title and body both follow the isIsp flag, so an ISP
 * subscriber sees the renewal text and anyone else sees the premium text. The close button
 * dismisses the dialog and takes focus as the view is built.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.base2.InjectedDialogFragment;
import com.htlabs.fenvivan.R;

import unnamed.WindowUtils;

/** Tells a user that the title needs a subscription: an ISP subscriber (isIsp) renews through the provider. */
public final class SubscriptionDialog extends InjectedDialogFragment {
    public final boolean isIsp;

    public SubscriptionDialog(boolean isIsp) {
        this.isIsp = isIsp;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog is null when the fragment is embedded rather than shown as a dialog; the
        // window is styled only when both exist.
        Dialog dialog = getDialog();
        Window window;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            WindowUtils.styleWindow(0, window);
        }
        View view = inflater.inflate(R.layout.dialog_message, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(isIsp ? R.string.renew_your_subscription_for_isp : R.string.subscribe_to_premium);
        ((TextView) view.findViewById(R.id.tv_message)).setText(isIsp ? R.string.msg_isp_account_suspended : R.string.txt_how_to_get_premium);
        View button = view.findViewById(R.id.btn_close);
        button.setOnClickListener(v -> dismiss());
        // Gives D-pad focus to the close button from the start.
        button.requestFocus();
        return view;
    }
}
