/*
 * Shows a cancelable follow-up dialog after the yes answer in the rating prompt. onCreateView
 * configures the dialog window and inflates the layout. onViewCreated then looks up the message
 * and the two buttons, sets the message from a string resource, and attaches a
 * RatingDialogClickListener to each button, mode 0 for yes and 1 for no.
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

import app.analytics2.AnalyticsTracker;
import app.metadata.ContentMetadataFormatter;
import com.htlabs.fenvivan.R;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import unnamed.WindowUtils;

public final class RateUsAlreadyDoneDialog extends BaseDialogFragmentWithAnalytics {
    public static final int $stable;
    public AnalyticsTracker analyticsHelper;
    public TextView errorMessageView;
    public Button noButton;
    public Button yesButton;

    static {
        $stable = 0;
        Reflection.getOrCreateKotlinClass(ContentMetadataFormatter.class).getSimpleName();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Set before the view exists, so back can close the dialog from the start.
        setCancelable(true);
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and the window can also be
        // null; in either case the window attributes are skipped.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.setDialogAttributes(0, window);
            }
        }
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("error_message") : null;
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.layout_rate_us_already_done_dialog, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.errorMessageView = view.findViewById(R.id.tv_dialog_error_message);
        this.yesButton = view.findViewById(R.id.btn_dialog_yes);
        this.noButton = view.findViewById(R.id.btn_dialog_no);
        TextView textView = this.errorMessageView;
        // Views are null-checked because findViewById returns null when the layout lacks an id;
        // the dialog then shows without that part.
        if (textView != null) {
            textView.setText(getString(R.string.rate_your_experience_on_fenvivan));
        }
        Button button = this.yesButton;
        if (button != null) {
            button.setOnClickListener(new RatingDialogClickListener(this, 0));
        }
        Button button2 = this.noButton;
        if (button2 != null) {
            button2.setOnClickListener(new RatingDialogClickListener(this, 1));
        }
    }
}
