/*
 * Coroutine continuation for SupportRepository.fetchContactUs: each resume stores the incoming
 * value in result and re-enters fetchContactUs with this object.
 */
package app.network;

public final class FetchContactUsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SupportRepository outer;

    public FetchContactUsContinuation(SupportRepository supportRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = supportRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label's sign bit marks this frame as being resumed.
        this.label |= 0x80000000;
        return this.outer.fetchContactUs(this);
    }
}
