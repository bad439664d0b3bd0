/*
 * Shows a fixed title and message in the shared message layout, with one close button that takes
 * the first focus.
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

/** How to watch a premium title when subscribing is not offered on the TV. */
public final class HowToWatchDialog extends InjectedDialogFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Window window;
        // The window is styled only when both exist; getDialog() is null while the fragment is not
        // shown as a dialog.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            WindowUtils.styleWindow(0, window);
        }
        View view = inflater.inflate(R.layout.dialog_message, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.how_to_watch);
        ((TextView) view.findViewById(R.id.tv_message)).setText(R.string.txt_how_to_get_premium);
        View button = view.findViewById(R.id.btn_close);
        // A press on the close button goes through ClickActionListener with kind 10.
        button.setOnClickListener(new ClickActionListener(this, 10));
        // Focus starts on the only button, so the remote's OK press acts on it at once.
        button.requestFocus();
        return view;
    }
}
