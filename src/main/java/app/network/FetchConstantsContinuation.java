package app.network;

public final class FetchConstantsContinuation extends pn.c_2 {
    public Object result;
    public int label;
    public final SafeApiCaller outer;

    public FetchConstantsContinuation(SafeApiCaller safeApiCaller, nn.d_2 continuation) {
        super(continuation);
        this.outer = safeApiCaller;
    }

    /**
     * Stores the resumed value first, so fetchConstants, given this continuation, can read result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.outer.fetchConstants(this);
    }
}
