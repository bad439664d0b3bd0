package app.util;

import java.util.UUID;

/** A new random device id, for a request made before any device id was stored. */
public final class DeviceIdGenerator {

    private DeviceIdGenerator() {
    }

    public static UUID generate() {
        return UUID.randomUUID();
    }
}
