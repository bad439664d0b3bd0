/*
 * Bundles the carrier and device-attribute tracking switches, a set of activity classes excluded
 * from tracking, and a screen-name package filter. The constructor turns each given class into its
 * fully qualified name and then adds the permission activity name from DefaultTrackingOptOut. As a
 * result, optedOutActivityNames is never empty after construction and keeps names in the order
 * they were added.
 */
package config;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DataTrackingConfig {
    public final boolean isCarrierTrackingEnabled;
    public final boolean isDeviceAttributeTrackingEnabled;
    public final Set optedOutActivities;
    public final PackageFilterConfig screenNameTrackingConfig;
    /**
     * A LinkedHashSet collapses duplicate names and lets toString list them in insertion order.
     */
    public final LinkedHashSet optedOutActivityNames = new LinkedHashSet();

    public DataTrackingConfig(boolean z, boolean z10, Set set, PackageFilterConfig packageFilterConfig) {
        this.isCarrierTrackingEnabled = z;
        this.isDeviceAttributeTrackingEnabled = z10;
        this.optedOutActivities = set;
        this.screenNameTrackingConfig = packageFilterConfig;
        // A null set is accepted and contributes no names; each element must be a Class, or the
        // cast throws ClassCastException.
        if (set != null) {
            Iterator it = set.iterator();
            while (it.hasNext()) {
                this.optedOutActivityNames.add(((Class) it.next()).getName());
            }
        }
        // Added after the caller's classes, so a caller who already opted out this activity still
        // ends up with a single entry.
        this.optedOutActivityNames.addAll(DefaultTrackingOptOut.permissionActivityNames);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("(isCarrierTrackingEnabled=");
        sb2.append(this.isCarrierTrackingEnabled);
        sb2.append(", isDeviceAttributeTrackingEnabled=");
        sb2.append(this.isDeviceAttributeTrackingEnabled);
        sb2.append(", optedOutActivityNames=");
        sb2.append(this.optedOutActivityNames);
        sb2.append(",screenNameTrackingConfig=");
        sb2.append(this.screenNameTrackingConfig);
        sb2.append(")");
        return sb2.toString();
    }
}
