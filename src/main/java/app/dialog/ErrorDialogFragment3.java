/*
 * Shows a non-cancelable error dialog whose image, title and message are chosen from launch
 * arguments, and wires its four buttons to one click listener class. onCreateView copies the
 * arguments into fields and inflates the layout; onViewCreated, which the framework calls after
 * it, looks the views up, picks the content from those fields and attaches the listeners. The
 * dialog type decides the content first, the player flag only when no known type matched, and
 * caller-supplied texts only when neither applied. The back-button text and the report button's
 * visibility are set apart from that choice.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.analytics2.AnalyticsTracker;
import app.functions.NullaryFunction;

import com.htlabs.fenvivan.R;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogFragment3 extends HiltDialogFragmentBase {
    public static final int DEFAULT_VALUE = 0;
    public String backButtonText;
    public AppCompatImageView logoView;
    public TextView messageView;
    public TextView titleView;
    public NullaryFunction onBack;
    public NullaryFunction onReload;
    public NullaryFunction onReportIssue;
    public NullaryFunction onRetry;
    // Private, so a Kotlin caller's "dialog.arguments = ..." reaches setArguments, not this copy.
    private Bundle arguments = null;
    public String dialogType = null;
    public String errorMessage = null;
    public String errorTitle = null;
    public boolean isFromPlayer = false;
    public Button retryButton = null;
    public Button reloadButton = null;
    public Button backButton = null;
    public Button reportButton = null;
    public AnalyticsTracker listener = null;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Back presses and outside touches do not close this dialog.
        setCancelable(false);
        // Each value is read once here, before onViewCreated needs it; a missing bundle or key
        // leaves the string fields null.
        Bundle arguments = getArguments();
        this.arguments = arguments;
        this.dialogType = arguments != null ? arguments.getString("DialogType") : null;
        Bundle bundle = this.arguments;
        this.errorMessage = bundle != null ? bundle.getString("error_message") : null;
        Bundle bundle2 = this.arguments;
        this.errorTitle = bundle2 != null ? bundle2.getString("error_title") : null;
        Bundle bundle3 = this.arguments;
        this.backButtonText = bundle3 != null ? bundle3.getString("back_button_text") : null;
        Bundle bundle4 = this.arguments;
        // Bundle.getBoolean gives false when the key is absent, so the player variant is off
        // unless a caller sets it.
        this.isFromPlayer = bundle4 != null ? bundle4.getBoolean("is_from_player") : false;
        // attachToRoot is false because the fragment machinery, not this call, places the returned
        // view.
        return layoutInflater.inflate(R.layout.dialog_error_layout, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each lookup may return null if the layout lacks the id, which is why every later use is
        // guarded by a null check.
        this.messageView = (TextView) view.findViewById(R.id.tv_dialog_error_message);
        this.titleView = (TextView) view.findViewById(R.id.tv_dialog_error_title);
        this.retryButton = (Button) view.findViewById(R.id.btn_dialog_retry);
        this.reloadButton = (Button) view.findViewById(R.id.btn_dialog_reload);
        this.backButton = (Button) view.findViewById(R.id.btn_dialog_back);
        this.reportButton = (Button) view.findViewById(R.id.btn_dialog_report_the_issue);
        this.logoView = (AppCompatImageView) view.findViewById(R.id.rl_top);
        // Types are matched by exact string equality in this order; Intrinsics.areEqual treats a
        // null dialogType as unequal, so a null or unknown type matches none and falls through to
        // the player check without an exception.
        if (Intrinsics.areEqual(this.dialogType, "is_no_internet")) {
            TextView textView = this.messageView;
            if (textView != null) {
                textView.setText(getString(R.string.subtext_no_internet));
            }
            TextView textView2 = this.titleView;
            if (textView2 != null) {
                textView2.setText(getString(R.string.text_no_internet));
            }
            Button button = this.reloadButton;
            if (button != null) {
                // 8 is View.GONE, so the reload button takes no space; the retry button stays
                // available in this variant.
                button.setVisibility(8);
            }
            AppCompatImageView appCompatImageView = this.logoView;
            if (appCompatImageView != null) {
                // 0 is View.VISIBLE; the layout's own image resource is kept in the no-internet
                // cases.
                appCompatImageView.setVisibility(0);
            }
        } else if (Intrinsics.areEqual(this.dialogType, "is_no_internet_start")) {
            TextView textView3 = this.messageView;
            if (textView3 != null) {
                textView3.setText(getString(R.string.subtext_no_internet));
            }
            TextView textView4 = this.titleView;
            if (textView4 != null) {
                textView4.setText(getString(R.string.text_no_internet));
            }
            Button button2 = this.reloadButton;
            if (button2 != null) {
                button2.setVisibility(8);
            }
            Button button3 = this.retryButton;
            if (button3 != null) {
                button3.setVisibility(8);
            }
            AppCompatImageView appCompatImageView2 = this.logoView;
            if (appCompatImageView2 != null) {
                appCompatImageView2.setVisibility(0);
            }
        } else if (Intrinsics.areEqual(this.dialogType, "api_response_error")) {
            AppCompatImageView appCompatImageView3 = this.logoView;
            if (appCompatImageView3 != null) {
                appCompatImageView3.setVisibility(0);
            }
            AppCompatImageView appCompatImageView4 = this.logoView;
            if (appCompatImageView4 != null) {
                appCompatImageView4.setImageResource(R.drawable.error_dialog_popup_1_logo);
            }
            TextView textView5 = this.messageView;
            if (textView5 != null) {
                textView5.setText(getString(R.string.api_response_error_msg));
            }
            TextView textView6 = this.titleView;
            if (textView6 != null) {
                textView6.setText(getString(R.string.api_response_error_title));
            }
        } else if (Intrinsics.areEqual(this.dialogType, "api_response_error_listing_watchlist")) {
            AppCompatImageView appCompatImageView5 = this.logoView;
            if (appCompatImageView5 != null) {
                appCompatImageView5.setVisibility(0);
            }
            AppCompatImageView appCompatImageView6 = this.logoView;
            if (appCompatImageView6 != null) {
                appCompatImageView6.setImageResource(R.drawable.error_dialog_popup_3_logo);
            }
            TextView textView7 = this.messageView;
            if (textView7 != null) {
                textView7.setText(getString(R.string.api_response_error_msg3));
            }
            TextView textView8 = this.titleView;
            if (textView8 != null) {
                textView8.setText(getString(R.string.api_response_error_title3));
            }
        } else if (this.isFromPlayer) {
            AppCompatImageView appCompatImageView7 = this.logoView;
            if (appCompatImageView7 != null) {
                appCompatImageView7.setVisibility(0);
            }
            AppCompatImageView appCompatImageView8 = this.logoView;
            if (appCompatImageView8 != null) {
                appCompatImageView8.setImageResource(R.drawable.error_dialog_popup_2_logo);
            }
            TextView textView9 = this.messageView;
            if (textView9 != null) {
                textView9.setText(getString(R.string.api_response_error_msg2));
            }
            TextView textView10 = this.titleView;
            if (textView10 != null) {
                textView10.setText(getString(R.string.api_response_error_title2));
            }
        } else {
            CharSequence charSequence = this.errorMessage;
            if (!(charSequence == null || charSequence.length() == 0)) {
                TextView textView11 = this.messageView;
                if (textView11 != null) {
                    textView11.setText(this.errorMessage);
                }
            }
            CharSequence charSequence2 = this.errorTitle;
            if (!(charSequence2 == null || charSequence2.length() == 0)) {
                TextView textView12 = this.titleView;
                if (textView12 != null) {
                    textView12.setText(this.errorTitle);
                }
            }
        }
        // Applied for every dialog type after the branch above, so a non-empty back_button_text
        // replaces the back label whenever the back button exists.
        CharSequence charSequence3 = this.backButtonText;
        if (!(charSequence3 == null || charSequence3.length() == 0)) {
            TextView textView13 = this.backButton;
            if (textView13 != null) {
                textView13.setText(this.backButtonText);
            }
        }
        // The report button is only ever made visible, never hidden here, so without the flag its
        // visibility is whatever the layout declares.
        if (this.isFromPlayer) {
            Button button4 = this.reportButton;
            if (button4 != null) {
                button4.setVisibility(0);
            }
        }
        // One listener class serves all four buttons; the index, 0 retry, 1 reload, 2 back, 3
        // report, tells it which button was pressed.
        Button button5 = this.retryButton;
        if (button5 != null) {
            button5.setOnClickListener(new DialogButtonClickListener(this, 0));
        }
        Button button6 = this.reloadButton;
        if (button6 != null) {
            button6.setOnClickListener(new DialogButtonClickListener(this, 1));
        }
        Button button7 = this.backButton;
        if (button7 != null) {
            button7.setOnClickListener(new DialogButtonClickListener(this, 2));
        }
        Button button8 = this.reportButton;
        if (button8 != null) {
            button8.setOnClickListener(new DialogButtonClickListener(this, 3));
        }
    }
}
