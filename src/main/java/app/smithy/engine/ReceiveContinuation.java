/*
 * Continuation for ReceiveStage.process, with fields for the stage, engine and request;
 * invokeSuspend saves the resumed value in result, sets the label's top bit and calls process with
 * null for both other arguments.
 */
package app.smithy.engine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import handler.Engine;

public final class ReceiveContinuation extends ContinuationImpl {
    public final ReceiveStage owner;
    public ReceiveStage stage;
    public int label;
    public ExecuteRequest request;
    public Engine engine;
    public Object result;

    public ReceiveContinuation(ReceiveStage receiveStage, Continuation continuation) {
        this.owner = receiveStage;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
