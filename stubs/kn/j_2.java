// Stands in for kotlin.collections.ArraysKt under its obfuscated name; each member hands on to it
// (G copyInto, M getOrNull, Q toList).
package kn;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class j_2 {
    private j_2() {
    }

    public static byte[] G(int destinationOffset, int startIndex, int endIndex, byte[] source, byte[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static <T> T M(int index, T[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    public static <T> List<T> Q(T[] array) {
        return ArraysKt.toList(array);
    }
}
