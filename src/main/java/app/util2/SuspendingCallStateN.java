/*
 * Continuation holding the state of one suspending call over a ConfigManager: the function to run,
 * the input, the latest result and a label.
 */
package app.util2;

import app.operation.SuspendFunction;
import app.sts.ConfigManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallStateN extends ContinuationImpl {
    public final SuspendFunction function;

    public ConfigManager input;


    public SuspendingCallStateN(SuspendFunction function, Continuation<Object> completion) {
        super(completion);
        this.function = function;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the result and ORs the sign bit into label, so 7 becomes -2147483641. It then
        // calls function with null, null and this object, and hands back what it returns.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return function.invoke((Object) null, (Object) null, this);
    }

}
