/*
 * Routes a click on one of the error dialog's buttons to the matching optional callback on
 * ErrorDialogFragment3, then makes the dialog cancelable and dismisses it. The int given to the
 * constructor picks the branch: 0 runs onRetry, 1 runs onReload and logs a reload analytics event,
 * 2 runs onBack, and any other value runs onReportIssue.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import app.analytics2.AnalyticsTracker;
import app.functions.NullaryFunction;
import app.util.EventParams;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements View.OnClickListener {
    // Selects which button of the dialog this listener handles
    public final int $switch_field;
    /**
     * The dialog whose callbacks and dismissal this listener drives; every branch reads this same
     * instance.
     */
    public final ErrorDialogFragment3 $tmp2;

    public DialogButtonClickListener(ErrorDialogFragment3 errorDialogFragment3, int index) {
        this.$switch_field = index;
        this.$tmp2 = errorDialogFragment3;
    }

    @Override
    public final void onClick(View view) {
        // Each branch runs its callback first and dismisses afterwards. A null callback is skipped
        // and the dialog is still dismissed.
        switch ($switch_field) {
            case 0:
                ErrorDialogFragment3 errorDialogFragment3 = $tmp2;
                int defaultValue = ErrorDialogFragment3.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(errorDialogFragment3, "this$0");
                NullaryFunction nullaryFunction = errorDialogFragment3.onRetry;
                if (nullaryFunction != null) {
                    nullaryFunction.invoke();
                }
                errorDialogFragment3.setCancelable(true);
                errorDialogFragment3.dismiss();
                return;
            case 1:
                ErrorDialogFragment3 errorDialogFragment32 = $tmp2;
                int defaultValue2 = ErrorDialogFragment3.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(errorDialogFragment32, "this$0");
                NullaryFunction nullaryFunction2 = errorDialogFragment32.onReload;
                if (nullaryFunction2 != null) {
                    nullaryFunction2.invoke();
                }
                errorDialogFragment32.setCancelable(true);
                errorDialogFragment32.dismiss();
                // The reload event needs the tracker to be injected. If it is still null, the code
                // throws only after the callback has run and the dialog has been dismissed.
                AnalyticsTracker analyticsHelper = errorDialogFragment32.listener;
                if (analyticsHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                    throw null;
                }
                // The event goes out two ways: through analytics.logEvent with a Bundle that holds
                // only eventCategory, and through sendEvent with EventParams that also hold the
                // device platform. Exceptions are printed and swallowed, so a logging failure does
                // not propagate out of the click.
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("eventCategory", "reload_fenvivan");
                    EventParams eventParams = new EventParams(26);
                    eventParams.add("reload_fenvivan", "eventCategory");
                    eventParams.add(AnalyticsTracker.getDevicePlatform(), "Device_Platform");
                    analyticsHelper.analytics.logEvent("reload_fenvivan", bundle);
                    AnalyticsTracker.sendEvent("reload_fenvivan", eventParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                ErrorDialogFragment3 errorDialogFragment33 = $tmp2;
                int defaultValue3 = ErrorDialogFragment3.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(errorDialogFragment33, "this$0");
                NullaryFunction nullaryFunction3 = errorDialogFragment33.onBack;
                if (nullaryFunction3 != null) {
                    nullaryFunction3.invoke();
                }
                errorDialogFragment33.setCancelable(true);
                errorDialogFragment33.dismiss();
                return;
            // Any index other than 0, 1 or 2 lands here, which makes the report-issue path the
            // fallback.
            default:
                ErrorDialogFragment3 errorDialogFragment34 = $tmp2;
                int defaultValue4 = ErrorDialogFragment3.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(errorDialogFragment34, "this$0");
                NullaryFunction nullaryFunction4 = errorDialogFragment34.onReportIssue;
                if (nullaryFunction4 != null) {
                    nullaryFunction4.invoke();
                }
                errorDialogFragment34.setCancelable(true);
                errorDialogFragment34.dismiss();
                return;
        }
    }
}
