// Stands in for Kotlin's EmptyList under the name the bundled process lookup
// (ResourceUtils.getSameUidProcesses) reads it by.
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmptyCollections {
    public static final List LIST = CollectionsKt.emptyList();

    private EmptyCollections() {
    }
}
