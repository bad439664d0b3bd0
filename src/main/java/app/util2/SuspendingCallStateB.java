/*
 * Continuation with no completion that, when resumed, restarts CommonUtils.handleErrorResponse
 * with two null arguments and itself.
 */
package app.util2;

import app.coroutines2.CallbackHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallStateB extends ContinuationImpl {
    public Object value;

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {

        // Whatever the call returns is dropped, and the method always reports COROUTINE_SUSPENDED.
        // Before the call, label gains its sign bit, so 0 becomes -2147483648.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        CommonUtils.handleErrorResponse(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public Object owner;
    public CallbackHandler handler;

    protected SuspendingCallStateB() {
        super(null);
    }
}
