/*
 * Coroutine continuation for MediaProgressRepository.fetchSimilarByContentId: resuming keeps the
 * delivered value in result and re-enters fetchSimilarByContentId with this object last.
 */
package app.network;

public final class FetchSimilarByContentIdContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MediaProgressRepository outer;

    public FetchSimilarByContentIdContinuation(MediaProgressRepository mediaProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = mediaProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label's sign bit marks the call as a resumption of this saved frame.
        this.label |= 0x80000000;
        return this.outer.fetchSimilarByContentId(null, null, this);
    }
}
