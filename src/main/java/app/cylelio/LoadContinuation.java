/*
 * Suspension frame for LoadSource.load. invokeSuspend stores the resumed value in result, sets
 * label's sign bit to mark a resumption, and calls load again with this frame.
 */
package app.cylelio;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final LoadSource owner;
    public int label;

    public LoadContinuation(LoadSource owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.load(this);
    }
}
