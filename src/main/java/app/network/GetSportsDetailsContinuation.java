/*
 * Coroutine continuation for MediaProgressRepository.getSportsDetails: invokeSuspend keeps the
 * resumed value and calls getSportsDetails again with itself as the continuation.
 */
package app.network;

public final class GetSportsDetailsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MediaProgressRepository outer;

    public GetSportsDetailsContinuation(MediaProgressRepository mediaProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = mediaProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks this frame as resumed rather than newly created.
        this.label |= 0x80000000;
        return this.outer.getSportsDetails(null, this);
    }
}
