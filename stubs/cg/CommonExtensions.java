// Stands in for Kotlin stdlib helpers under the name the code calls: closeFinally(closeable,
// cause) and throwIndexOverflow().
package cg;

import java.io.Closeable;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class CommonExtensions {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
