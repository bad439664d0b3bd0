// Stands in for the marketing and push SDK's user-attribute entry points (the SDK is not served):
// each call goes to the default instance, and is dropped when there is none.
package user;

import android.content.Context;

import app.core.SdkInstanceRegistry;
import core.InstanceHandlerProvider;
import sdk.SdkInstance;

public final class ComponentProvider {
    private ComponentProvider() {
    }

    public static void setUserAttribute(Context context, String name, Object value) {
        SdkInstance instance = SdkInstanceRegistry.defaultInstance;
        if (instance != null) {
            InstanceHandlerProvider.getHandler(instance).setUserAttribute(context, name, value);
        }
    }

    public static void setUniqueId(Context context, Object uniqueId) {
        setUserAttribute(context, "USER_ATTRIBUTE_UNIQUE_ID", uniqueId);
    }
}
