/*
 * Coroutine continuation for NetworkRepository.sendRequest: on resume it stores the incoming value
 * and re-enters sendRequest with this object as its second argument.
 */
package app.network;

public final class SendRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final NetworkRepository outer;

    public SendRequestContinuation(NetworkRepository networkRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = networkRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label signals a resumed frame to sendRequest.
        this.label |= 0x80000000;
        return this.outer.sendRequest(null, this);
    }
}
