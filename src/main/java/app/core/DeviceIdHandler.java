/*
 * Starts a device id fetch for one SDK instance. It queues a SyncTask tagged TAG_GET_DEVICE_ID on
 * the instance's task handler, logs before the submit, and logs any Throwable that the submit
 * throws.
 */
package app.core;

import android.content.Context;

import app.settings.DeferredAction;
import logging.Logger2;
import sdk.SdkInstance;
import tasks.SyncTask;

public final class DeviceIdHandler {

    public final SdkInstance sdkInstance;

    public final String tag;

    public DeviceIdHandler(Context context, SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
        // Fixed prefix that DeviceIdLogSupplier reads when it builds messages.
        this.tag = "Core_MoEngageDeviceIdHandler";
    }

    public final void fetchDeviceId() {
        SdkInstance sdkInstance = this.sdkInstance;

        Logger2.logDefault(sdkInstance.logger, 0,
                new DeviceIdLogSupplier(this, 0), 3);

        // Only failures thrown by submit itself reach the catch below.
        try {
            sdkInstance.taskHandler.submit(
                    new SyncTask(
                            "TAG_GET_DEVICE_ID",
                            true,
                            new DeferredAction(
                                    this,
                                    2)));

        } catch (Throwable error) {

            DeviceIdLogSupplier logSupplier =
                    new DeviceIdLogSupplier(this, 2);
            // Logged at level 1 together with the error. Supplier id 2 maps to
            // DeviceIdLogSupplier's default message.
            sdkInstance.logger.log(1, error, logSupplier);
        }
    }

}
