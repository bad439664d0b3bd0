// Stands in for the hex encoding of a byte array (okio's ByteString.hex) under the name the sign-up
// request's signature calls.
package encoding;

import okio.ByteString;

public final class ByteUtils {
    private ByteUtils() {
    }

    public static String encode(byte[] bytes) {
        return ByteString.of(bytes).hex();
    }
}
