// Stands in for the marketing and push SDK's registry of initialisation listeners (the SDK is not
// served): the listeners of each app id, run once that app id's instance is initialised.
package app.sdk;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SdkStore {
    /** The listeners by app id; nothing in the app registers one. */
    public static final Map<String, Set<Runnable>> sdkHolders = new LinkedHashMap<>();

    private SdkStore() {
    }
}
