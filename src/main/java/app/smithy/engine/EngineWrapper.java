/*
 * Adapts an Engine call to one of three paths chosen by kind: 0 forwards the raw argument to the
 * delegate Engine, 1 forwards it after casting to ExecuteRequest, and any other value builds the
 * request and runs it on the engine held by an EngineConfigHolder. For that path, execute
 * assembles a per-call coroutine context from the engine's context and parts of the caller's,
 * starts the work asynchronously on the engine and awaits it. The delegate's type must match kind,
 * or the casts throw ClassCastException.
 */
package app.smithy.engine;

import aws.smithy.kotlin.runtime.http.engine.HttpClientEngineClosedException;

import kotlin.jvm.internal.Intrinsics;

import client.ChildHandle;
import client.ContextElement;
import client.EngineConfigHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import execution.ExecuteBlock;

import handler.Engine;

import job.AnalyticsHost;
import app.coroutines.job.CommonUtils;
import kotlinx.coroutines.CoroutineName;
import job.Deferred;
import job.PlaybackHeader;

import keys.JobKey;

import launch.ParentJobs;

import lifecycle.JobLookup;

import lookup.ContextLookups;

import metrics.ExecutionMetrics;

import operation.ExecutionContext;

import request.BuiltRequest;
import request.RequestBuilder;

import telemetry.Attributes;
import telemetry.AttributesElement;

import trace.RequestTraceImpl;

import util.EmptyMap;

import java.util.Map;

public final class EngineWrapper implements Engine {
    /**
     * Selects the branch in call and handle; the one-argument constructor fixes it at 2.
     */
    public final int kind;
    /**
     * An Engine when kind is 0 or 1, an EngineConfigHolder on the execute path.
     */
    public final Object delegate;

    @Override
    public Object call(Object obj, Continuation continuation) {
        switch (kind) {
            case 0:
                // Only kind 0 passes the argument on without casting it.
                return ((Engine) delegate).call(obj, continuation);
            case 1:
                return handle((ExecuteRequest) obj, continuation);
            default:
                return handle((ExecuteRequest) obj, continuation);
        }
    }

    public final Object handle(ExecuteRequest executeRequest, Continuation continuation) {
        switch (kind) {
            case 1:
                return ((Engine) delegate).call(executeRequest, continuation);
            default:
                // Every kind but 1 builds the request from the ExecuteRequest's call, which must
                // be a RequestBuilder, before executing.
                return execute(executeRequest.context, ((RequestBuilder) executeRequest.call).build(), continuation);
        }
    }

    public final Object execute(ExecutionContext requestContext, BuiltRequest request, Continuation continuation) {
        final EngineConfigHolder engineConfigHolder = (EngineConfigHolder) delegate;
        // A closed engine, whose job is no longer active, fails here before any work starts.
        if (!JobLookup.jobOf(engineConfigHolder.getCoroutineContext()).isActive()) {
            throw new HttpClientEngineClosedException(0);
        }
        CoroutineContext context = continuation.getContext();
        Intrinsics.checkNotNullParameter(engineConfigHolder, "<this>");
        Intrinsics.checkNotNullParameter(context, "outerContext");
        CoroutineContext engineContext = engineConfigHolder.getCoroutineContext();
        JobKey jobKey = JobKey.INSTANCE;
        final AnalyticsHost analyticsHost = new AnalyticsHost((PlaybackHeader) engineContext.get(jobKey));
        // Adds to the engine context the call's job element, a fixed name and a trace element
        // wrapping the caller's dispatcher or a default; with plus, elements on the right replace
        // those with the same key.
        CoroutineContext context2 = engineConfigHolder.getCoroutineContext().plus(analyticsHost).plus(new CoroutineName("call-context")).plus(new RequestTraceImpl(CommonUtils.getDispatcherOrDefault(context)));
        ExecutionMetrics executionMetrics = (ExecutionMetrics) context.get(ExecutionMetrics.KEY);
        // The call context always carries an ExecutionMetrics: a copy of the caller's values, or
        // an empty map when the caller has none.
        Map map = executionMetrics != null ? executionMetrics.values : null;
        if (map == null) {
            map = EmptyMap.INSTANCE;
        }
        CoroutineContext metricsContext = context2.plus(new ExecutionMetrics(map));
        Attributes attributes = ContextLookups.attributesOf(context);
        // Attributes carry over only when the caller has them; EmptyCoroutineContext adds nothing.
        final CoroutineContext context3 = metricsContext.plus(attributes != null ? new AttributesElement(attributes) : EmptyCoroutineContext.INSTANCE);
        PlaybackHeader playbackHeader = (PlaybackHeader) context.get(jobKey);
        // A caller without a job gets no cancellation link to the call.
        if (playbackHeader != null) {
            // Cancel the call's job when the caller's job completes, and drop that link once the call's job completes
            Deferred handle = ParentJobs.invokeOnCompletion(playbackHeader, true, new ChildHandle(analyticsHost, 2), 2);
            analyticsHost.registerHandler(new ChildHandle(handle, 1));
        }
        final CoroutineContext callContext = context3.plus(new ContextElement(context3));
        // Starts ExecuteBlock with this wrapper, the execution context and the built request under
        // the call context, then awaits its result with the caller's continuation.
        return ParentJobs.startAsync(engineConfigHolder, callContext, new ExecuteBlock(this, requestContext, request, null), 2).await(continuation);
    }

    public EngineWrapper(EngineConfigHolder engineConfigHolder) {
        // This constructor always selects the execute path.
        this.kind = 2;
        Intrinsics.checkNotNullParameter(engineConfigHolder, "engine");
        this.delegate = engineConfigHolder;
    }

    public EngineWrapper(Engine engine, int i11) {
        this.kind = i11;
        if (i11 != 1) {
            this.delegate = engine;
            return;
        }
        this.delegate = engine;
    }
}
