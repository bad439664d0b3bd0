package util;

import app.account.ContentHelper;
import app.model.DeviceSpecification;

/** The device's specification as the player's error report sends it (built by ContentHelper). */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static DeviceSpecification getDeviceSpecification() {
        return ContentHelper.buildDeviceInfo();
    }
}
