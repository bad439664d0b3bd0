/*
 * Coroutine continuation for MediaProgressRepository.fetchRecommendedForYou: invokeSuspend saves
 * the resumed value and calls fetchRecommendedForYou again with this continuation as its only
 * argument.
 */
package app.network;

public final class FetchRecommendedForYouContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MediaProgressRepository outer;

    public FetchRecommendedForYouContinuation(MediaProgressRepository mediaProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = mediaProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags the call as a resumption.
        this.label |= 0x80000000;
        return this.outer.fetchRecommendedForYou(this);
    }
}
