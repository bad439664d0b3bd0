/*
 * Runnable that stores a device attribute through a new AttributeSaver built from the owner's
 * source instance. The kind set at construction picks the branch. Kind 0 saves whatever value the
 * attribute holds. Any other kind first checks the value's type, and if the check fails it logs
 * through the SDK logger and skips the save.
 */
package core.tracking;

import android.content.Context;

import app.attributes.AttributeMessageLambda;
import app.core.AttributeSaver;
import app.util.DataManager;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

import model.DeviceAttribute;
import sdk.SdkInstance;

public final class AttributeSaveTask implements Runnable {
    /**
     * 0 selects the unchecked save; every other number, for example 1 or 5, selects the
     * type-checked save.
     */
    public final int kind;
    public final DataManager owner;
    public final Context context;
    public final DeviceAttribute attribute;

    public AttributeSaveTask(DataManager owner, Context context, DeviceAttribute attribute, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.attribute = attribute;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        DeviceAttribute attribute = this.attribute;
        Context context = this.context;
        DataManager owner = this.owner;
        switch (kind) {
            case 0:
                // Each check throws if its field is null, before any saver is built.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(attribute, "$attribute");
                new AttributeSaver((SdkInstance) owner.source, 1).save(context, attribute);
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(attribute, "$attribute");
                AttributeSaver saver = new AttributeSaver((SdkInstance) owner.source, 1);
                Object value = attribute.value;
                // Only these four boxed types pass. A Float, Boolean or null value fails, so such
                // an attribute is logged and never reaches save.
                boolean isSupported = (value instanceof String) || (value instanceof Integer) || (value instanceof Long) || (value instanceof Double);
                if (!isSupported) {
                    Logger2.log(saver.sdkInstance.logger, 2, new AttributeMessageLambda(saver, 1), 2);
                    return;
                } else {
                    saver.save(context, attribute);
                    return;
                }
        }
    }
}
