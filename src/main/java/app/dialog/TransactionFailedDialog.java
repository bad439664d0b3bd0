/*
 * Shows a one-button message dialog with a fixed failure title and an empty body. The window is
 * styled when a dialog window exists. The close button gets a ClickActionListener bound to this
 * fragment and takes focus, and dismissAction holds the function given by the screen that shows
 * the dialog.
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
import unnamed.ClickActionListener;
import unnamed.WindowUtils;

/** The payment's failure; its button runs the screen's action (back to the plans). */
public final class TransactionFailedDialog extends InjectedDialogFragment {
    /**
     * Set once by the constructor; this class only stores it.
     */
    public final kotlin.jvm.functions.Function0 dismissAction;

    public TransactionFailedDialog(kotlin.jvm.functions.Function0 dismissAction) {
        this.dismissAction = dismissAction;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Window window;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            WindowUtils.styleWindow(0, window);
        }
        View view = inflater.inflate(R.layout.dialog_message, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.your_transaction_has_failed);
        ((TextView) view.findViewById(R.id.tv_message)).setText("");
        View button = view.findViewById(R.id.btn_close);
        // Variant 17 of ClickActionListener, bound to this fragment, handles the press.
        button.setOnClickListener(new ClickActionListener(this, 17));
        button.requestFocus();
        return view;
    }
}
