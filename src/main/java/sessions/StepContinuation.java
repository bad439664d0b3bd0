/*
 * Continuation for LiveDataObserver.run: resuming stores the result, sets the sign bit of label
 * and calls run again with null and itself; L$0 to L$2 are public fields for run.
 */
package sessions;

public final class StepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LiveDataObserver L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final LiveDataObserver this$0;

    public StepContinuation(LiveDataObserver x0, kotlin.coroutines.Continuation a) {
        super(a);
        this.this$0 = x0;
    }

    @Override
    public final Object invokeSuspend(Object objInvokeSuspend) {
        this.result = objInvokeSuspend;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(null, this);
    }
}
