/*
 * Coroutine continuation for MediaProgressRepository.fetchEpisodeSeo: invokeSuspend keeps the
 * resumed value, then calls fetchEpisodeSeo again, passing itself after the seven other arguments.
 */
package app.network;

public final class FetchEpisodeSeoContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final MediaProgressRepository outer;

    public FetchEpisodeSeoContinuation(MediaProgressRepository mediaProgressRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = mediaProgressRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label tells fetchEpisodeSeo it is continuing this saved frame.
        this.label |= 0x80000000;
        return this.outer.fetchEpisodeSeo(null, null, null, 0, 0, 0, 0, this);
    }
}
