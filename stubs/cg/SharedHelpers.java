// Stands in for Kotlin's String.toUIntOrNull(radix) under the name the code calls, boxed as
// jn.UIntValue.
package cg;

import jn.UIntValue;

public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static UIntValue parseUIntOrNull(int radix, String text) {
        try {
            return new UIntValue(Integer.parseUnsignedInt(text, radix));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
