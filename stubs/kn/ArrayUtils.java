// Stands in for kotlin.collections.ArraysKt's fill under this name.
package kn;

import java.util.Arrays;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static void fill(Object[] array, Object value) {
        Arrays.fill(array, value);
    }
}
