package app.time;

/**
 * Clock texts: each part of "hh : mm : ss" in at least two digits.
 */
public final class TimeText {
    private TimeText() {
    }

    /** 5 gives "05", 12 gives "12", 135 gives "135". */
    public static String twoDigits(int value) {
        return String.format("%02d", value);
    }
}
