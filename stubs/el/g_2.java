// Stands in for the push SDK's per-instance holders (the SDK is not served): a(instance) gives the
// instance's cache (a = its push message listener), b(context, instance) its repository (c() =
// whether the instance may show pushes: the stand-in has no push module, so never).
package el;

import android.content.Context;

import com.moengage.pushbase.push.PushMessageListener;

import java.util.HashMap;
import java.util.Map;

import sdk.SdkInstance;

public final class g_2 {
    private static final Map<String, Cache> caches = new HashMap<>();

    private g_2() {
    }

    public static synchronized Cache a(SdkInstance sdkInstance) {
        Cache cache = caches.get(sdkInstance.instanceMeta.instanceId);
        if (cache == null) {
            cache = new Cache();
            caches.put(sdkInstance.instanceMeta.instanceId, cache);
        }
        return cache;
    }

    public static Repository b(Context context, SdkInstance sdkInstance) {
        return new Repository();
    }

    public static final class Cache {
        public PushMessageListener a;
    }

    public static final class Repository {
        public boolean c() {
            return false;
        }
    }
}
