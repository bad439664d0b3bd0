/*
 * Handles results for a ManageDevicesDialog, with one instance per result kind chosen by id. id 0
 * reacts to a logout response by tracking a success event and reloading settings. id 1 filters the
 * returned devices and hands them to the adapter. Ids 2 to 7 and any other value pass a OneShot to
 * handleResult, which switches on the same id to show a toast, hide the loader or open an
 * OtpFragment.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.SettingViewModal;
import com.selbeto.fenvivan.widget.Loader;

import app.tv.cards.ManageDevicesAdapter;
import app.model.DeviceListResponse;
import app.model.Devices;
import app.model.GenerateOtpData;
import app.model.GenerateOtpResponse;
import app.model.LogoutDeviceResponse;
import app.model.Message2;
import app.fenvivan.callbacks.TaskFunction;
import app.ui.tasks.ViewActionTask;
import app.settings.OtpFragment;
import app.metadata.OneShot;
import app.metadata.CryptoConstants;
import app.account.ContentHelper;
import app.coroutines.job.CommonUtils;
import app.functions.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class StreamingLimitObserver extends Lambda implements UnaryFunction {
    public final ManageDevicesDialog fragment;
    /**
     * Picks the branch in both invoke and handleResult. Any value not listed takes the default
     * branches.
     */
    public final int id;

    public StreamingLimitObserver(ManageDevicesDialog fragment, int id2) {
        super(1);
        this.id = id2;
        this.fragment = fragment;
    }

    /**
     * Most cases act only when take() returns non-null. Cases 4 and 5 never call take() and act on
     * every event.
     */
    public final void handleResult(OneShot it) {
        int i = this.id;
        ManageDevicesDialog fragment = this.fragment;
        switch (i) {
            case 2:
                if (it.take() != null) {
                    Context context = fragment.getContext();
                    // Cases 2 and 3 use getContext, so a detached fragment skips the toast but
                    // still hides the loader, since setVisibility(8) is View.GONE.
                    if (context != null) {
                        CommonUtils.showToast(context, fragment.getString(R.string.something_went_wrong));
                    }
                    android.support.v4.media.d_2 manageDevicesBinding = fragment.mBinding;
                    if (manageDevicesBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((Loader) manageDevicesBinding.f).setVisibility(8);
                }
                return;
            case 3:
                if (it.take() != null) {
                    Context context2 = fragment.getContext();
                    if (context2 != null) {
                        CommonUtils.showToast(context2, fragment.getString(R.string.something_went_wrong_network_connection));
                    }
                    android.support.v4.media.d_2 manageDevicesBinding2 = fragment.mBinding;
                    if (manageDevicesBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    ((Loader) manageDevicesBinding2.f).setVisibility(8);
                }
                return;
            case 4: {
                android.support.v4.media.d_2 manageDevicesBinding3 = fragment.mBinding;
                if (manageDevicesBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((Loader) manageDevicesBinding3.f).setVisibility(8);
                // requireContext throws IllegalStateException if the fragment is detached, so
                // cases 4 and 5 fail here rather than skip the toast. The loader has already been
                // hidden by then.
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                CommonUtils.showToast(requireContext, fragment.getString(R.string.something_went_wrong_screen_content));
                return;
            }
            case 5: {
                android.support.v4.media.d_2 manageDevicesBinding4 = fragment.mBinding;
                if (manageDevicesBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                ((Loader) manageDevicesBinding4.f).setVisibility(8);
                Context requireContext2 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                CommonUtils.showToast(requireContext2, fragment.getString(R.string.something_went_wrong_network_connection));
                return;
            }
            case 6: {
                // There are four outcomes. Success with registered data opens an OtpFragment, and
                // success with unregistered data shows the not-registered toast. Success with null
                // data does nothing. Failure shows the server's message text, or the generic error
                // if there is none.
                GenerateOtpResponse response = (GenerateOtpResponse) it.take();
                if (response != null) {
                    if (response.getSuccess()) {
                        GenerateOtpData data = response.getData();
                        if (data != null) {
                            if (data.getRegistered()) {
                                FragmentActivity requireActivity = fragment.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                                // TaskFunction with id 22 becomes the OtpFragment's result
                                // callback, assigned before show is called.
                                TaskFunction callback = new TaskFunction(fragment, 22);
                                OtpFragment otpFragment = new OtpFragment();
                                otpFragment.resultCallback = callback;
                                FragmentManager supportFragmentManager = requireActivity.getSupportFragmentManager();
                                // Shown with an empty tag, and the null check skips showing when
                                // no manager is returned.
                                if (supportFragmentManager != null) {
                                    otpFragment.show(supportFragmentManager, "");
                                }
                            } else {
                                Context requireContext3 = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                                CommonUtils.showToast(requireContext3, fragment.getString(R.string.mobile_number_is_not_registered));
                            }
                        }
                    } else {
                        // Stays null unless the server text was shown, and a null here selects the
                        // generic fallback below.
                        Unit shownMessage = null;
                        Message2 message = response.getMessage();
                        if (message != null) {
                            String message2 = message.getText();
                            if (message2 != null) {
                                Context requireContext4 = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext(...)");
                                CommonUtils.showToast(requireContext4, message2);
                                shownMessage = Unit.INSTANCE;
                            }
                        }
                        if (shownMessage == null) {
                            Context requireContext5 = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext(...)");
                            CommonUtils.showToast(requireContext5, fragment.getString(R.string.something_went_wrong));
                        }
                    }
                }
                return;
            }
            case 7:
                if (it.take() != null) {
                    // Case 7 shows the generic error, while the default branch shows the
                    // network-connection message.
                    Context requireContext6 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext6, "requireContext(...)");
                    CommonUtils.showToast(requireContext6, fragment.getString(R.string.something_went_wrong));
                }
                return;
            default:
                if (it.take() != null) {
                    Context requireContext7 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext7, "requireContext(...)");
                    CommonUtils.showToast(requireContext7, fragment.getString(R.string.something_went_wrong_network_connection));
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        ManageDevicesDialog fragment = this.fragment;
        Unit unit2 = Unit.INSTANCE;
        switch (i) {
            case 0:
                LogoutDeviceResponse logoutDeviceResponse = (LogoutDeviceResponse) obj;
                // LogoutAction sets isLoggingOut to true for the stop-streaming flow and false for
                // a plain logout, which picks the success event name.
                if (fragment.isLoggingOut) {
                    fragment.getAnalyticsHelper().trackStreamingLimitLogout("streaminglimit_stop_streaming_success");
                } else {
                    fragment.getAnalyticsHelper().trackStreamingLimitLogout("streaminglimit_logout_success");
                }
                SettingViewModal settingViewModal = fragment.settingViewModal;
                if (settingViewModal == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settingViewModal");
                    throw null;
                }
                // Settings are reloaded after every logout response, and the response object
                // itself is not read.
                settingViewModal.loadSettings();
                return unit2;
            case 1:
                DeviceListResponse deviceListResponse = (DeviceListResponse) obj;
                ArrayList<Devices> deviceList = deviceListResponse.getDevices();
                // A null or empty list changes nothing: the loader is not shown and the adapter
                // keeps its old items.
                if (deviceList != null && !deviceList.isEmpty()) {
                    int i2 = ManageDevicesDialog.DEFAULT_MODE;
                    // The loader is shown before filtering, and this branch does not hide it
                    // again.
                    fragment.setLoaderVisible(true);
                    ArrayList list = new ArrayList();
                    for (Object obj2 : deviceList) {
                        Devices devices = (Devices) obj2;
                        boolean keep;
                        // A device is kept if it is watching, or if its unique id matches this
                        // device's id. An isWatching of null or false counts as not watching. For
                        // example, A watching, B idle with the local id and C idle with another id
                        // gives [A, B].
                        if (Intrinsics.areEqual(devices.isWatching(), Boolean.TRUE)) {
                            keep = true;
                        } else {
                            String deviceUniqueId = devices.getDeviceUniqueId();
                            // The local id is fetched with key "device_id" on every iteration. An
                            // empty result falls back to ContentHelper.getAndroidId passed through
                            // String.valueOf.
                            String deviceId = k0_2.o("device_id", "");
                            // Fall back to the generated device id when none is stored
                            if (deviceId.length() == 0) {
                                int i3 = CryptoConstants.keySizeBits;
                                deviceId = String.valueOf(ContentHelper.getAndroidId());
                            }
                            keep = Intrinsics.areEqual(deviceUniqueId, deviceId);
                        }
                        if (keep) {
                            list.add(obj2);
                        }
                    }
                    ManageDevicesAdapter manageDevicesAdapter = fragment.manageDevicesAdapter;
                    if (manageDevicesAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("manageDevicesAdapter");
                        throw null;
                    }
                    // The filtered list replaces the adapter's items as a whole, and
                    // notifyDataSetChanged then redraws all rows.
                    manageDevicesAdapter.items = list;
                    manageDevicesAdapter.notifyDataSetChanged();
                    // ViewActionTask with id 10 runs on the main thread 100 ms later, after the
                    // adapter has been refreshed.
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewActionTask(fragment, 10), 100L);
                }
                return unit2;
            case 2:
                // Cases 2 through 7 and the default all forward to handleResult, which switches on
                // the same id again.
                handleResult((OneShot) obj);
                return unit2;
            case 3:
                handleResult((OneShot) obj);
                return unit2;
            case 4:
                handleResult((OneShot) obj);
                return unit2;
            case 5:
                handleResult((OneShot) obj);
                return unit2;
            case 6:
                handleResult((OneShot) obj);
                return unit2;
            case 7:
                handleResult((OneShot) obj);
                return unit2;
            default:
                handleResult((OneShot) obj);
                return unit2;
        }
    }
}
