/*
 * Coroutine continuation for SportApiRepository.fetchSportContent: invokeSuspend stores the
 * resumed value, then calls fetchSportContent again, passing itself after the fourteen other
 * arguments.
 */
package app.network;

public final class FetchSportContentContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SportApiRepository outer;

    public FetchSportContentContinuation(SportApiRepository sportApiRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = sportApiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags this re-entry as a resumption, not a fresh call.
        this.label |= 0x80000000;
        return this.outer.fetchSportContent(null, null, null, false, null, null, null, false, false, false, false, false, null, null, this);
    }
}
