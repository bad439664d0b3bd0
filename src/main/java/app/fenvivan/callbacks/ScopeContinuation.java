/*
 * Holds the suspended frame of k0_2.b, with fields that keep its values between suspensions.
 * invokeSuspend stores the resume value, sets the top bit of label and calls k0_2.b again with
 * this frame so the work continues.
 */
package app.fenvivan.callbacks;

import app.fenvivan.callbacks.k0_2;

public final class ScopeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public go.r_2 coroutineScope;
    public int label;
    public final k0_2 owner;
    public k0_2 store;
    public Object result;
    public Object state;

    public ScopeContinuation(k0_2 owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return k0_2.b(owner, null, this);
    }
}
