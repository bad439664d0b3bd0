package app.fenvivan.callbacks;

import app.fenvivan.callbacks.b_2;
import app.fenvivan.callbacks.h_2;
import app.fenvivan.callbacks.l0_2;

public final class ActiveStateCheck extends pn.h_2 implements wn.p_2 {
    public Object receivedValue;
    public final l0_2 state;

    public ActiveStateCheck(l0_2 state, nn.d_2 continuation) {
        super(2, continuation);
        this.state = state;
    }

    /**
     * Returns a fresh instance per call, so receivedValue belongs to that call alone.
     */
    @Override
    public final nn.d_2 create(Object obj, nn.d_2 continuation) {
        ActiveStateCheck copy = new ActiveStateCheck(state, continuation);
        copy.receivedValue = obj;
        return copy;
    }

    @Override
    public final Object e(Object varFirst, Object varSecond) {
        return ((ActiveStateCheck) create((l0_2) varFirst, (nn.d_2) varSecond)).invokeSuspend(jn.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        on.a_2 coroutineSingletons = on.a_2.COROUTINE_SUSPENDED;
        v8.w_2.u(result);
        l0_2 obj = (l0_2) this.receivedValue;
        // True only when state is neither b_2 nor h_2 and the received value is the very same
        // instance as state; equals is not consulted.
        return !(state instanceof b_2) && !(state instanceof h_2) && obj == state;
    }
}
