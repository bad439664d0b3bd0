// Stands in for kotlin.collections.CollectionsKt's collectionSizeOrDefault under its obfuscated name
// (j0: the size of a collection, else 10).
package kn;

import kotlin.collections.CollectionsKt;

public class k_2 {
    protected k_2() {
    }

    public static int j0(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
