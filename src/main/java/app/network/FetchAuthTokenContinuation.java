/*
 * Coroutine continuation for RemoteRepository.fetchAuthToken: on resume it keeps the delivered
 * value and re-enters fetchAuthToken, supplying itself as the final argument.
 */
package app.network;

public final class FetchAuthTokenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final RemoteRepository outer;

    public FetchAuthTokenContinuation(RemoteRepository remoteRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = remoteRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label flags this call as a resumption.
        this.label |= 0x80000000;
        return this.outer.fetchAuthToken(null, null, null, null, null, this);
    }
}
