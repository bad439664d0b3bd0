package app.smithy.engine;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import dispatch.MuxEventDispatcher;

import app.functions.TernaryFunction;

import http.HttpCall;

import mux.DefaultMuxStateCollector;
import mux.MuxStateCollectorImpl;
import mux.MuxStats;

import operation.ExecutionContext;

import reflect.FunctionAdapter;

/**
 * Wraps a receiver as a three-argument function, with the arity field choosing its target: 0 a
 * ContextFactory's create, 1 a CallHandler's handle, any other value a new MuxStateCollectorImpl.
 * The constructor passes the matching owner class, name and JVM signature to FunctionAdapter, and
 * invoke switches on the same field.
 */
public final class TernaryAdapter extends FunctionAdapter implements TernaryFunction {
    /**
     * Chooses the target, not the argument count, which is always 3 as passed to the superclass.
     */
    public final int arity;

    private static Class<?> ownerFor(int arity) {
        if (arity == 1) return CallHandler.class;
        if (arity == 2) return DefaultMuxStateCollector.class;
        // These helpers all send any value other than 1 or 2 to the ContextFactory entry.
        return ContextFactory.class;
    }

    private static String nameFor(int arity) {
        if (arity == 1) return "deserialize";
        if (arity == 2) return "defaultMuxStateCollector";
        return "serialize";
    }

    private static String signatureFor(int arity) {
        if (arity == 1) return "deserialize(Laws/smithy/kotlin/runtime/operation/ExecutionContext;Laws/smithy/kotlin/runtime/http/HttpCall;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
        if (arity == 2) return "defaultMuxStateCollector(Lcom/mux/stats/sdk/muxstats/MuxStats;Lcom/mux/stats/sdk/core/events/IEventDispatcher;Z)Lcom/mux/stats/sdk/muxstats/MuxStateCollector;";
        return "serialize(Laws/smithy/kotlin/runtime/operation/ExecutionContext;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
    }

    public TernaryAdapter(Object receiver, int arity) {
        super(3, receiver, ownerFor(arity), nameFor(arity), signatureFor(arity));
        this.arity = arity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int arity = this.arity;
        Object receiver = this.receiver;
        switch (arity) {
            case 0:
                Continuation continuation = (Continuation) obj3;
                // Only the second argument reaches create; the first and the continuation go
                // unused.
                return ((ContextFactory) receiver).create(obj2);
            case 1:
                // All three arguments are forwarded, so the handler may suspend through the
                // continuation.
                return ((CallHandler) receiver).handle((ExecutionContext) obj, (HttpCall) obj2, (Continuation) obj3);
            default:
                MuxStats muxStats = (MuxStats) obj;
                MuxEventDispatcher dispatcher = (MuxEventDispatcher) obj2;
                ((Boolean) obj3).booleanValue();
                // A null stats object or dispatcher throws here, before anything is built.
                Intrinsics.checkNotNullParameter(muxStats, "p0");
                Intrinsics.checkNotNullParameter(dispatcher, "p1");
                ((DefaultMuxStateCollector) receiver).getClass();
                return new MuxStateCollectorImpl(muxStats, dispatcher);
        }
    }
}
