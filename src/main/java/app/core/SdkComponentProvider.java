/*
 * Hands out one component per SDK instance id for each component kind, caching each kind in its
 * own static LinkedHashMap. Every getter follows the same steps: look up the instance id under the
 * class lock, construct the component on a miss, store it, and return it cast to its type. All
 * getters share the SdkComponentProvider.class monitor, so construction in one getter blocks every
 * other getter until it finishes. A getter may call another getter while holding the lock, because
 * Java monitors are reentrant.
 */
package app.core;

import android.content.Context;

import analytics.AnalyticsStore;
import analytics.AnalyticsTracker;
import authorization.AuthorizationHandler;
import app.init.BatchContext;
import app.init.CacheSyncManager;
import buffer.EventBuffer;
import deviceinfo.DeviceInfoProvider;
import kotlin.jvm.internal.Intrinsics;
import media.MediaStore;
import media.MediaStoreFactory;
import sdk.SdkInstance;
import app.session.CoreStorage;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Per-instance component caches, keyed by the instance id.
 */
public abstract class SdkComponentProvider {

    /**
     * Instance id to InstanceHandler, filled by getInstanceHandler.
     */
    public static final LinkedHashMap handlerInstances = new LinkedHashMap();

    /**
     * Instance id to CoreStorage, filled by getCoreInstance.
     */
    public static final LinkedHashMap coreInstances = new LinkedHashMap();

    /**
     * Instance id to MediaStore, filled by getReportInstance.
     */
    public static final LinkedHashMap tokenInstances = new LinkedHashMap();

    /**
     * Instance id to AnalyticsTracker, filled by getTokenManager.
     */
    public static final LinkedHashMap reportInstances = new LinkedHashMap();

    /**
     * Instance id to AnalyticsStore, filled by getAnalyticsInstance.
     */
    public static final LinkedHashMap analyticsInstances = new LinkedHashMap();

    /**
     * Instance id to CacheSyncManager, filled by getPushHandler.
     */
    public static final LinkedHashMap pushInstances = new LinkedHashMap();

    /**
     * Instance id to AuthorizationHandler, filled by getUserInstance.
     */
    public static final LinkedHashMap userInstances = new LinkedHashMap();

    public static final LinkedHashMap deviceInstances = new LinkedHashMap();

    /**
     * Instance id to DeviceIdHandler, filled by getCacheInstance.
     */
    public static final LinkedHashMap cacheInstances = new LinkedHashMap();

    public static final LinkedHashMap dataInstances = new LinkedHashMap();

    public SdkComponentProvider() {
    }

    /**
     * The get runs under the class lock, so a component created meanwhile by another thread is
     * reused rather than replaced.
     */
    public static CoreStorage getCoreInstance(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Map cache = coreInstances;
        Object component;
        synchronized (SdkComponentProvider.class) {
            component = cache.get(sdkInstance.instanceMeta.instanceId);
            if (component == null) {
                component = new CoreStorage(context, sdkInstance);
            }

            // This put also runs when the get found a component. That stores the same
            // object back and leaves the mapping unchanged.
            cache.put(sdkInstance.instanceMeta.instanceId, component);
        }

        return (CoreStorage) component;
    }

    /**
     * Same lookup-or-create steps as getCoreInstance. getTokenManager also calls this, so the
     * tracker and callers of this method share one AuthorizationHandler per instance id.
     */
    public static AuthorizationHandler getUserInstance(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Map cache = userInstances;
        Object component;
        synchronized (SdkComponentProvider.class) {
            component = cache.get(sdkInstance.instanceMeta.instanceId);
            if (component == null) {
                component = new AuthorizationHandler(context, sdkInstance);
            }

            cache.put(sdkInstance.instanceMeta.instanceId, component);
        }

        return (AuthorizationHandler) component;
    }

    /**
     * AnalyticsStore is built without a context, so only the instance is needed.
     */
    public static AnalyticsStore getAnalyticsInstance(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Map cache = analyticsInstances;
        Object component;
        synchronized (SdkComponentProvider.class) {
            component = cache.get(sdkInstance.instanceMeta.instanceId);
            if (component == null) {
                component = new AnalyticsStore();
            }

            cache.put(sdkInstance.instanceMeta.instanceId, component);
        }

        return (AnalyticsStore) component;
    }

    /**
     * Caches a MediaStore per instance id in tokenInstances.
     */
    public static MediaStore getReportInstance(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Map cache = tokenInstances;
        Object component;
        synchronized (SdkComponentProvider.class) {
            component = cache.get(sdkInstance.instanceMeta.instanceId);
            if (component == null) {
                component = new MediaStore();
            }

            cache.put(sdkInstance.instanceMeta.instanceId, component);
        }

        return (MediaStore) component;
    }

    /**
     * The cached InstanceHandler is the object whose tag ApiLogSupplier reads.
     */
    public static InstanceHandler getInstanceHandler(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Map cache = handlerInstances;
        Object component;
        synchronized (SdkComponentProvider.class) {
            component = cache.get(sdkInstance.instanceMeta.instanceId);
            if (component == null) {
                component = new InstanceHandler(sdkInstance);
            }

            cache.put(sdkInstance.instanceMeta.instanceId, component);
        }

        return (InstanceHandler) component;
    }

    /**
     * No checkNotNullParameter calls here. A null sdkInstance throws NullPointerException at the
     * instanceMeta read, inside the lock and before anything is stored.
     */
    public static DeviceIdHandler getCacheInstance(Context context, SdkInstance sdkInstance) {
        Map cache = cacheInstances;
        Object component;
        synchronized (SdkComponentProvider.class) {
            component = cache.get(sdkInstance.instanceMeta.instanceId);
            if (component == null) {
                component = new DeviceIdHandler(context, sdkInstance);
            }

            cache.put(sdkInstance.instanceMeta.instanceId, component);
        }

        return (DeviceIdHandler) component;
    }

    /**
     * Caches a CacheSyncManager per instance id in pushInstances.
     */
    public static CacheSyncManager getPushHandler(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Map cache = pushInstances;
        Object component;
        synchronized (SdkComponentProvider.class) {
            component = cache.get(sdkInstance.instanceMeta.instanceId);
            if (component == null) {
                component = new CacheSyncManager(sdkInstance);
            }

            cache.put(sdkInstance.instanceMeta.instanceId, component);
        }

        return (CacheSyncManager) component;
    }

    /**
     * Caches an AnalyticsTracker per instance id in reportInstances.
     */
    public static AnalyticsTracker getTokenManager(Context context, SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        Map cache = reportInstances;
        Object component;
        synchronized (SdkComponentProvider.class) {
            component = cache.get(sdkInstance.instanceMeta.instanceId);
            if (component == null) {
                // Built only on a miss. The BatchContext gets this instance's cached
                // AuthorizationHandler through a nested getUserInstance call, which re-enters the
                // class monitor already held. If any constructor throws, nothing is stored, the
                // lock is released and the exception propagates.
                component = new AnalyticsTracker(new EventBuffer(new BatchContext(sdkInstance, getUserInstance(context, sdkInstance))), new DeviceInfoProvider(context, MediaStoreFactory.getInstance(context, sdkInstance), sdkInstance), sdkInstance);
            }

            cache.put(sdkInstance.instanceMeta.instanceId, component);
        }

        return (AnalyticsTracker) component;
    }
}
