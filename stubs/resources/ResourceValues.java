// Stands in for androidx core's ResourcesCompat per-thread TypedValue cache, which the purchase
// page's code reads (as the compiled inline call does) before it gets a drawable.
package resources;

import android.util.TypedValue;

public final class ResourceValues {
    private ResourceValues() {
    }

    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
}
