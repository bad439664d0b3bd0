// Stands in for a merged class of library helpers under its obfuscated name: kotlinx.coroutines'
// launch (w) and async (d) with their defaults mask, Hilt's Preconditions.checkState (j), and the
// marketing SDK's KEY_VALUE_STORE projection (a). Each member hands on to the library.
package eb;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public class w_2 {
    public static final String[] a = {"_id", "key", "value", "timestamp"};

    protected w_2() {
    }

    /** launch(scope, context, block); bit 1 of mask leaves the context out. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job w(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    /** async(scope, context, block); bit 1 of mask leaves the context out. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Deferred d(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return BuildersKt.async(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context, CoroutineStart.DEFAULT, block);
    }

    public static void j(boolean expression, String message) {
        dagger.hilt.internal.Preconditions.checkState(expression, message);
    }
}
