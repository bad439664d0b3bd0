// Stands in for kotlin.collections.CollectionsKt's toList under the name the bundled process
// lookup (ResourceUtils.getSameUidProcesses) calls.
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IterableUtils {
    private IterableUtils() {
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }
}
