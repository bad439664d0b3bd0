package util;

/**
 * The display helpers' holder as the skip overlay reads it: the overlay reads initFlag (the
 * class's load) before it formats a season and episode code, and uses nothing else.
 */
public final class DisplayUtils {
    public static final int initFlag = 0;

    private DisplayUtils() {
    }
}
