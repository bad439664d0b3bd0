/*
 * Continuation whose invokeSuspend stores the resumed value in value, sets the label's top bit and
 * calls f_2.j with null for every argument but itself; the constructor gives it no completion.
 */
package app.smithy.engine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import response.ResponseHandler;

public final class OperationContinuation extends ContinuationImpl {
    public ResponseHandler handler;
    public int label;
    public Object result;
    public Object value;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.f_2.j(null, null, null, null, this);
    }

    protected OperationContinuation() {
        super(null);
    }
}
