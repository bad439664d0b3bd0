/*
 * Keeps one named boolean setting in the owner's SharedPreferences. The value is read lazily and
 * written through on every set.
 */
package app.adapters;

import android.content.SharedPreferences;

import app.util3.MiscUtils;

public final class BooleanPreference {
    public boolean loaded;
    public final String key;
    public final boolean defaultValue;
    public boolean value;
    public final MeasurementSettings owner;

    public BooleanPreference(MeasurementSettings settings, String key, boolean defaultValue) {
        this.owner = settings;
        MiscUtils.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor editor = owner.getPreferences().edit();
        editor.putBoolean(key, value);
        editor.apply();
        this.value = value;
    }

    /**
     * Only the first call reads storage; later calls return the cached field. A value changed
     * under the same key elsewhere is not seen after that.
     */
    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = owner.getPreferences().getBoolean(key, defaultValue);
        }
        return this.value;
    }
}
