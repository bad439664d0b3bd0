/*
 * Holds the suspended state of RemoteCaller.requestWith: resuming stores the delivered value and
 * calls requestWith again with this object, so the call continues where it paused.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteCallerRequestWithContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Resume point of requestWith; the OR keeps its lower bits.
     */
    public int label;
    public final RemoteCaller owner;

    public RemoteCallerRequestWithContinuation(RemoteCaller remoteCaller, Continuation continuation) {
        super(continuation);
        this.owner = remoteCaller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestWith(null, null, this);
    }
}
