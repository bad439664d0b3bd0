/*
 * Coroutine continuation for SafeLoginCall.loginSafely: each resume keeps the delivered value in
 * result and re-enters loginSafely with this object as its ninth argument.
 */
package app.network;

public final class LoginSafelyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SafeLoginCall outer;

    public LoginSafelyContinuation(SafeLoginCall safeLoginCall, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = safeLoginCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label tells loginSafely it is resuming this saved frame.
        this.label |= 0x80000000;
        return this.outer.loginSafely(false, null, null, null, 0, null, null, 0, this);
    }
}
