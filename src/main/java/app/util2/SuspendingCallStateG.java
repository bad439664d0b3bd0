/*
 * Continuation holding the state of one suspending call over a ProvidedContext: the function to
 * run, the input, the latest result and a label.
 */
package app.util2;

import app.operation.SuspendFunction;
import app.sts.ProvidedContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallStateG extends ContinuationImpl {
    public final SuspendFunction function;

    public ProvidedContext input;


    public SuspendingCallStateG(SuspendFunction function, Continuation<Object> completion) {
        super(completion);
        this.function = function;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {

        // Keeps the new result and ORs the sign bit into label, so 2 becomes -2147483646. It then
        // calls function again with null, null and this continuation, and returns what that call
        // returns.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return function.invoke((Object) null, (Object) null, this);
    }


}
