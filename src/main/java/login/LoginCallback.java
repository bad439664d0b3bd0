/*
 * Turns values from the login activity's view model streams into UI actions on NewLoginActivity,
 * with the int type fixed at construction choosing the reaction. invoke handles type 3, a logout
 * response, itself and passes every other type's OneShot value to handle. There, type 0 opens the
 * device-limit dialog and logs an analytics event, type 1 clears search history and resets the
 * analytics session, and type 2 moves to the profiles screen. Type 4 shows a screen-content error
 * toast, and any other value reaching handle shows a network error toast.
 */
package login;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.login.newui.NewLoginActivity;
import com.selbeto.fenvivan.view.multipleProfiles.MultipleProfilesActivity;

import app.analytics2.AnalyticsTracker;
import app.model.LogoutResponse;
import kotlin.jvm.internal.Intrinsics;
import app.coroutines.job.CommonUtils;
import kotlin.Unit;
import app.dialog.DeviceLimitDialog;
import app.util.EventParams;
import app.functions.UnaryFunction;
import app.account.ContentHelper;
import kotlin.jvm.internal.Lambda;
import session.SessionManager2;
import app.metadata.CryptoConstants;
import app.metadata.OneShot;

public final class LoginCallback extends Lambda implements UnaryFunction {
    public final int type;
    public final NewLoginActivity activity;

    public LoginCallback(NewLoginActivity newLoginActivity, int i) {
        // super(1) declares a one-argument function to the Lambda base.
        super(1);
        this.type = i;
        this.activity = newLoginActivity;
    }

    public final void handle(OneShot oneShot) {
        NewLoginActivity newLoginActivity = this.activity;
        switch (this.type) {
            case 0:
                int i = NewLoginActivity.initialValue;
                newLoginActivity.getClass();
                LoginScreenAction loginScreenAction = new LoginScreenAction(newLoginActivity, 0);
                LoginScreenAction loginScreenAction2 = new LoginScreenAction(newLoginActivity, 1);
                // The dialog gets two LoginScreenAction callbacks, type 0 for dismiss and type 1
                // for cancel. Without a fragment manager the dialog is skipped, but the event is
                // still logged.
                DeviceLimitDialog deviceLimitDialog = new DeviceLimitDialog();
                deviceLimitDialog.onDismissCallback = loginScreenAction;
                deviceLimitDialog.onCancelCallback = loginScreenAction2;
                FragmentManager supportFragmentManager = newLoginActivity.getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    deviceLimitDialog.show(supportFragmentManager, "");
                }
                AnalyticsTracker tracker = newLoginActivity.getAnalyticsTracker();
                // Logging is wrapped so that any failure only prints a stack trace; the dialog has
                // already been shown by this point.
                try {
                    Bundle bundle = new Bundle();
                    EventParams eventParams = new EventParams(26);
                    bundle.putString("eventCategory", "managedevice_limit_reached");
                    eventParams.put("managedevice_limit_reached", "eventCategory");
                    bundle.putString("eventAction", AnalyticsTracker.getDevicePlatform());
                    eventParams.put(AnalyticsTracker.getDevicePlatform(), "eventAction");
                    // The device id prefers the value stored under "device_id" and falls back to
                    // the Android id when that is empty. It is worked out twice, once for the
                    // bundle and once for the event params.
                    String deviceId = k0_2.o("device_id", "");
                    if (deviceId.length() == 0) {
                        int keySize = CryptoConstants.keySizeBits;
                        deviceId = String.valueOf(ContentHelper.getAndroidId());
                    }
                    bundle.putString("eventValue", deviceId);
                    String deviceId2 = k0_2.o("device_id", "");
                    if (deviceId2.length() == 0) {
                        int keySize2 = CryptoConstants.keySizeBits;
                        deviceId2 = String.valueOf(ContentHelper.getAndroidId());
                    }
                    eventParams.put(deviceId2, "eventValue");
                    eventParams.put(AnalyticsTracker.getDevicePlatform(), "Device_Platform");
                    // The same event goes to two sinks: the tracker's analytics logEvent with the
                    // bundle, and the static sendEvent with the params.
                    tracker.analytics.logEvent("managedevice_limit_reached", bundle);
                    AnalyticsTracker.sendEvent("managedevice_limit_reached", eventParams);
                    Intrinsics.checkNotNullExpressionValue(bundle.toString(), "toString(...)");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                int i10 = NewLoginActivity.initialValue;
                newLoginActivity.getSessionViewModel().clearSearchHistory();
                newLoginActivity.getAnalyticsTracker().resetSession();
                return;
            case 2:
                Intent intent = new Intent(newLoginActivity, (Class<?>) MultipleProfilesActivity.class);
                // Deep-link extras are forwarded only when the incoming intent carries
                // is_from_deeplink set to true, so the profiles screen receives the link details.
                if (newLoginActivity.getIntent().getBooleanExtra("is_from_deeplink", false)) {
                    intent.putExtra("is_from_deeplink", true);
                    intent.putExtra("deep_link_type", newLoginActivity.getIntent().getStringExtra("deep_link_type"));
                    intent.putExtra("seo_url", newLoginActivity.getIntent().getStringExtra("seo_url"));
                    intent.putExtra("contentType", newLoginActivity.getIntent().getStringExtra("contentType"));
                    intent.putExtra("show_id", newLoginActivity.getIntent().getStringExtra("fenvivan_id"));
                    intent.putExtra("fenvivan_id", newLoginActivity.getIntent().getStringExtra("fenvivan_id"));
                }
                // Calling finish after startActivity removes the login screen from the back stack.
                newLoginActivity.startActivity(intent);
                newLoginActivity.finish();
                return;
            case 4:
                CommonUtils.showToast(newLoginActivity, newLoginActivity.getString(R.string.something_went_wrong_screen_content));
                return;
            default:
                CommonUtils.showToast(newLoginActivity, newLoginActivity.getString(R.string.something_went_wrong_network_connection));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 3:
                LogoutResponse logoutResponse = (LogoutResponse) obj;
                // Session state and analytics user data are cleared before the activity relaunches
                // itself, so the new login screen starts without the previous user's data.
                SessionManager2.clearSession();
                NewLoginActivity newLoginActivity = this.activity;
                newLoginActivity.getAnalyticsTracker().clearUserProperties();
                newLoginActivity.getAnalyticsTracker();
                AnalyticsTracker.logout();
                newLoginActivity.finish();
                Intent intent = new Intent(newLoginActivity, (Class<?>) NewLoginActivity.class);
                intent.setFlags(268468224);
                newLoginActivity.startActivity(intent);
                return unit;
            default:
                handle((OneShot) obj);
                return unit;
        }
    }
}
