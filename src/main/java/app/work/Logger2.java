/*
 * Gates Android Log output by a minimum level: each method writes only when level is at or below
 * its Log priority (debug 3, info 4, warn 5, error 6). getInstance creates one shared instance at
 * level 3 under LOCK on first use, so all four methods write at that level.
 */
package app.work;

import android.util.Log;

public final class Logger2 {
    public static final Object LOCK = new Object();
    public static volatile Logger2 instance;

    public final int level;

    public Logger2(int level) {
        this.level = level;
    }

    public static Logger2 getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new Logger2(3);
            }
            return instance;
        }
    }

    public static String tagFor(String tag) {
        int length = tag.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        // Tags are cut to 20 characters, so with the WM- prefix the result fits the builder's 23;
        // a 25-character tag keeps its first 20.
        if (length >= 20) {
            sb.append(tag.substring(0, 20));
        } else {
            sb.append(tag);
        }
        return sb.toString();
    }

    public final void debug(String str, String str2) {
        if (level <= 3) {
            Log.d(str, str2);
        }
    }

    public final void error(String str, String str2) {
        if (level <= 6) {
            Log.e(str, str2);
        }
    }

    public final void errorWithCause(String str, String str2, Throwable th) {
        if (level <= 6) {
            Log.e(str, str2, th);
        }
    }

    public final void info(String str, String str2) {
        if (level <= 4) {
            Log.i(str, str2);
        }
    }

    public final void warn(String str, String str2) {
        if (level <= 5) {
            Log.w(str, str2);
        }
    }
}
