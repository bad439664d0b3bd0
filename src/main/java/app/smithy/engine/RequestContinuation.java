/*
 * Continuation for RequestStage.process, with fields for the call, context, request, response, a
 * TraceScope, an AttributeMap and a timeout; invokeSuspend saves the resumed value in result, sets
 * the label's top bit and calls process with null and itself.
 */
package app.smithy.engine;

import attributes.AttributeMap;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import tracing.TraceScope;

public final class RequestContinuation extends ContinuationImpl {
    public RequestStage stage;
    public Object call;
    public Object context;
    public Object request;
    public Object response;
    public TraceScope handler;
    public AttributeMap attributes;
    public long timeout;
    public Object result;
    public int label;
    public final RequestStage owner;

    public RequestContinuation(RequestStage requestStage, Continuation continuation) {
        this.owner = requestStage;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
