// Stands in for Tink's Bytes (an immutable byte sequence, compared by content) under the name the
// bundled Tink pieces use; `a` = copyFrom.
package com.google.android.gms.internal.pal;

import java.util.Arrays;

public final class we_2 {
    private final byte[] data;

    private we_2(byte[] data) {
        this.data = data;
    }

    public static we_2 a(byte[] data) {
        if (data == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new we_2(Arrays.copyOf(data, data.length));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof we_2 && Arrays.equals(((we_2) other).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
