// Stands in for the marketing and push SDK's provider of instance controllers (the SDK is not
// served): one InstanceHandler per instance id.
package core;

import java.util.LinkedHashMap;
import java.util.Map;

import app.core.InstanceHandler;
import sdk.SdkInstance;

public final class InstanceHandlerProvider {
    private static final Map<String, InstanceHandler> handlers = new LinkedHashMap<>();

    private InstanceHandlerProvider() {
    }

    public static synchronized InstanceHandler getHandler(SdkInstance sdkInstance) {
        return handlers.computeIfAbsent(sdkInstance.instanceMeta.instanceId, id -> new InstanceHandler(sdkInstance));
    }
}
