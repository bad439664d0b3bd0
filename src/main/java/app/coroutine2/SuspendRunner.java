/*
 * Continuation that drives a suspending task: each resume records the incoming result, sets the
 * top bit of labelBits, then re-invokes the body with this object as its continuation.
 */
package app.coroutine2;

import k5.SuspendTask;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRunner extends ContinuationImpl {
    public final SuspendTask body;
    public Object result;
    public int labelBits;

    public SuspendRunner(SuspendTask lambda, Continuation completion) {
        super(completion);
        this.body = lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.body.invoke(null, this);
    }
}
