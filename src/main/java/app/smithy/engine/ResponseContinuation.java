/*
 * Continuation for CallStage.process, with fields for a stage and an ExecuteRequest; invokeSuspend
 * stores the resumed value in result, sets the label's top bit and calls process with null and
 * itself.
 */
package app.smithy.engine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseContinuation extends ContinuationImpl {
    public final CallStage owner;
    public int label;
    public ExecuteRequest request;
    public Object result;
    public CallStage stage;

    public ResponseContinuation(CallStage callStage, Continuation continuation) {
        this.owner = callStage;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
