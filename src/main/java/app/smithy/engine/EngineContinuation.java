/*
 * Continuation for ShutdownStage.process, with fields for the stage, engine and request;
 * invokeSuspend stores the resumed value in result, sets the label's top bit and calls process
 * with null for both other arguments, so this object carries the state.
 */
package app.smithy.engine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import handler.Engine;

public final class EngineContinuation extends ContinuationImpl {
    public ShutdownStage stage;
    public Engine engine;
    public int label;
    public ExecuteRequest request;
    public Object result;
    public final ShutdownStage owner;

    public EngineContinuation(ShutdownStage shutdownStage, Continuation continuation) {
        this.owner = shutdownStage;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
