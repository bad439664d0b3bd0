/*
 * Coroutine continuation for NetworkRepository.loginWithCredentials: invokeSuspend saves the
 * resumed value, then calls loginWithCredentials again with itself after the three other
 * arguments.
 */
package app.network;

public final class LoginWithCredentialsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final NetworkRepository outer;

    public LoginWithCredentialsContinuation(NetworkRepository networkRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = networkRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Label's sign bit marks the re-entry as a resumption rather than a fresh call.
        this.label |= 0x80000000;
        return this.outer.loginWithCredentials(null, null, null, this);
    }
}
