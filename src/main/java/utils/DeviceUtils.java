package utils;

/** The device state that the settings actions read before they fall back to the Android id; read only to load the class. */
public final class DeviceUtils {
    public static final int state = 0;

    private DeviceUtils() {
    }
}
