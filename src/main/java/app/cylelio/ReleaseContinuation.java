/*
 * Suspension frame with no parent continuation, since super(null) is used. invokeSuspend saves the
 * value, sets label's sign bit and re-enters com.bumptech.glide.e_2.p with this frame.
 */
package app.cylelio;

public final class ReleaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BatchLoader owner;
    public Object result;
    public int label;

    protected ReleaseContinuation() {
        super(null);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.e_2.p(null, null, this);
    }

}
