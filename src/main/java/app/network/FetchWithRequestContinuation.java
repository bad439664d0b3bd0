/*
 * Coroutine continuation for ApiRepository.fetchWithRequest: each resume keeps the incoming value
 * in result and re-enters fetchWithRequest with this object last.
 */
package app.network;

public final class FetchWithRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ApiRepository outer;

    public FetchWithRequestContinuation(ApiRepository apiRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label signals a resumption to fetchWithRequest.
        this.label |= 0x80000000;
        return this.outer.fetchWithRequest(null, null, this);
    }
}
