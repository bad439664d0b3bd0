package app.util;

/** Text helpers of the subscription dialog and the content repository. */
public final class StringUtils {

    private StringUtils() {
    }

    /** text with every placeholder replaced by value, e.g. the ISP's name into a message. */
    public static String format(String text, String placeholder, String value) {
        return text.replace(placeholder, value);
    }

    /**
     * Index of the first other in text from startIndex, or -1. Bits of defaults say which
     * arguments take their default instead: 2 startIndex (0), 4 ignoreCase (false).
     */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        if ((defaults & 2) != 0) {
            startIndex = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        String haystack = text.toString();
        if (ignoreCase) {
            return haystack.toLowerCase().indexOf(other.toLowerCase(), Math.max(startIndex, 0));
        }
        return haystack.indexOf(other, Math.max(startIndex, 0));
    }

    /** Whether text holds other, in any letter case when ignoreCase is set. */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        if (ignoreCase) {
            return text.toString().toLowerCase().contains(other.toString().toLowerCase());
        }
        return text.toString().contains(other);
    }
}
