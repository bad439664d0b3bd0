// Stands in for kotlin.collections.CollectionsKt under its obfuscated name; each member hands on to it
// (F0 toList, G0 toMutableList, C0 sortedWith, s0 firstOrNull, p0 drop(1)).
package kn;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static <T> List<T> F0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> G0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static <T> List<T> C0(Comparator<? super T> comparator, Iterable<? extends T> iterable) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> T s0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> List<T> p0(Iterable<? extends T> iterable) {
        return CollectionsKt.drop(iterable, 1);
    }
}
