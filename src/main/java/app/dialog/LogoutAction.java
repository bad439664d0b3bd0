/*
 * Sends the device logout request for a ManageDevicesDialog and records analytics for it. The id
 * chosen at construction picks the flow: 0 is the plain logout and any other value is the
 * stop-streaming confirmation. Both flows clear isDeviceLimitReached, set isLoggingOut and call
 * loginViewModel.logoutDevice with the "cell_number" value and the dialog's androidId. Each logs
 * an event only when both event strings are non-null. StreamingLimitObserver later reads
 * isLoggingOut to name the success event.
 */
package app.dialog;

import android.os.Bundle;

import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.viewmodel.LoginViewModel;

import app.analytics2.AnalyticsTracker;
import app.functions.NullaryFunction;
import app.util.EventParams;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LogoutAction extends Lambda implements NullaryFunction {
    public final int id;
    public final String $eventAction;
    public final String $eventValue;
    public final ManageDevicesDialog this$0;

    public LogoutAction(ManageDevicesDialog manageDevicesDialog, String str, String str2, int i) {
        super(0);
        this.id = i;
        this.this$0 = manageDevicesDialog;
        this.$eventAction = str;
        this.$eventValue = str2;
    }

    public final void performLogoutOrStop() {
        int i = this.id;
        String eventValue = this.$eventValue;
        String eventAction = this.$eventAction;
        ManageDevicesDialog manageDevicesDialog = this.this$0;
        switch (i) {
            case 0: {
                // false marks a plain logout, so StreamingLimitObserver's id 0 handler tracks
                // streaminglimit_logout_success when the response arrives.
                manageDevicesDialog.isDeviceLimitReached = false;
                manageDevicesDialog.isLoggingOut = false;
                LoginViewModel loginViewModel = manageDevicesDialog.loginViewModel;
                if (loginViewModel == null) {
                    // Throws if the dialog's loginViewModel was never assigned. The same applies
                    // to androidId below, so no request is sent without both.
                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                    throw null;
                }
                String pref = k0_2.o("cell_number", "");
                Intrinsics.checkNotNullExpressionValue(pref, "getPref(...)");
                String str = manageDevicesDialog.androidId;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("androidId");
                    throw null;
                }
                loginViewModel.logoutDevice(pref, str);
                if (eventAction != null && eventValue != null) {
                    AnalyticsTracker analyticsHelper = manageDevicesDialog.getAnalyticsHelper();
                    // Analytics errors are caught and printed, so they do not propagate out of
                    // invoke after the logout request has been issued.
                    try {
                        Bundle bundle = new Bundle();
                        // The same three values go into a Bundle for analytics.logEvent and into
                        // EventParams for sendEvent. put takes the value first and the key second.
                        EventParams params = new EventParams(26);
                        bundle.putString("eventCategory", "streaminglimit_logout_clicked");
                        params.put("streaminglimit_logout_clicked", "eventCategory");
                        bundle.putString("eventAction", eventAction);
                        params.put(eventAction, "eventAction");
                        bundle.putString("eventValue", eventValue);
                        params.put(eventValue, "eventValue");
                        Intrinsics.checkNotNullExpressionValue(bundle.toString(), "toString(...)");
                        // Device_Platform is added only to the EventParams, not to the Bundle.
                        params.put(AnalyticsTracker.getDevicePlatform(), "Device_Platform");
                        analyticsHelper.analytics.logEvent("streaminglimit_logout_clicked", bundle);
                        AnalyticsTracker.sendEvent("streaminglimit_logout_clicked", params);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            default: {
                manageDevicesDialog.isDeviceLimitReached = false;
                // true marks the stop-streaming path, so the observer tracks
                // streaminglimit_stop_streaming_success instead.
                manageDevicesDialog.isLoggingOut = true;
                LoginViewModel loginViewModel2 = manageDevicesDialog.loginViewModel;
                if (loginViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                    throw null;
                }
                String pref2 = k0_2.o("cell_number", "");
                Intrinsics.checkNotNullExpressionValue(pref2, "getPref(...)");
                String str4 = manageDevicesDialog.androidId;
                if (str4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("androidId");
                    throw null;
                }
                loginViewModel2.logoutDevice(pref2, str4);
                if (eventAction != null && eventValue != null) {
                    manageDevicesDialog.getAnalyticsHelper().trackDeviceEvent("streaminglimit_stop_streaming_confirm", eventAction, eventValue);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both cases make the same call because the branch on id happens inside
        // performLogoutOrStop. The result is always Unit.
        switch (this.id) {
            case 0:
                performLogoutOrStop();
                return unit;
            default:
                performLogoutOrStop();
                return unit;
        }
    }
}
