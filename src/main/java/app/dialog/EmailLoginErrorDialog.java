/*
 * Shows an email-login error in a dialog. onCreateView reads the message from the "error_message"
 * argument into errorMessage and inflates the layout. onViewCreated then looks up the three views,
 * blanks the title, puts the message in the description and hooks the close button to a
 * ClickActionListener.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.htlabs.fenvivan.R;

import app.base2.InjectedDialogFragment;
import unnamed.ClickActionListener;

import kotlin.jvm.internal.Intrinsics;

public final class EmailLoginErrorDialog extends InjectedDialogFragment {
    public static final int DEFAULT_INDEX;
    public Button closeButton;
    public String errorMessage;
    public TextView titleView;
    public TextView descriptionView;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not cancelable, so back presses and touches outside the dialog leave it open.
        setCancelable(false);
        Bundle arguments = getArguments();
        // Null when no arguments were set or the key is absent, which leaves the description
        // empty.
        this.errorMessage = arguments != null ? arguments.getString("error_message") : null;
        return inflater.inflate(R.layout.layout_email_login_error_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        closeButton = (Button) view.findViewById(R.id.btn_dialog_close);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        descriptionView = (TextView) view.findViewById(R.id.tv_desc_msg);

        // Keep the title blank and show the error message.
        if (titleView != null) {
            titleView.setText((CharSequence) null);
        }
        if (descriptionView != null) {
            descriptionView.setText(errorMessage);
        }

        // Each lookup is null-checked, so a layout missing one of these ids skips that step
        // instead of throwing.
        if (closeButton != null) {
            closeButton.setOnClickListener(new ClickActionListener(this, 13));
        }
    }
}
