/*
 * One requested update: the transform to run, the deferred through which its outcome is delivered,
 * the data state current when the message was made, and the caller's coroutine context, which must
 * not be null. DataStoreParsers' cancel handler completes channel with a failure.
 */
package app.fenvivan.callbacks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;

public final class UpdateMessage extends UpdateMessageBase {
    public final CoroutineContext callerContext;
    public final Deferred channel;
    public final DataResult currentState;
    public final Function2 transform;

    public UpdateMessage(Function2 transform, CompletableDeferred channel, DataResult currentState, CoroutineContext callerContext) {
        super();
        Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        this.transform = transform;
        this.channel = channel;
        this.currentState = currentState;
        this.callerContext = callerContext;
    }
}
