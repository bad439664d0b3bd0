/*
 * Hands out one PermissionHandler and one PushController per SDK instance id, creating each lazily
 * and keeping it in a static map keyed by that id. Each getter reads the map first without a lock,
 * then re-reads it inside a lock on the class, so two threads that both see no entry still end up
 * with the same object. The maps are never cleared, so later calls for the same id reuse the first
 * object made.
 */
package pushbase.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import local.LocalStore;
import push.PermissionHandler;
import push.PushController;
import sdk.SdkInstance;

import java.util.LinkedHashMap;

// Keeps one instance per SDK instance id.
public abstract class InstanceProvider {

    public static final LinkedHashMap pushControllers = new LinkedHashMap<>();
    public static final LinkedHashMap permissionHandlers = new LinkedHashMap<>();

    public static PermissionHandler getPermissionHandler(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        PermissionHandler permissionHandler = (PermissionHandler) permissionHandlers.get(sdkInstance.instanceMeta.instanceId);
        if (permissionHandler == null) {
            synchronized (InstanceProvider.class) {
                permissionHandler = (PermissionHandler) permissionHandlers.get(sdkInstance.instanceMeta.instanceId);
                if (permissionHandler == null) {
                    permissionHandler = new PermissionHandler();
                }
                // Runs whether the handler was just created or found on the re-check; putting the
                // same object back under its key leaves the map as it was.
                permissionHandlers.put(sdkInstance.instanceMeta.instanceId, permissionHandler);
            }
        }
        return permissionHandler;
    }

    public static PushController getPushController(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        PushController pushController = (PushController) pushControllers.get(sdkInstance.instanceMeta.instanceId);
        if (pushController == null) {
            synchronized (InstanceProvider.class) {
                pushController = (PushController) pushControllers.get(sdkInstance.instanceMeta.instanceId);
                if (pushController == null) {
                    // Only the context from the first call for an id builds the LocalStore;
                    // contexts passed on later calls for that id are ignored.
                    pushController = new PushController(new LocalStore(context, sdkInstance), sdkInstance);
                }
                pushControllers.put(sdkInstance.instanceMeta.instanceId, pushController);
            }
        }
        return pushController;
    }
}
