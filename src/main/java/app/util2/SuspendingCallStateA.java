/*
 * Continuation holding the state of one suspending call over a RequestConfig: the function to run,
 * the owner, the latest result and a label.
 */
package app.util2;

import app.operation.SuspendFunction;
import app.sts.RequestConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallStateA extends ContinuationImpl {
    public final SuspendFunction function;
    public RequestConfig owner;

    public Object result;
    public int label;

    public SuspendingCallStateA(SuspendFunction function, Continuation<Object> completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the result and sets the sign bit of label, so 1 becomes -2147483647. It then
        // re-invokes function with two null arguments and this object, and returns its value.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return function.invoke((Object) null, (Object) null, this);
    }


}
