// Stands in for Kotlin's ExposingBufferByteArrayOutputStream (a byte stream whose buffer is read
// without a copy: b) under the name the bundled readBytes copy uses.
package un;

import java.io.ByteArrayOutputStream;

public final class a_2 extends ByteArrayOutputStream {
    public byte[] b() {
        return buf;
    }
}
