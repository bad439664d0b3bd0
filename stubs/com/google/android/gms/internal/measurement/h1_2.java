// Stands in for the marketing SDK's activity lifecycle callbacks (the SDK is not served), of which
// the bundled trace texts read only the tag (T).
package com.google.android.gms.internal.measurement;

public final class h1_2 {
    public final Object T = "Core_ActivityLifecycleCallbacks";
}
