package config;

import java.util.LinkedHashSet;

import app.collections.TrackingDefaults;

public final class OptOutConfig {
    /**
     * LinkedHashSet keeps the default order and drops duplicate names.
     */
    public final LinkedHashSet activityNames = new LinkedHashSet();

    public OptOutConfig() {
        this.activityNames.addAll(DefaultOptOutActivities.defaultActivities);
    }

    @Override
    public final String toString() {
        // optOutActivities prints the shared default set rather than a field of this object.
        return "(optOutActivities=" + TrackingDefaults.DEFAULTS + ", activityNames=" + this.activityNames + ")";
    }
}
