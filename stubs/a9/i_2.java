// Stands in for Kotlin's formatBytesInto (a long's bytes as lower-case hex digits) under the name
// the bundled Uuid copy calls: r writes byteCount bytes of value, from byte startByte (0 = most
// significant), as two hex digits each into destination from destinationOffset.
package a9;

public final class i_2 {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private i_2() {
    }

    public static void r(long value, int startByte, char[] destination, int destinationOffset, int byteCount) {
        int position = destinationOffset;
        for (int i = startByte; i < startByte + byteCount; i++) {
            int b = (int) (value >>> (56 - 8 * i)) & 0xff;
            destination[position++] = HEX[b >>> 4];
            destination[position++] = HEX[b & 0xf];
        }
    }
}
