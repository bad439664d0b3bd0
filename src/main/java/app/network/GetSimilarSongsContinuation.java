package app.network;

public final class GetSimilarSongsContinuation extends pn.c_2 {
    public Object result;
    public int label;
    public final MediaProgressRepository outer;

    public GetSimilarSongsContinuation(MediaProgressRepository mediaProgressRepository, nn.d_2 continuation) {
        super(continuation);
        this.outer = mediaProgressRepository;
    }

    /**
     * OR keeps label's low bits and sets bit 31: a label of 4 becomes 0x80000004.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.outer.getSimilarSongs(null, this);
    }
}
