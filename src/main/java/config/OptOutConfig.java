/*
 * Gives each instance its own insertion-ordered set, seeded with the four default opt-out activity
 * names.
 */
package config;

import java.util.LinkedHashSet;

import java.util.Collections;

public final class OptOutConfig {
    public final LinkedHashSet activityNames = new LinkedHashSet();

    public OptOutConfig() {
        this.activityNames.addAll(DefaultOptOutActivities.defaultActivities);
    }

    @Override
    public final String toString() {
        // optOutActivities is always printed as an empty set, whatever activityNames holds.
        return "(optOutActivities=" + Collections.emptySet() + ", activityNames=" + this.activityNames + ")";
    }
}
