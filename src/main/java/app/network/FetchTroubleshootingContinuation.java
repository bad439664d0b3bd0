/*
 * Coroutine continuation for SupportRepository.fetchTroubleshooting: invokeSuspend keeps the
 * resumed value and calls fetchTroubleshooting again, passing this continuation as its sole
 * argument.
 */
package app.network;

public final class FetchTroubleshootingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SupportRepository outer;

    public FetchTroubleshootingContinuation(SupportRepository supportRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = supportRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label's sign bit tells the method it is being resumed.
        this.label |= 0x80000000;
        return this.outer.fetchTroubleshooting(this);
    }
}
