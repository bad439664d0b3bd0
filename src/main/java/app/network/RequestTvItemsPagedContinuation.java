/*
 * Coroutine continuation for RemoteRepository.requestTvItemsPaged: invokeSuspend records the
 * resumed value, then calls requestTvItemsPaged again with this object after the ten other
 * arguments.
 */
package app.network;

public final class RequestTvItemsPagedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteRepository outer;

    public RequestTvItemsPagedContinuation(RemoteRepository remoteRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = remoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label tells the method it is resuming this saved frame.
        this.label |= 0x80000000;
        return this.outer.requestTvItemsPaged(null, null, 0, 0, null, null, false, null, 0, null, this);
    }
}
