/*
 * Continuation holding the state of one suspending call over a ConfigManager: the function to run,
 * the input, the latest result and a label.
 */
package app.util2;

import app.operation.SuspendFunction;
import app.sts.ConfigManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallStateL extends ContinuationImpl {
    public final SuspendFunction function;

    public ConfigManager input;


    public SuspendingCallStateL(SuspendFunction function, Continuation<Object> completion) {
        super(completion);
        this.function = function;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {

        // Records the result and sets the top bit of label, so 5 becomes -2147483643. It then
        // calls function again with two nulls and this object, and returns whatever it returns.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return function.invoke((Object) null, (Object) null, this);
    }

}
