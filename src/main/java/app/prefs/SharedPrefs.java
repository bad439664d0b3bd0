/*
 * Wraps an Android SharedPreferences that may be null, so each read and write checks it first.
 * With no preferences, getBoolean and getInt return the caller's default, getLong returns 0 and
 * getString returns null even when a default is given. Writes go through an editor and end with
 * apply(), which updates memory at once and writes to disk in the background; with no preferences
 * they do nothing.
 */
package app.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefs {

    public final SharedPreferences prefs;

    public SharedPrefs(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    public final boolean getBoolean(String key, boolean z2) {
        SharedPreferences sharedPreferences = this.prefs;
        return sharedPreferences != null ? sharedPreferences.getBoolean(key, z2) : z2;
    }

    /**
     * The default comes before the key here, unlike getBoolean and getString; a null key is
     * rejected before the preferences are read.
     */
    public final int getInt(int i2, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.prefs;
        return sharedPreferences != null ? sharedPreferences.getInt(key, i2) : i2;
    }

    public final long getLong(String key) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            return sharedPreferences.getLong(key, 0L);
        }
        return 0L;
    }

    /**
     * The default str applies only when preferences exist; otherwise the result is null.
     */
    public final String getString(String key, String str) {
        SharedPreferences sharedPreferences = this.prefs;
        return sharedPreferences != null ? sharedPreferences.getString(key, str) : null;
    }

    public final void putBoolean(String key, boolean z2) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            // Each step of the editor chain is null-checked, and a null at any step skips the
            // write without an error.
            SharedPreferences.Editor sharedPreferences2 = sharedPreferences.edit();
            if (sharedPreferences2 != null) {
                SharedPreferences.Editor sharedPreferences3 = sharedPreferences2.putBoolean(key, z2);
                if (sharedPreferences3 != null) {
                    sharedPreferences3.apply();
                }
            }
        }
    }

    /**
     * Same default-then-key order as getInt; a null key is rejected before any edit begins.
     */
    public final void putInt(int i2, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor sharedPreferences2 = sharedPreferences.edit();
            if (sharedPreferences2 != null) {
                SharedPreferences.Editor sharedPreferences3 = sharedPreferences2.putInt(key, i2);
                if (sharedPreferences3 != null) {
                    sharedPreferences3.apply();
                }
            }
        }
    }

    public final void putLong(String key, long j2) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor sharedPreferences2 = sharedPreferences.edit();
            if (sharedPreferences2 != null) {
                SharedPreferences.Editor sharedPreferences3 = sharedPreferences2.putLong(key, j2);
                if (sharedPreferences3 != null) {
                    sharedPreferences3.apply();
                }
            }
        }
    }

    public final void putString(String key, String value) {
        // Only value is null-checked; key is passed through unchecked.
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor sharedPreferences2 = sharedPreferences.edit();
            if (sharedPreferences2 != null) {
                SharedPreferences.Editor sharedPreferences3 = sharedPreferences2.putString(key, value);
                if (sharedPreferences3 != null) {
                    sharedPreferences3.apply();
                }
            }
        }
    }

    /**
     * After removal, the getters return their defaults for this key.
     */
    public final void remove(String key) {
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor sharedPreferences2 = sharedPreferences.edit();
            if (sharedPreferences2 != null) {
                SharedPreferences.Editor sharedPreferences3 = sharedPreferences2.remove(key);
                if (sharedPreferences3 != null) {
                    sharedPreferences3.apply();
                }
            }
        }
    }
}
