/*
 * Reuses the message layout with a sign-in title and an emptied message line. Pressing the single
 * button closes the dialog and then opens the sign-in screen from the host activity.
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
import static app.helper.LoginScreenKt.openLoginScreen;
import unnamed.WindowUtils;

/** Asks a signed-out user to sign in; its button opens the sign-in screen. */
public final class LoginFirstDialogFragment extends InjectedDialogFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        Window window;
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // Styled with kind 0, as the other dialogs on this message layout are.
            WindowUtils.styleWindow(0, window);
        }
        View view = inflater.inflate(R.layout.dialog_message, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(R.string.login_to_perform);
        ((TextView) view.findViewById(R.id.tv_message)).setText("");
        View button = view.findViewById(R.id.btn_close);
        // The dialog closes before the sign-in screen opens.
        button.setOnClickListener(v -> {
            dismiss();
            // requireActivity() throws if the fragment has no activity when the press is handled.
            openLoginScreen(requireActivity(), "", true);
        });
        button.requestFocus();
        return view;
    }
}
