// Stands in for Kotlin's lazy(LazyThreadSafetyMode.NONE, producer) as fragment-ktx builds a view
// model's owner with it; kind is the producer's and changes nothing.
package lazyinit;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> LazyValue<T> create(Function0<? extends T> producer, int kind) {
        return new LazyValue<>(LazyKt.lazy(LazyThreadSafetyMode.NONE, producer));
    }
}
