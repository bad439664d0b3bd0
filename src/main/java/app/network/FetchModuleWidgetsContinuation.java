package app.network;

public final class FetchModuleWidgetsContinuation extends pn.c_2 {
    public Object result;
    public int label;
    public final RemoteDataSource outer;

    public FetchModuleWidgetsContinuation(RemoteDataSource remoteDataSource, nn.d_2 continuation) {
        super(continuation);
        this.outer = remoteDataSource;
    }

    /**
     * The eight leading arguments are null, false or zero; data reaches fetchModuleWidgets only
     * through this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.outer.fetchModuleWidgets(null, null, null, null, null, false, 0, null, this);
    }
}
