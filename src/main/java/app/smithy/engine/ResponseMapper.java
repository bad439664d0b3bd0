/*
 * Two-argument suspending function that returns its first argument unchanged: invoke2 builds a
 * fresh instance through create holding that argument and the caller's continuation, then runs it
 * once with Unit.
 */
package app.smithy.engine;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.functions.BinaryFunction;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import results.Results;

public final class ResponseMapper extends SuspendLambda implements BinaryFunction {
    public Object value;

    @Override
    public final Object invoke2(Object obj, Object obj2) {
        // A new instance per call keeps each captured value separate, so calls cannot overwrite
        // one another's value.
        ResponseMapper responseMapper = (ResponseMapper) create(obj, (Continuation) obj2);
        return responseMapper.invokeSuspend(Unit.INSTANCE);
    }

    public ResponseMapper(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResponseMapper responseMapper = new ResponseMapper(continuation);
        responseMapper.value = obj;
        return responseMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result rethrows its exception here; otherwise the captured value returns
        // without suspending.
        Results.throwOnFailure(obj);
        return this.value;
    }
}
