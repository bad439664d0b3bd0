// Stands in for kotlin.collections.CollectionsKt's joinTo (with its defaults mask) and toList under this
// name; each hands on to it.
package kn;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class Joiner {
    private Joiner() {
    }

    /** joinTo(iterable, buffer, separator, transform); the mask's bits leave the other arguments at their defaults. */
    public static <T, A extends Appendable> A joinTo(Iterable<? extends T> iterable, A buffer, CharSequence separator, Function1<? super T, ? extends CharSequence> transform, int mask) {
        return CollectionsKt.joinTo(iterable, buffer, separator, "", "", -1, "...", transform);
    }

    public static <T> List<T> copyToList(Collection<? extends T> collection) {
        return CollectionsKt.toList(collection);
    }
}
