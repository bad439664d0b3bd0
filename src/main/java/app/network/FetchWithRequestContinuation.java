package app.network;

public final class FetchWithRequestContinuation extends pn.c_2 {
    public Object result;
    public int label;
    public final ApiRepository outer;

    public FetchWithRequestContinuation(ApiRepository apiRepository, nn.d_2 continuation) {
        super(continuation);
        this.outer = apiRepository;
    }

    /**
     * Stores the resumed value first so fetchWithRequest, given this continuation, can read
     * result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.outer.fetchWithRequest(null, null, this);
    }
}
