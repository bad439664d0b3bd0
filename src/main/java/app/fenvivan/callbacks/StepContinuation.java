/*
 * Resume frame for v_2.a. invokeSuspend records the resume value in result, sets the top bit of
 * label and re-enters owner.a with this frame.
 */
package app.fenvivan.callbacks;

import app.fenvivan.callbacks.v_2;

public final class StepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final v_2 owner;
    public Object result;

    public StepContinuation(v_2 owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }
}
