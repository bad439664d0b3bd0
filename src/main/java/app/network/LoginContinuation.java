/*
 * Coroutine continuation for SafeApiCaller.login: invokeSuspend stores the resumed value and calls
 * login again, passing itself after the three other arguments.
 */
package app.network;

public final class LoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SafeApiCaller outer;

    public LoginContinuation(SafeApiCaller safeApiCaller, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = safeApiCaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label flags this call as a resumption.
        this.label |= 0x80000000;
        return this.outer.login(null, null, null, this);
    }
}
