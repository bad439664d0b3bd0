package core.tracking;

import app.functions.NullaryFunction;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Log message supplier that reports syncConfig.element. Kind 0 labels it the background sync interval;
 * any other kind labels it the periodic one.
 */
public final class SyncIntervalMessage extends Lambda implements NullaryFunction {
    public final int kind;
    public final ObjectRef syncConfig;

    public SyncIntervalMessage(ObjectRef syncConfig, int i) {
        super(0);
        this.kind = i;
        this.syncConfig = syncConfig;
    }

    @Override // app.functions.NullaryFunction
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return buildMessage();
            default:
                return buildMessage();
        }
    }

    public final String buildMessage() {
        int i = this.kind;
        ObjectRef syncConfig = this.syncConfig;
        switch (i) {
            case 0:
                // element is joined with string concatenation, so a null value prints as "null".
                return "Core_DataUtils getBackgroundSyncInterval() : Sync Interval: " + syncConfig.element;
            default:
                return "Core_DataUtils getPeriodicSyncInterval() : Sync Interval: " + syncConfig.element;
        }
    }
}
