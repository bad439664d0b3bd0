/*
 * Starts an OTP request for the logout action (kind 0) or the stop-streaming action (any other
 * kind) on the manage-devices screen, and records analytics for it. Each kind first clears
 * hasPendingAction and sets isLogoutInProgress, which later steers LoginAction kind 0 and
 * DeviceActionHandler kind 2. It then calls generateOtp with the stored cell number and the
 * fragment's androidId. Analytics run only when both cellNumber and value are non-null.
 */
package app.settings;

import android.os.Bundle;

import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.viewmodel.LoginViewModel;

import app.analytics2.AnalyticsTracker;
import kotlin.Unit;
import app.functions.NullaryFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.EventParams;

public final class LogoutAction extends Lambda implements NullaryFunction {
    public final int kind;
    public final String value;
    public final String cellNumber;
    public final ManageDevicesFragment fragment;

    /**
     * The constructor takes cellnum before eventvalue, and they become eventAction and eventValue,
     * so swapping the arguments swaps those analytics fields.
     */
    public LogoutAction(ManageDevicesFragment fragment2, String cellnum, String eventvalue, int kindCode) {
        super(0);
        this.kind = kindCode;
        this.fragment = fragment2;
        this.cellNumber = cellnum;
        this.value = eventvalue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                performAction();
                return Unit.INSTANCE;
            default:
                performAction();
                return Unit.INSTANCE;
        }
    }

    public final void performAction() {
        switch (this.kind) {
            case 0:
                // Clearing both flags makes the later OTP callback take the device-id comparison
                // branch in LoginAction, and makes the kind 2 observer log the plain logout
                // success event.
                this.fragment.hasPendingAction = false;
                this.fragment.isLogoutInProgress = false;
                LoginViewModel loginViewModel = this.fragment.loginViewModel;
                if (loginViewModel != null) {
                    String o = k0_2.o("cell_number", "");
                    Intrinsics.checkNotNullExpressionValue(o, "getPref(...)");
                    String str = this.fragment.androidId;
                    if (str != null) {
                        // The OTP request is sent before analytics, so a tracking exception, which
                        // is printed and swallowed, cannot stop it. A null androidId throws before
                        // the request is made.
                        loginViewModel.generateOtp(o, str);
                        if (this.cellNumber != null && this.value != null) {
                            AnalyticsTracker analyticsTracker = this.fragment.getAnalyticsHelper();
                            try {
                                Bundle bundle = new Bundle();
                                EventParams eventParams = new EventParams(26);
                                bundle.putString("eventCategory", "managedevice_logout_clicked");
                                eventParams.put("managedevice_logout_clicked", "eventCategory");
                                // Unlike the success event in DeviceActionHandler, eventAction
                                // here holds cellNumber rather than the device platform.
                                bundle.putString("eventAction", this.cellNumber);
                                eventParams.put(this.cellNumber, "eventAction");
                                bundle.putString("eventValue", this.value);
                                eventParams.put(this.value, "eventValue");
                                Intrinsics.checkNotNullExpressionValue(bundle.toString(), "toString(...)");
                                eventParams.put(AnalyticsTracker.getDevicePlatform(), "Device_Platform");
                                analyticsTracker.analytics.logEvent("managedevice_logout_clicked", bundle);
                                AnalyticsTracker.trackEvent("managedevice_logout_clicked", eventParams);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("androidId");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                throw null;
            default:
                this.fragment.hasPendingAction = false;
                // Setting this true makes the later OTP callback launch SettingsFetchContinuation
                // with deviceToken, and makes the kind 2 logout observer log the stop-streaming
                // success event.
                this.fragment.isLogoutInProgress = true;
                LoginViewModel loginViewModel2 = this.fragment.loginViewModel;
                if (loginViewModel2 != null) {
                    String o2 = k0_2.o("cell_number", "");
                    Intrinsics.checkNotNullExpressionValue(o2, "getPref(...)");
                    String str2 = this.fragment.androidId;
                    if (str2 != null) {
                        loginViewModel2.generateOtp(o2, str2);
                        if (this.cellNumber != null && this.value != null) {
                            // The stop-streaming click goes through trackDeviceInfo instead of
                            // building a Bundle and EventParams here.
                            this.fragment.getAnalyticsHelper().trackDeviceInfo("managedevice_stop_streaming_clicked", this.cellNumber, this.value);
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("androidId");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                throw null;
        }
    }
}
