/*
 * Coroutine continuation for the single-argument SportApiRepository.fetchWidgetList: each resume
 * records the delivered value and re-enters that method with this object.
 */
package app.network;

public final class SportWidgetListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SportApiRepository outer;

    public SportWidgetListContinuation(SportApiRepository sportApiRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = sportApiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label flags the re-entry as a resumption.
        this.label |= 0x80000000;
        return this.outer.fetchWidgetList(this);
    }
}
