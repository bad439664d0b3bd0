/*
 * Turns a flag and a value into a log message built only when invoked, with the wording chosen by
 * kind, and also offers a lookup of the per-instance repository. The value's type depends on kind:
 * a Bundle for kind 0, a String for kind 1 and an AttributeEntity otherwise. Each value is cast
 * before it is concatenated, so a non-null value of another type throws ClassCastException when
 * the message is built, while null prints as "null".
 */
package pushbase.core;

import android.content.Context;
import android.os.Bundle;

import attributes.AttributeEntity;
import app.functions.NullaryFunction;
import app.moengage.InstanceProvider;
import kotlin.jvm.internal.Lambda;
import sdk.SdkInstance;
import storage.InstanceRepository;

public final class UtilsLog extends Lambda implements NullaryFunction {

    public final int kind;
    public final boolean flag;
    public final Object value;

    public UtilsLog(boolean flag, Object value, int kind) {
        super(0);
        this.kind = kind;
        this.flag = flag;
        this.value = value;
    }

    /** The instance's repository, where the push permission state is kept. */
    public static InstanceRepository getRepository(Context context, SdkInstance sdkInstance) {
        // Resolves through the imported InstanceProvider from another package, not the class of
        // the same name in this package.
        return InstanceProvider.getInstance(context, sdkInstance);
    }

    @Override // app.functions.NullaryFunction
    public final String invoke() {
        switch (this.kind) {
            case 0:
                return "PushBase_7.0.2_Utils deleteCachedImages(): Will try to delete cached images for the campaign. isNotificationClicked="
                        + this.flag + " payload=" + (Bundle) this.value;
            case 1:
                return "PushBase_7.0.2_PermissionHandler updatePermissionStateIfRequired():shouldTriggerSync: " + this.flag
                        + ", source: " + (String) this.value;
            default:
                return "PushBase_7.0.2_PermissionHandler updatePermissionStateIfRequired(): currentState: " + this.flag
                        + ", deviceAttribute: " + (AttributeEntity) this.value;
        }
    }
}
