package app.settings;

/**
 * Marker interface without members.
 */
public interface ComponentMarker {
}
