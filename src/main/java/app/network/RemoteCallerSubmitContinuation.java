/*
 * Holds the suspended state of RemoteCaller.submit: resuming stores the delivered value and calls
 * submit again with this object, so the call continues where it paused.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteCallerSubmitContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Resume point of submit; only its top bit is set here.
     */
    public int label;
    public final RemoteCaller owner;

    public RemoteCallerSubmitContinuation(RemoteCaller remoteCaller, Continuation continuation) {
        super(continuation);
        this.owner = remoteCaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.submit(null, this);
    }
}
