// Stands in for the marketing SDK's log message of a session handler (the SDK is not served),
// built only when written: the notification click source handed on to another instance.
package app.session;

import kotlin.jvm.functions.Function0;

public final class CoreRunnable implements Function0 {
    public final CoreStorage storage;
    public final int kind;

    public CoreRunnable(CoreStorage storage, int kind) {
        this.storage = storage;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return storage.tag + " onNotificationClicked() : updating the source of instance "
                + storage.instance.instanceMeta.instanceId;
    }
}
