/*
 * Continuation for EngineStage.process, with fields for the stage, the HttpCall and a value;
 * invokeSuspend stores the resumed value in context, sets the label's top bit and calls process
 * with null and itself.
 */
package app.smithy.engine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import http.HttpCall;

public final class ExecuteContinuation extends ContinuationImpl {
    public Object context;
    public int label;
    public final EngineStage owner;
    public HttpCall request;
    public EngineStage stage;
    public Object value;

    public ExecuteContinuation(EngineStage engineStage, Continuation continuation) {
        this.owner = engineStage;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.context = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
