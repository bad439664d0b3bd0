// Stands in for Kotlin's setOf (a read-only set of the given elements, in their order; singleSet
// for one element) under the name the bundled SDK configs call.
package com.google.android.gms.internal.measurement;

import java.util.Set;

public final class SetFactory {
    private SetFactory() {
    }

    public static <T> Set<T> setOf(T[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    public static <T> Set<T> singleSet(T element) {
        return java.util.Collections.singleton(element);
    }
}
