/*
 * Shows the title and the message carried by a RenewIspResponse in the shared message layout, with
 * a close button that only dismisses.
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
import app.model.RenewIspResponse;
import unnamed.WindowUtils;

/** The answer to an ISP subscriber's renewal or auto-renewal request (raised, or already raised). */
public final class RenewIspDialog extends InjectedDialogFragment {
    /**
     * Held for onCreateView, which shows getText1() as the title and getText2() as the message.
     */
    public final RenewIspResponse response;

    /**
     * The response must not be null: onCreateView calls its getters with no check.
     */
    public RenewIspDialog(RenewIspResponse response) {
        this.response = response;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Window window;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            WindowUtils.styleWindow(0, window);
        }
        View view = inflater.inflate(R.layout.dialog_message, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(response.getText1());
        ((TextView) view.findViewById(R.id.tv_message)).setText(response.getText2());
        View button = view.findViewById(R.id.btn_close);
        // Closing runs no other action.
        button.setOnClickListener(v -> dismiss());
        // Focus starts on the only button, so the remote's OK press closes the dialog.
        button.requestFocus();
        return view;
    }
}
