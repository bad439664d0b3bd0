/*
 * Coroutine continuation for NetworkRepository.sendOtpLoginRequest: invokeSuspend saves the
 * resumed value and calls sendOtpLoginRequest again with itself as the continuation.
 */
package app.network;

public final class SendOtpLoginRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final NetworkRepository outer;

    public SendOtpLoginRequestContinuation(NetworkRepository networkRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = networkRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks a resumption, not a new call.
        this.label |= 0x80000000;
        return this.outer.sendOtpLoginRequest(null, this);
    }
}
