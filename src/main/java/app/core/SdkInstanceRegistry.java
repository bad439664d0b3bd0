/*
 * Keeps the process-wide set of registered SDK instances, keyed by instance id in insertion order,
 * plus the one marked as default. registerInstance and getInstance both synchronize on the shared
 * lock object. A lookup therefore waits for any registration in progress.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import messages.LogMessages;
import sdk.SdkInstance;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class SdkInstanceRegistry {
    /**
     * Set only by registerInstance when an accepted instance is marked default. A later default
     * instance replaces it, and nothing here clears it.
     */
    public static SdkInstance defaultInstance = null;

    public static final Object lock = new Object();

    public static final LinkedHashMap instances = new LinkedHashMap();

    public SdkInstanceRegistry() {
    }

    public static boolean registerInstance(SdkInstance sdkInstance) {
        synchronized (lock) {
            Logger2.print(0, LogMessages.registrationStartLog, 3);
            Logger2.print(0, LogMessages.registrationStateLog, 3);
            Logger2.print(0,
                    new InstanceLogSupplier(sdkInstance, 0), 3);
            Map registered = instances;
            // At most five instances can be registered.
            boolean hasCapacity = registered.size() < 5;
            // Example: with four entries a new id is stored and the size becomes five. The next
            // call is rejected even if its id is already present, because the size check comes
            // before the put.
            if (hasCapacity) {
                if (sdkInstance.instanceMeta.isDefaultInstance) {
                    defaultInstance = sdkInstance;
                }

                // With room left, re-registering an existing id replaces its entry without growing
                // the map.
                registered.put(sdkInstance.instanceMeta.instanceId, sdkInstance);
            } else {
                Logger2.print(0, LogMessages.instanceLimitLog, 3);
            }

            return hasCapacity;
        }
    }

    public static LinkedHashMap getInstances() {
        return instances;
    }

    public static SdkInstance getInstance(String appId) {
        Intrinsics.checkNotNullParameter(appId, "appId");
        synchronized (lock) {
            // Returns null when no instance has that id. The keys are instanceMeta.instanceId
            // values.
            return (SdkInstance) instances.get(appId);
        }
    }
}
