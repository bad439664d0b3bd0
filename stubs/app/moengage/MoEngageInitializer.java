// Stands in for the marketing and push SDK's initialisation (the SDK is not served): registers the
// app's default instance, named after the app's package.
package app.moengage;

import android.content.Context;

import app.core.SdkInstanceRegistry;
import sdk.SdkInstance;

public final class MoEngageInitializer {
    /** The stand-in's own version, which the SDK's log texts print as the SDK version. */
    public static final int SDK_VERSION = 1;

    private MoEngageInitializer() {
    }

    public static void initialise(Context context) {
        SdkInstanceRegistry.registerInstance(new SdkInstance(context.getPackageName(), true));
    }
}
