/*
 * Has no state; toString returns a fixed literal reporting periodic and background sync as
 * enabled.
 */
package config;

public final class PeriodicSyncConfig {
    @Override
    public final String toString() {
        return "(isPeriodicSyncEnabled=true, periodicSyncInterval=-1, isBackgroundSyncEnabled=true)";
    }
}
