/*
 * Turns results delivered to the manage-devices screen into UI steps, with one int kind per
 * observer. A device list fills the adapter, logout responses clear the session and reopen login
 * or reload settings, OTP generation results open an OtpFragment whose callback is a LoginAction,
 * and one-shot errors become toasts. invoke casts its argument by kind and passes OneShot values
 * to onResponse and LogoutDeviceResponse values to onLogoutResult, which switch on the same kind
 * again. Every kind reads or writes fields of the shared ManageDevicesFragment, such as its
 * binding, adapter, screenName and the isLogoutInProgress flag that LogoutAction sets before an
 * OTP request.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.viewmodel.SettingViewModal;
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel;
import com.selbeto.fenvivan.widget.Loader;

import java.util.ArrayList;

import app.account.ContentHelper;
import app.analytics2.AnalyticsTracker;
import app.coroutines.job.CommonUtils;
import app.binding.MultiLayoutBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.listitems.ManageDevicesAdapter;
import app.model.DeviceListResponse;
import app.model.Devices;
import app.model.GenerateOtpData;
import app.model.GenerateOtpResponse;
import app.model.LogoutDeviceResponse;
import app.model.LogoutResponse;
import app.model.Message2;
import session.SessionManager2;
import app.util.EventParams;
import utils.DeviceUtils;
import app.metadata.Navigator;
import app.metadata.OneShot;

/**
 * Kind is fixed at construction and selects both the cast in invoke and the branch in the helper
 * methods. If the kind does not match the type actually delivered, the first delivery throws
 * ClassCastException.
 */
public final class DeviceActionHandler extends Lambda implements Function1 {
    public final int kind;
    public final ManageDevicesFragment fragment;

    public DeviceActionHandler(ManageDevicesFragment fragment2, int kindCode) {
        super(1);
        this.kind = kindCode;
        this.fragment = fragment2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0, 1, 6 through 9 and every kind above 9 go to onResponse. Kinds 2 and 4 go to
        // onLogoutResult. Kinds 3 and 5 are handled inline, and every branch returns Unit.
        switch (this.kind) {
            case 0:
                onResponse((OneShot) obj);
                return Unit.INSTANCE;
            case 1:
                onResponse((OneShot) obj);
                return Unit.INSTANCE;
            case 2:
                onLogoutResult((LogoutDeviceResponse) obj);
                return Unit.INSTANCE;
            case 3:
                DeviceListResponse deviceListResponse = (DeviceListResponse) obj;
                ArrayList<Devices> devices = deviceListResponse.getDevices();
                // A null or empty list leaves the screen unchanged: showDeviceList is not called
                // and the adapter keeps its old items.
                if (devices != null && !devices.isEmpty()) {
                    int i = ManageDevicesFragment.DEFAULT_VALUE;
                    this.fragment.showDeviceList(true);
                    ManageDevicesFragment manageDevicesFragment = this.fragment;
                    ManageDevicesAdapter manageDevicesAdapter = manageDevicesFragment.manageDevicesAdapter;
                    if (manageDevicesAdapter != null) {
                        // The adapter's list is replaced by reference with the response's list
                        // before refreshItems redraws it.
                        manageDevicesAdapter.devices = devices;
                        manageDevicesAdapter.refreshItems();
                        // The focus request is posted to the main looper as DeferredAction kind 0
                        // with a 100 ms delay. It therefore runs in a later message, after
                        // refreshItems has returned, rather than inside this call.
                        new Handler(Looper.getMainLooper()).postDelayed(new DeferredAction(manageDevicesFragment, 0), 100);
                    } else {
                        // By the time this throws, showDeviceList(true) has already run, but no
                        // items were applied.
                        Intrinsics.throwUninitializedPropertyAccessException("manageDevicesAdapter");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            case 4:
                onLogoutResult((LogoutDeviceResponse) obj);
                return Unit.INSTANCE;
            case 5:
                // The LogoutResponse content is never inspected; any delivery hides the loader and
                // logs the user out locally.
                LogoutResponse response = (LogoutResponse) obj;
                MultiLayoutBinding2 mBinding = this.fragment.mBinding;
                // The loader is hidden (8 is View.GONE) before SessionManager2.clear runs. If the
                // binding was never set, the code throws and the session is not cleared.
                if (mBinding != null) {
                    ((Loader) mBinding.footerView).setVisibility(8);
                    SessionManager2.clear();
                    // The analytics logout runs only once the fragment's analyticsHelper is set.
                    if (this.fragment.analyticsHelper != null) {
                        this.fragment.getAnalyticsHelper().updateUserProperties();
                        this.fragment.getAnalyticsHelper();
                        AnalyticsTracker.logout();
                    }
                    // Only a TvNewHomeActivity host is finished; any other host activity stays
                    // open while Navigator.openLogin still runs.
                    FragmentActivity activity = this.fragment.getActivity();
                    TvNewHomeActivity tvNewHomeActivity = activity instanceof TvNewHomeActivity ? (TvNewHomeActivity) activity : null;
                    if (tvNewHomeActivity != null) {
                        tvNewHomeActivity.finish();
                    }
                    Context requireContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    Navigator.openLogin(requireContext);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                return Unit.INSTANCE;
            case 6:
                onResponse((OneShot) obj);
                return Unit.INSTANCE;
            case 7:
                onResponse((OneShot) obj);
                return Unit.INSTANCE;
            case 8:
                onResponse((OneShot) obj);
                return Unit.INSTANCE;
            case 9:
                onResponse((OneShot) obj);
                return Unit.INSTANCE;
            default:
                onResponse((OneShot) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Every branch calls take on the OneShot at most once. Kinds 0, 1, 8 and 9 toast only when
     * take returns non-null, while kinds 6 and 7 check consumed instead of the taken value. Kinds
     * 0 and 8 use the generic error text; kinds 1, 7 and 9 use the network text; kind 6 uses the
     * screen-content text. Kinds above 9 treat the value as a GenerateOtpResponse.
     */
    public final void onResponse(OneShot oneShot) {
        switch (this.kind) {
            case 0:
                Object take = oneShot.take();
                if (take != null) {
                    ManageDevicesFragment manageDevicesFragment = this.fragment;
                    Context requireContext = manageDevicesFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    CommonUtils.showToast(requireContext, manageDevicesFragment.getString(R.string.something_went_wrong));
                    return;
                }
                return;
            case 1:
                Object take2 = oneShot.take();
                if (take2 != null) {
                    ManageDevicesFragment manageDevicesFragment2 = this.fragment;
                    Context requireContext2 = manageDevicesFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    CommonUtils.showToast(requireContext2, manageDevicesFragment2.getString(R.string.something_went_wrong_network_connection));
                    return;
                }
                return;
            // Kinds 6 and 7 hide the loader and show the toast only on the first delivery; the
            // value itself (the message, possibly null) is not read.
            case 6:
                if (oneShot.consumed) {
                    return;
                }
                oneShot.take();
                MultiLayoutBinding2 mBinding = this.fragment.mBinding;
                if (mBinding != null) {
                    ((Loader) mBinding.footerView).setVisibility(8);
                    ManageDevicesFragment manageDevicesFragment3 = this.fragment;
                    Context requireContext3 = manageDevicesFragment3.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                    CommonUtils.showToast(requireContext3, manageDevicesFragment3.getString(R.string.something_went_wrong_screen_content));
                    return;
                }
                // Reached only when the binding is null; it throws before any toast is shown.
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 7:
                if (oneShot.consumed) {
                    return;
                }
                oneShot.take();
                MultiLayoutBinding2 mBinding2 = this.fragment.mBinding;
                if (mBinding2 != null) {
                    ((Loader) mBinding2.footerView).setVisibility(8);
                    ManageDevicesFragment manageDevicesFragment4 = this.fragment;
                    Context requireContext6 = manageDevicesFragment4.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext(...)");
                    CommonUtils.showToast(requireContext6, manageDevicesFragment4.getString(R.string.something_went_wrong_network_connection));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 8:
                Object take5 = oneShot.take();
                if (take5 != null) {
                    ManageDevicesFragment manageDevicesFragment5 = this.fragment;
                    Context requireContext7 = manageDevicesFragment5.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext(...)");
                    CommonUtils.showToast(requireContext7, manageDevicesFragment5.getString(R.string.something_went_wrong));
                    return;
                }
                return;
            case 9:
                Object take6 = oneShot.take();
                if (take6 != null) {
                    ManageDevicesFragment manageDevicesFragment6 = this.fragment;
                    Context requireContext8 = manageDevicesFragment6.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext8, "requireContext(...)");
                    CommonUtils.showToast(requireContext8, manageDevicesFragment6.getString(R.string.something_went_wrong_network_connection));
                    return;
                }
                return;
            default:
                // When take returns null, nothing is shown and no dialog opens.
                GenerateOtpResponse generateOtpResponse = (GenerateOtpResponse) oneShot.take();
                if (generateOtpResponse != null) {
                    Unit unit2 = null;
                    // On success, the data decides the path. A registered number gets an
                    // OtpFragment whose resultCallback is LoginAction kind 0. An unregistered
                    // number gets a toast. Null data does nothing.
                    if (generateOtpResponse.getSuccess()) {
                        GenerateOtpData data = generateOtpResponse.getData();
                        if (data != null) {
                            ManageDevicesFragment manageDevicesFragment7 = this.fragment;
                            if (data.getRegistered()) {
                                FragmentActivity requireActivity = manageDevicesFragment7.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                                LoginAction loginAction = new LoginAction(manageDevicesFragment7, 0);
                                OtpFragment otpFragment = new OtpFragment();
                                otpFragment.resultCallback = loginAction;
                                FragmentManager supportFragmentManager = requireActivity.getSupportFragmentManager();
                                // The dialog is shown, with an empty tag, only when the activity's
                                // fragment manager is non-null.
                                if (supportFragmentManager != null) {
                                    otpFragment.show(supportFragmentManager, "");
                                }
                            } else {
                                Context requireContext9 = manageDevicesFragment7.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext9, "requireContext(...)");
                                CommonUtils.showToast(requireContext9, manageDevicesFragment7.getString(R.string.mobile_number_is_not_registered));
                            }
                        }
                        return;
                    }
                    // On failure, the server's message text is toasted when both message and text
                    // are non-null, and on the LOGIN screen a logout request follows. Example:
                    // success false, text present and screenName "LOGIN" give the toast and then
                    // sendLogoutRequest. Success false with a null message gives only the generic
                    // toast below.
                    ManageDevicesFragment manageDevicesFragment9 = this.fragment;
                    Message2 message2 = generateOtpResponse.getMessage();
                    String text;
                    if (!(message2 == null || (text = message2.getText()) == null)) {
                        Context requireContext11 = manageDevicesFragment9.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext11, "requireContext(...)");
                        CommonUtils.showToast(requireContext11, text);
                        if (Intrinsics.areEqual("LOGIN", manageDevicesFragment9.screenName)) {
                            manageDevicesFragment9.sendLogoutRequest();
                        }
                        unit2 = Unit.INSTANCE;
                    }
                    // unit2 stays null exactly when the message or its text was missing, and that
                    // selects the generic error toast.
                    if (unit2 == null) {
                        ManageDevicesFragment manageDevicesFragment10 = this.fragment;
                        Context requireContext12 = manageDevicesFragment10.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext12, "requireContext(...)");
                        CommonUtils.showToast(requireContext12, manageDevicesFragment10.getString(R.string.something_went_wrong));
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Kind 2 ignores the response object and treats the call as a success: it logs analytics, then
     * reloads settings or re-registers the device depending on screenName. The default branch,
     * reached by kind 4, reads status and message to choose between an error toast and a full
     * local logout.
     */
    public final void onLogoutResult(LogoutDeviceResponse logoutDeviceResponse) {
        switch (this.kind) {
            case 2:
                // LogoutAction sets isLogoutInProgress before its OTP request: true on the
                // stop-streaming path and false on the logout path. That flag picks which success
                // event is logged here.
                if (this.fragment.isLogoutInProgress) {
                    this.fragment.getAnalyticsHelper().trackStreamingLimitLogout("managedevice_stop_streaming_success");
                } else {
                    AnalyticsTracker analyticsTracker = this.fragment.getAnalyticsHelper();
                    // The event is written twice with the same four fields: once as a Bundle for
                    // analytics.logEvent and once as EventParams for trackEvent. Device_Platform
                    // is added only to the EventParams. Any exception is printed and swallowed, so
                    // the settings step below still runs.
                    try {
                        Bundle bundle = new Bundle();
                        EventParams eventParams = new EventParams(26);
                        bundle.putString("eventCategory", "managedevice_logout_success");
                        eventParams.put("managedevice_logout_success", "eventCategory");
                        bundle.putString("eventAction", AnalyticsTracker.getDevicePlatform());
                        eventParams.put(AnalyticsTracker.getDevicePlatform(), "eventAction");
                        // Fall back to the Android id when no device id is stored
                        String deviceId = k0_2.o("device_id", "");
                        if (deviceId.length() == 0) {
                            int state = DeviceUtils.state;
                            deviceId = String.valueOf(ContentHelper.getAndroidId());
                        }
                        bundle.putString("eventValue", deviceId);
                        // The same lookup and fallback are repeated for the EventParams copy, so
                        // both copies carry the same id.
                        String deviceId2 = k0_2.o("device_id", "");
                        if (deviceId2.length() == 0) {
                            int state2 = DeviceUtils.state;
                            deviceId2 = String.valueOf(ContentHelper.getAndroidId());
                        }
                        eventParams.put(deviceId2, "eventValue");
                        bundle.putString("eventLabel", "success");
                        eventParams.put("success", "eventLabel");
                        Intrinsics.checkNotNullExpressionValue(bundle.toString(), "toString(...)");
                        eventParams.put(AnalyticsTracker.getDevicePlatform(), "Device_Platform");
                        analyticsTracker.analytics.logEvent("managedevice_logout_success", bundle);
                        AnalyticsTracker.trackEvent("managedevice_logout_success", eventParams);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Outside the LOGIN screen, the settings are reloaded. On the LOGIN screen,
                // showRatingOnPause is cleared, and registerDevice runs only when k0_2.p for
                // "is_user_logged_in", with default false, returns true.
                if (!Intrinsics.areEqual("LOGIN", this.fragment.screenName)) {
                    SettingViewModal settingViewModal = this.fragment.settingViewModal;
                    if (settingViewModal != null) {
                        settingViewModal.loadSettings();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("settingViewModal");
                        throw null;
                    }
                } else {
                    this.fragment.showRatingOnPause = false;
                    if (k0_2.p("is_user_logged_in", false)) {
                        ((TvHomeViewModel) this.fragment.getTvHomeViewModel()).registerDevice();
                        return;
                    }
                    return;
                }
            default:
                logoutDeviceResponse.getMessage();
                // Only a status of exactly Boolean.TRUE counts as success. Null or false hides the
                // loader and shows the generic error text.
                if (!Intrinsics.areEqual(logoutDeviceResponse.getStatus(), Boolean.TRUE)) {
                    MultiLayoutBinding2 mBinding = this.fragment.mBinding;
                    if (mBinding != null) {
                        ((Loader) mBinding.footerView).setVisibility(8);
                        Context requireContext = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        CommonUtils.showToast(requireContext, this.fragment.getString(R.string.something_went_wrong));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                Context requireContext2 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                String message2 = logoutDeviceResponse.getMessage();
                // A null server message falls back to the fixed success text.
                if (message2 == null) {
                    message2 = "All devices logged out successfully";
                }
                CommonUtils.showToast(requireContext2, message2);
                // Success repeats the kind 5 steps in invoke: clear the session, finish a
                // TvNewHomeActivity host, then open login with the fragment's context.
                SessionManager2.clear();
                FragmentActivity activity = this.fragment.getActivity();
                TvNewHomeActivity tvNewHomeActivity = null;
                if (activity instanceof TvNewHomeActivity) {
                    tvNewHomeActivity = (TvNewHomeActivity) activity;
                }
                if (tvNewHomeActivity != null) {
                    tvNewHomeActivity.finish();
                }
                Context requireContext3 = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                Navigator.openLogin(requireContext3);
                return;
        }
    }
}
