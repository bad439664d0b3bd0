/*
 * Shows an error message in a cancelable dialog with two buttons. onCreateView reads the text from
 * the "error_message" argument and inflates the layout. onViewCreated then finds the message view
 * and both buttons, fills in the text and gives each button a DismissClickListener, tagged 0 for
 * the yes button and 1 for the no button.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.htlabs.fenvivan.R;

import app.base2.InjectedDialogFragment;
import app.functions.NullaryFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import unnamed.WindowUtils;

public final class ErrorYesNoDialog extends InjectedDialogFragment {
    /**
     * Always 0, because the static initializer assigns it once.
     */
    public static final int REQUEST_CODE;
    public Button noButton;
    public String errorMessage;
    public NullaryFunction onConfirm;
    public TextView messageView;
    public Button yesButton;

    public ErrorYesNoDialog() {
    }

    static {
        REQUEST_CODE = 0;
        Reflection.getOrCreateKotlinClass(ErrorYesNoDialog.class).getSimpleName();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window it;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        setCancelable(true);
        Dialog dialog = getDialog();
        // getDialog() or its window can be null, and then the window flags are not set.
        if (dialog != null && (it = dialog.getWindow()) != null) {
            WindowUtils.setFlags(0, it);
        }
        Bundle it2 = getArguments();
        // errorMessage stays null when there are no arguments or the key is absent, and
        // setText(null) then shows an empty message.
        this.errorMessage = it2 != null ? it2.getString("error_message") : null;
        return inflater.inflate(R.layout.layout_new_yes_no_dialog, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.messageView = (TextView) view.findViewById(R.id.tv_dialog_error_message);
        this.yesButton = (Button) view.findViewById(R.id.btn_dialog_yes);
        this.noButton = (Button) view.findViewById(R.id.btn_dialog_no);
        // Each findViewById result is checked for null, so a layout without one of these ids
        // leaves that part unset instead of failing.
        TextView textView = this.messageView;
        if (textView != null) {
            textView.setText(this.errorMessage);
        }
        Button button = this.yesButton;
        if (button != null) {
            button.setOnClickListener(new DismissClickListener(this, 0));
        }
        Button button2 = this.noButton;
        if (button2 != null) {
            button2.setOnClickListener(new DismissClickListener(this, 1));
        }
    }
}
