/*
 * Handles clicks on one device row and its two buttons, and reports the clicked device to the
 * adapter's devicesListener. The mode given at construction picks the branch. Modes 0 and 1 report
 * with true, and any other mode reports with false. Every branch first works out the id of the
 * device the app runs on, and does nothing when that id matches the clicked device. The device and
 * adapter are fixed for each listener, so the adapter builds new listeners each time it binds a
 * row.
 */
package app.listitems;

import android.view.View;

import com.google.android.gms.internal.play_billing.k0_2;

import app.model.Devices;

import app.account.ContentHelper;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceClickListener implements View.OnClickListener {

    /**
     * Set by the adapter: 0 for the row container, 1 for the logout button and 2 for the stop
     * streaming button. Any value other than 0 or 1 takes the default branch.
     */
    public final int mode;

    public final Devices device;

    public final ManageDevicesAdapter adapter;

    public DeviceClickListener(Devices devices, ManageDevicesAdapter manageDevicesAdapter, int mode) {
        this.mode = mode;
        this.device = devices;
        this.adapter = manageDevicesAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Devices device = this.device;
                // Fails fast if the listener was built with a null device or adapter, before any
                // id lookup is made.
                Intrinsics.checkNotNullParameter(device, "$device");
                ManageDevicesAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Uses the value k0_2.o returns for "device_id", and falls back to
                // ContentHelper.getDeviceId() when that value is empty. A null fallback becomes
                // the text "null" through String.valueOf.
                String currentDeviceId = k0_2.o("device_id", "");
                if (currentDeviceId.length() == 0) {
                    currentDeviceId = String.valueOf(ContentHelper.getDeviceId());
                }
                // Nothing to do for the device this app runs on.
                if (Intrinsics.areEqual(currentDeviceId, device.getDeviceUniqueId())) {
                    return;
                }
                // Passes true along with the device's token, name, unique id and platform, in that
                // order.
                adapter.devicesListener.onResult(true, device.getToken(), device.getDeviceName(), device.getDeviceUniqueId(), device.getPlatform());
                return;
            // Runs the same steps as mode 0 and also passes true. Only the view it is attached to
            // differs.
            case 1:
                Devices device2 = this.device;
                Intrinsics.checkNotNullParameter(device2, "$device");
                ManageDevicesAdapter adapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                String currentDeviceId2 = k0_2.o("device_id", "");
                if (currentDeviceId2.length() == 0) {
                    currentDeviceId2 = String.valueOf(ContentHelper.getDeviceId());
                }
                if (Intrinsics.areEqual(currentDeviceId2, device2.getDeviceUniqueId())) {
                    return;
                }
                adapter2.devicesListener.onResult(true, device2.getToken(), device2.getDeviceName(), device2.getDeviceUniqueId(), device2.getPlatform());
                return;
            default:
                Devices device3 = this.device;
                Intrinsics.checkNotNullParameter(device3, "$device");
                ManageDevicesAdapter adapter3 = this.adapter;
                Intrinsics.checkNotNullParameter(adapter3, "this$0");
                String currentDeviceId3 = k0_2.o("device_id", "");
                if (currentDeviceId3.length() == 0) {
                    currentDeviceId3 = String.valueOf(ContentHelper.getDeviceId());
                }
                if (Intrinsics.areEqual(currentDeviceId3, device3.getDeviceUniqueId())) {
                    return;
                }
                // The only branch that passes false. The adapter attaches it to the stop streaming
                // button.
                adapter3.devicesListener.onResult(false, device3.getToken(), device3.getDeviceName(), device3.getDeviceUniqueId(), device3.getPlatform());
                return;
        }
    }
}
