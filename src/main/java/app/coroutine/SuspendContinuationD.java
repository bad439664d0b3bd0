package app.coroutine;

// Continuation state for ApiRepository.getUserSubscription.
public final class SuspendContinuationD extends pn.c_2 {
    public final ApiRepository owner;
    public Object result;
    public int labelBits;
    public SuspendContinuationD(ApiRepository owner, nn.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, so getUserSubscription continues from the
        // saved label, not from scratch.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.getUserSubscription(this);
    }
}
