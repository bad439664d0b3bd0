/*
 * Passes each call with a readable name straight to the matching k0_2 method. Reads therefore give
 * their fallback, and writes do nothing, exactly as that store behaves before a preferences file
 * exists.
 */
package com.google.android.gms.internal.play_billing;

/** The preference store under the readable names some callers use. */
public final class PrefsHelper extends k0_2 {

    public static String getString(String key, String fallback) {
        return o(key, fallback);
    }

    public static boolean getBoolean(String key, boolean fallback) {
        return p(key, fallback);
    }

    public static boolean getBooleanPref(String key, boolean fallback) {
        return p(key, fallback);
    }

    /**
     * The fallback comes before the key, in the order m expects; putInt likewise takes the value
     * first.
     */
    public static int getInt(int fallback, String key) {
        return m(fallback, key);
    }

    public static <T> T getObject(Class<T> type, String key) {
        return l(type, key);
    }

    public static void putString(String key, String value) {
        A(key, value);
    }

    public static void putInt(int value, String key) {
        y(value, key);
    }
}
