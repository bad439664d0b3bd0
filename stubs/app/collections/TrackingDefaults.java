// Stands in for Kotlin's empty set under the name that the SDK's tracking configs read it by.
package app.collections;

import java.util.Collections;
import java.util.Set;

public final class TrackingDefaults {
    public static final Set DEFAULTS = Collections.emptySet();

    private TrackingDefaults() {
    }
}
