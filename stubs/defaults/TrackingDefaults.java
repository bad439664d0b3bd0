// Stands in for Kotlin's empty set under the name the marketing SDK's tracking configuration reads
// (the activities opted out of tracking by default: none).
package defaults;

import java.util.Collections;
import java.util.Set;

public final class TrackingDefaults {
    public static final Set DEFAULT = Collections.emptySet();

    private TrackingDefaults() {
    }
}
