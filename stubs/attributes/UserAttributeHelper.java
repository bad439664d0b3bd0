// Stands in for the marketing and push SDK's user-attribute calls under the name that the profile
// screens import; user.ComponentProvider does the work.
package attributes;

import android.content.Context;

import user.ComponentProvider;

public final class UserAttributeHelper {
    private UserAttributeHelper() {
    }

    public static void setUserAttribute(Context context, String name, Object value) {
        ComponentProvider.setUserAttribute(context, name, value);
    }

    public static void setUniqueId(Context context, Object uniqueId) {
        ComponentProvider.setUniqueId(context, uniqueId);
    }
}
