/*
 * Coroutine continuation for MediaProgressRepository.fetchShowBySeoUrl: invokeSuspend records the
 * resumed value and calls fetchShowBySeoUrl again with this continuation as its third argument.
 */
package app.network;

public final class FetchShowBySeoUrlContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MediaProgressRepository outer;

    public FetchShowBySeoUrlContinuation(MediaProgressRepository mediaProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = mediaProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label's sign bit flags a resumption to fetchShowBySeoUrl.
        this.label |= 0x80000000;
        return this.outer.fetchShowBySeoUrl(null, null, this);
    }
}
