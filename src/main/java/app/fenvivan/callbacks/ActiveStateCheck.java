/*
 * Runs as a two-argument suspend lambda that compares a received l0_2 value with the captured
 * state. invoke makes a fresh copy through create, which stores its first argument in
 * receivedValue, and then runs invokeSuspend once. That body never suspends and returns a boxed
 * Boolean.
 */
package app.fenvivan.callbacks;

import app.fenvivan.callbacks.b_2;
import app.fenvivan.callbacks.h_2;
import app.fenvivan.callbacks.l0_2;
import kotlin.ResultKt;

public final class ActiveStateCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object receivedValue;
    public final l0_2 state;

    public ActiveStateCheck(l0_2 state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ActiveStateCheck copy = new ActiveStateCheck(state, continuation);
        copy.receivedValue = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object varFirst, Object varSecond) {
        return ((ActiveStateCheck) create((l0_2) varFirst, (kotlin.coroutines.Continuation) varSecond)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        l0_2 obj = (l0_2) this.receivedValue;
        // The result is true only when state is neither a b_2 nor an h_2 and both references are
        // the same object; an equal but distinct instance gives false.
        return !(state instanceof b_2) && !(state instanceof h_2) && obj == state;
    }
}
