/*
 * Coroutine continuation for ApiRepository.fetchWithAuth: resuming records the incoming value and
 * re-enters fetchWithAuth, passing this object as its third argument.
 */
package app.network;

public final class FetchWithAuthContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ApiRepository outer;

    public FetchWithAuthContinuation(ApiRepository apiRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a resumption.
        this.label |= 0x80000000;
        return this.outer.fetchWithAuth(null, null, this);
    }
}
