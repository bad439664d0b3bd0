// Stands in for Kotlin's lazy(NONE) (the owner of fragment-ktx's viewModels()) under the name the
// maturity rating dialog calls; kind is the number of the lambda the code passes it as.
package lazies;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyHelpers {
    private LazyHelpers() {
    }

    public static Lazy noneLazy(Function0 producer, int kind) {
        return LazyKt.lazy(LazyThreadSafetyMode.NONE, producer);
    }
}
