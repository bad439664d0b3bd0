package app.contenttype;

import androidx.lifecycle.Observer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observer that hands each value to the wrapped function, as the screens observe their view
 * models with it. kind tells which screen built it and changes nothing.
 */
public final class LiveDataObserver implements Observer<Object>, FunctionAdapter {

    public final int kind;

    public final Function1 callback;

    public LiveDataObserver(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.callback;
    }

    /** Equal to any observer adapter of the same function, as LiveData compares observers. */
    @Override
    public final boolean equals(Object other) {
        return (other instanceof Observer) && (other instanceof FunctionAdapter)
                && Intrinsics.areEqual(this.callback, ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
