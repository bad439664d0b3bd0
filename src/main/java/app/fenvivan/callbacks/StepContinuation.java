package app.fenvivan.callbacks;

import app.fenvivan.callbacks.v_2;

public final class StepContinuation extends pn.c_2 {
    public int label;
    public final v_2 owner;
    public Object result;

    public StepContinuation(v_2 owner, nn.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the step number in the low bits intact before this object
        // goes back to owner.a.
        this.label |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }
}
