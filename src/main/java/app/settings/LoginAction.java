/*
 * Runs the next step after the OTP flow on the manage-devices screen, based on flags that
 * LogoutAction and this class set on the shared ManageDevicesFragment. Kind 0 is the OtpFragment
 * result callback set by DeviceActionHandler. It checks isLogoutInProgress, then hasPendingAction,
 * and otherwise compares this device's id with the fragment's deviceToken to decide the saveToggle
 * arguments. Any other kind sets hasPendingAction and requests a new OTP for the stored cell
 * number.
 */
package app.settings;

import com.google.android.gms.internal.play_billing.k0_2;
import com.selbeto.fenvivan.viewmodel.LoginViewModel;
import com.selbeto.fenvivan.viewmodel.SettingViewModal;

import app.account.ContentHelper;
import kotlinx.coroutines.Dispatchers;
import app.coroutines.job.CommonUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.viewmodel.jobs.SettingDeviceLoader;
import app.viewmodel.jobs.SettingsFetchContinuation;
import kotlin.Unit;
import app.functions.NullaryFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import utils.DeviceUtils;

public final class LoginAction extends Lambda implements NullaryFunction {
    public final int kind;
    public final ManageDevicesFragment fragment;

    public LoginAction(ManageDevicesFragment fragment2, int kindCode) {
        super(0);
        this.kind = kindCode;
        this.fragment = fragment2;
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
        String str;
        // str3 starts empty and is used twice: as the fallback for a null deviceToken and as the
        // default for the "cell_number" read.
        String str3 = "";
        switch (this.kind) {
            case 0:
                // Order matters: isLogoutInProgress is checked before hasPendingAction. The
                // default kind below sets hasPendingAction without clearing isLogoutInProgress, so
                // a true isLogoutInProgress still wins.
                if (this.fragment.isLogoutInProgress) {
                    str = this.fragment.deviceToken;
                    // With a null deviceToken, this branch does nothing at all.
                    if (str != null) {
                        SettingViewModal settingViewModal = this.fragment.settingViewModal;
                        if (settingViewModal != null) {
                            // The job is launched in the view model's scope on the IO dispatcher,
                            // so its lifetime follows that scope rather than this callback.
                            BuildersKt.launch(CommonUtils.getViewModelScope(settingViewModal), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SettingsFetchContinuation(settingViewModal, str, null));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("settingViewModal");
                            throw null;
                        }
                    }
                } else if (this.fragment.hasPendingAction) {
                    SettingViewModal settingViewModal2 = this.fragment.settingViewModal;
                    if (settingViewModal2 != null) {
                        BuildersKt.launch(CommonUtils.getViewModelScope(settingViewModal2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SettingDeviceLoader(settingViewModal2, null));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("settingViewModal");
                        throw null;
                    }
                } else {
                    // Fall back to the Android id when no device id is stored
                    String o = k0_2.o("device_id", "");
                    if (o.length() == 0) {
                        int state = DeviceUtils.state;
                        o = String.valueOf(ContentHelper.getAndroidId());
                    }
                    // Matching ids mean the token belongs to this device, so saveToggle gets this
                    // device's id and false. Otherwise it gets the fragment's deviceToken, or an
                    // empty string when that is null, and true.
                    if (Intrinsics.areEqual(o, this.fragment.deviceToken)) {
                        SettingViewModal settingViewModal3 = this.fragment.settingViewModal;
                        if (settingViewModal3 != null) {
                            String str4 = this.fragment.userId;
                            String o2 = k0_2.o("device_id", "");
                            if (o2.length() == 0) {
                                int state2 = DeviceUtils.state;
                                o2 = String.valueOf(ContentHelper.getAndroidId());
                            }
                            settingViewModal3.saveToggle(str4, o2, false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("settingViewModal");
                            throw null;
                        }
                    } else {
                        SettingViewModal settingViewModal4 = this.fragment.settingViewModal;
                        if (settingViewModal4 != null) {
                            String str5 = this.fragment.userId;
                            String str6 = this.fragment.deviceToken;
                            if (str6 != null) {
                                str3 = str6;
                            }
                            settingViewModal4.saveToggle(str5, str3, true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("settingViewModal");
                            throw null;
                        }
                    }
                }
                return;
            default:
                // This is set before any of the checks below, so it stays set even if one of them
                // throws. It makes the next kind 0 callback take the SettingDeviceLoader branch,
                // unless isLogoutInProgress is still true.
                this.fragment.hasPendingAction = true;
                LoginViewModel loginViewModel = this.fragment.loginViewModel;
                if (loginViewModel != null) {
                    // The default here is str3, which is still the empty string on this path.
                    String o3 = k0_2.o("cell_number", str3);
                    Intrinsics.checkNotNullExpressionValue(o3, "getPref(...)");
                    String str7 = this.fragment.androidId;
                    if (str7 != null) {
                        loginViewModel.generateOtp(o3, str7);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("androidId");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
                    throw null;
                }
        }
    }
}
