package app.adapters;

import android.content.SharedPreferences;

/**
 * The bundled measurement piece's persisted settings: the preferences its BooleanPreference
 * values are read from and written to.
 */
public final class MeasurementSettings {
    private final SharedPreferences preferences;

    public MeasurementSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final SharedPreferences getPreferences() {
        return this.preferences;
    }
}
