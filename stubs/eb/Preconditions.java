// Stands in for the same merged class as eb.w_2 under the readable names that some files call:
// Hilt's Preconditions.checkState, kotlinx.coroutines' launch and RxJava's error hook.
package eb;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public class Preconditions extends w_2 {
    protected Preconditions() {
    }

    public static void checkState(boolean expression, String message) {
        j(expression, message);
    }

    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return w(scope, context, block, mask);
    }

    public static void reportError(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }
}
