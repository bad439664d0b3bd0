// Stands in for the lambda that fragment-ktx's viewModels() wraps the owner producer in (the
// initializer of its lazy owner); kind is the number of the lambda the code passes it as.
package callback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemCallback extends Lambda implements Function0 {
    public final Function0 producer;
    public final int kind;

    public ItemCallback(Function0 producer, int kind) {
        super(0);
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return producer.invoke();
    }
}
