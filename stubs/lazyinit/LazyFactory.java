// Stands in for Kotlin's lazy(NONE) (the owner of fragment-ktx's viewModels()) under the name the
// screens call; kind is the number of the lambda the code passes it as.
package lazyinit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static Lazy create(Function0 producer, int kind) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, producer);
    }
}
