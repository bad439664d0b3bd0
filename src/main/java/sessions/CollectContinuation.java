/*
 * Continuation for SessionService.collect: resuming stores the result, sets the sign bit of label,
 * then calls collect again with null and itself.
 */
package sessions;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SessionService this$0;

    public CollectContinuation(SessionService x0, kotlin.coroutines.Continuation a) {
        super(a);
        this.this$0 = x0;
    }

    @Override
    public final Object invokeSuspend(Object objInvokeSuspend) {
        this.result = objInvokeSuspend;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
