// Stands in for kotlinx.coroutines' launch (BuildersKt.launch$default) under the name the plan
// dialogs call; mask marks the arguments left at their defaults. Hands on to eb.w_2.w.
package app.coroutines.launch;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class Launchers {
    private Launchers() {
    }

    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return eb.w_2.w(scope, context, block, mask);
    }
}
