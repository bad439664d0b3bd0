/*
 * Coroutine continuation for RemoteRepository.requestTvItems: each resume stores the delivered
 * value in result and re-enters requestTvItems, passing itself after the twelve other arguments.
 */
package app.network;

public final class RequestTvItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteRepository outer;

    public RequestTvItemsContinuation(RemoteRepository remoteRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = remoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label signals requestTvItems that this is a resumption.
        this.label |= 0x80000000;
        return this.outer.requestTvItems(null, null, 0, 0, null, null, false, false, null, 0, null, null, this);
    }
}
