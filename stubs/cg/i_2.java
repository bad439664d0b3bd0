// Stands in for Kotlin stdlib helpers merged under this name: i(closeable, cause) is
// kotlin.io.closeFinally and d0() is the collections' throwIndexOverflow.
package cg;

import java.io.Closeable;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class i_2 {
    public static void i(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void d0() {
        CollectionsKt.throwIndexOverflow();
    }
}
