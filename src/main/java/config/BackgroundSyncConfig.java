/*
 * Has no state; toString always reports background sync as enabled through a fixed literal.
 */
package config;

public final class BackgroundSyncConfig {
    @Override
    public final String toString() {
        return "(isBackgroundSyncEnabled=true)";
    }
}
