/*
 * Has no state; toString always reports geofencing as disabled through a fixed literal.
 */
package config;

public final class GeofenceConfig {
    @Override
    public final String toString() {
        return "(isGeofenceEnabled=false)";
    }
}
