package app.utils;

/** Text helper of the plans screen. */
public final class StringUtils {

    private StringUtils() {
    }

    /** Whether a label shows exactly text; a null label never does. */
    public static boolean isSameText(CharSequence label, String text) {
        return label != null && label.toString().equals(text);
    }
}
