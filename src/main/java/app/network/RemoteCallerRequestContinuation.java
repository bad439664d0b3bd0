/*
 * Holds the suspended state of RemoteCaller.request: resuming stores the delivered value and calls
 * request again with this object, so the call continues where it paused.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteCallerRequestContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Resume point of request; only its top bit changes.
     */
    public int label;
    public final RemoteCaller owner;

    public RemoteCallerRequestContinuation(RemoteCaller remoteCaller, Continuation continuation) {
        super(continuation);
        this.owner = remoteCaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(null, this);
    }
}
