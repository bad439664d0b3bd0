/*
 * Builds, when invoked, a log prefix for the push worker: the worker's tag plus a method name
 * ending in a colon. Kind 0 names dismissNotification, kind 1 handleNotificationCleared, and any
 * other kind onHandleIntent.
 */
package pushbase.core;

import com.moengage.pushbase.internal.MoEPushWorker;

import app.functions.NullaryFunction;
import kotlin.jvm.internal.Lambda;

public final class WorkerLog extends Lambda implements NullaryFunction {

    public final int kind;
    public final MoEPushWorker worker;

    public WorkerLog(MoEPushWorker moEPushWorker, int kind) {
        super(0);
        this.kind = kind;
        this.worker = moEPushWorker;
    }

    @Override // app.functions.NullaryFunction
    public final String invoke() {
        switch (this.kind) {
            case 0:
                return this.worker.tag + " dismissNotification() : ";
            case 1:
                return this.worker.tag + " handleNotificationCleared() : ";
            default:
                return this.worker.tag + " onHandleIntent() : ";
        }
    }
}
