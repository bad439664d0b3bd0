package app.config;

/** The device's config mode that the TV player's like click reads before it makes a device id; read only to load the class. */
public final class DeviceConfig {
    public static final int mode = 0;

    private DeviceConfig() {
    }
}
