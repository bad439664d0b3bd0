/*
 * Shows a cancelable yes/no prompt whose message comes from the "error_message" argument and logs
 * an exit event when it is dismissed. onCreateView reads the message and inflates the layout.
 * onViewCreated binds the text and wires the two buttons to RateDialogClickListener with indices 0
 * and 1. onDismiss sends the analytics event before handing over to the superclass, so
 * analyticsHelper must be assigned before any dismissal.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import app.analytics2.AnalyticsTracker;
import com.htlabs.fenvivan.R;
import app.util.EventParams;
import unnamed.WindowUtils;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class RateUsDialogFragment extends BaseFragment {
    public static final int DEFAULT_FLAGS;
    public TextView messageView;
    public Button yesButton;
    public Button noButton;
    public String errorMessage;
    /**
     * Must be assigned before the dialog is dismissed; onDismiss throws if it is still null.
     */
    public AnalyticsTracker analyticsHelper;

    static {
        DEFAULT_FLAGS = 0;
        // Resolves the Kotlin class reference; the result is not kept.
        Reflection.getOrCreateKotlinClass(RateUsDialogFragment.class).getSimpleName();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Back press and outside touch close this dialog, and that still runs onDismiss and its
        // event.
        setCancelable(true);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.styleWindow(0, window);
            }
        }

        BaseBundle arguments = getArguments();
        errorMessage = arguments != null ? arguments.getString("error_message") : null;
        return inflater.inflate(R.layout.layout_rate_us_yes_no_dialog, group, false);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        AnalyticsTracker tracker = analyticsHelper;
        // A null tracker raises UninitializedPropertyAccessException, so neither the event nor
        // super.onDismiss runs.
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        // Logging failures are caught and printed so that the superclass dismissal still takes
        // place.
        try {
            Bundle params = new Bundle();
            EventParams eventParams = new EventParams(26);
            params.putString("eventCategory", "user_exit_rate_us_page");
            // The same three pairs go into both containers, with EventParams.add taking the value
            // first and the key second; only EventParams also gets the device platform.
            eventParams.add("user_exit_rate_us_page", "eventCategory");
            params.putString("eventAction", "Journey Code");
            eventParams.add("Journey Code", "eventAction");
            params.putString("eventLabel", "Home");
            eventParams.add("Home", "eventLabel");
            eventParams.add(AnalyticsTracker.getDevicePlatform(), "Device_Platform");
            // The Bundle goes to the tracker's analytics object and the EventParams to the static
            // sendEvent, both under the same event name.
            tracker.analytics.logEvent("user_exit_rate_us_page", params);
            AnalyticsTracker.sendEvent("user_exit_rate_us_page", eventParams);
            Intrinsics.checkNotNullExpressionValue(params.toString(), "toString(...)");
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDismiss(dialog);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        messageView = (TextView) view.findViewById(R.id.tv_dialog_error_message);
        yesButton = (Button) view.findViewById(R.id.btn_dialog_yes);
        noButton = (Button) view.findViewById(R.id.btn_dialog_no);
        TextView message = messageView;
        if (message != null) {
            // With no "error_message" argument the field is null, and setText(null) leaves the
            // message view empty.
            message.setText(errorMessage);
        }

        View yes = yesButton;
        if (yes != null) {
            yes.setOnClickListener(new RateDialogClickListener(this, 0));
        }
        View no = noButton;
        if (no != null) {
            no.setOnClickListener(new RateDialogClickListener(this, 1));
        }
    }
}
