/*
 * Continuation with no completion that, when resumed, restarts LoaderBaseBinding.load with two
 * null arguments and itself.
 */
package app.util2;

import app.coroutines2.CallbackHandler;
import app.loader.LoaderBaseBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallStateH extends ContinuationImpl {

    public Object value;

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {

        // The load call's return value is ignored; COROUTINE_SUSPENDED is returned every time.
        // Beforehand, label gains its sign bit, so 1 becomes -2147483647.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        LoaderBaseBinding.load(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public Object owner;
    public CallbackHandler handler;

    protected SuspendingCallStateH() {
        super(null);
    }
}
