/*
 * Continuation for BaseDialogFragment.run: resuming saves the result, sets the sign bit of label
 * and calls run again with null and this object, whose public fields run can fill.
 */
package sessions;

public final class ScopeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object baseDialogFragment;
    public Object innerFlow;
    public no.d_2 flowCollector;
    public Object result;
    public int label;
    public final BaseDialogFragment this$0;

    public ScopeContinuation(BaseDialogFragment x0, kotlin.coroutines.Continuation a) {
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
