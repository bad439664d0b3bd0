package app.callbacks;

import app.functions.NullaryFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A step handed to a view, a dialog or a lazy value, which runs the wrapped function and returns
 * its result: the fade's end callback (kind 1), a dialog action with nothing to do (kind 2, no
 * function), a view model's owner (kinds 26 and 27). With no function it does nothing.
 */
public final class ItemCallback extends Lambda implements NullaryFunction {

    public final Function0 function;

    public final int kind;

    public ItemCallback(Function0 function, int kind) {
        super(0);
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Function0 wrapped = this.function;
        return wrapped != null ? wrapped.invoke() : Unit.INSTANCE;
    }
}
