/*
 * Continuation holding the state of one suspending call over a ConfigManager: the function to run,
 * the input, the latest result and a label.
 */
package app.util2;

import app.operation.SuspendFunction;
import app.sts.ConfigManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallStateM extends ContinuationImpl {
    public final SuspendFunction function;

    public ConfigManager input;


    public SuspendingCallStateM(SuspendFunction function, Continuation<Object> completion) {
        super(completion);
        this.function = function;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {

        // Stores the result and sets the sign bit of label, so 6 becomes -2147483642. It then
        // re-invokes function with two null arguments and this continuation, and returns that
        // value.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return function.invoke((Object) null, (Object) null, this);
    }

}
