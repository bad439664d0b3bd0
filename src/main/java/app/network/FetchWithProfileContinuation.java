/*
 * Coroutine continuation for ApiRepository.fetchWithProfile: invokeSuspend records the resumed
 * value and calls fetchWithProfile again, passing itself as the third argument.
 */
package app.network;

public final class FetchWithProfileContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ApiRepository outer;

    public FetchWithProfileContinuation(ApiRepository apiRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as resumed.
        this.label |= 0x80000000;
        return this.outer.fetchWithProfile(null, null, this);
    }
}
