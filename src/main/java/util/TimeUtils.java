package util;

import java.util.Locale;

/** The player's time texts. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** A position in ms as the controls show it: 75000 gives "01:15", 3725000 gives "1:02:05". */
    public static String formatTime(long timeMs) {
        long totalSeconds = Math.max(timeMs, 0L) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds / 60L % 60L;
        long seconds = totalSeconds % 60L;
        if (hours > 0L) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
