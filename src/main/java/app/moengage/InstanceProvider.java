/*
 * Hands out one InstanceRepository per SDK instance id, kept in a static map. A repository is
 * built on the first request for an id, over an InstanceStorage for the given context, and reused
 * after that.
 */
package app.moengage;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

import sdk.SdkInstance;

import storage.InstanceRepository;
import storage.InstanceStorage;

public abstract class InstanceProvider {
    public static final LinkedHashMap instanceRegistry = new LinkedHashMap();
    public static final LinkedHashMap instanceCache = new LinkedHashMap();

    public static InstanceRepository getInstance(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        LinkedHashMap cache = instanceCache;
        // Double-checked lookup of the repository cached per SDK instance id.
        InstanceRepository repository = (InstanceRepository) cache.get(sdkInstance.instanceMeta.instanceId);
        if (repository == null) {
            synchronized (InstanceProvider.class) {
                repository = (InstanceRepository) cache.get(sdkInstance.instanceMeta.instanceId);
                if (repository == null) {
                    // The context is only used when the id has no entry yet; later calls with a
                    // different context get the repository built from the first one.
                    repository = new InstanceRepository(new InstanceStorage(context, sdkInstance));
                }
                // Runs even when the second lookup found an entry, which stores the same
                // repository again.
                cache.put(sdkInstance.instanceMeta.instanceId, repository);
            }
        }
        return repository;
    }
}
