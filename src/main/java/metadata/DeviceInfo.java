package metadata;

/**
 * The device's identity as the device-list dialog reads it: the id is the "device_id" preference,
 * else the Android ID (ContentHelper.getAndroidId); readers load this class first through initMarker.
 */
public final class DeviceInfo {
    public static final int initMarker = 0;
}
