package app.network;

public final class SportWidgetListContinuation extends pn.c_2 {
    public Object result;
    public int label;
    public final SportApiRepository outer;

    public SportWidgetListContinuation(SportApiRepository sportApiRepository, nn.d_2 continuation) {
        super(continuation);
        this.outer = sportApiRepository;
    }

    /**
     * Re-enters fetchWidgetList with this continuation alone; the resumed value was stored in
     * result just before.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.outer.fetchWidgetList(this);
    }
}
