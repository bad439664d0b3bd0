/*
 * Removes image entries, keyed by URL, from a process-wide static map, and logs each outcome
 * through the owning SDK instance's logger using messages built only when needed.
 */
package pushbase.core;

import kotlin.jvm.internal.Intrinsics;
import logging.SdkLogger;
import sdk.SdkInstance;
import kotlin.text.StringsKt;

import java.util.HashMap;

public final class MemoryCache {

    /**
     * Static, so every MemoryCache shares these entries whatever its SdkInstance.
     */
    public static final HashMap cache = new HashMap<>();
    public final SdkInstance sdkInstance;
    public final String tag;

    public MemoryCache(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.sdkInstance = sdkInstance;
        this.tag = "PushBase_7.0.2_MemoryCache";
    }

    public final void removeImageFromCache(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        boolean isBlank = StringsKt.isBlank(url);
        SdkInstance sdkInstance = this.sdkInstance;
        // A blank URL (empty or only whitespace) is logged and skipped, so the map is never
        // touched with it.
        if (isBlank) {
            SdkLogger.logWithDefaults(sdkInstance.logger, 0, new RemoveBlankUrlLog(this, 0), 3);
            return;
        }
        try {
            cache.remove(url);
            SdkLogger.logWithDefaults(sdkInstance.logger, 0, new ImageCacheLog(this, url, 0), 3);
        } catch (Throwable e) {
            sdkInstance.logger.log(1, e, new RemoveBlankUrlLog(this, 1));
        }
    }
}
