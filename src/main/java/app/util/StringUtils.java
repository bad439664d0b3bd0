package app.util;

import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Text helpers of the subscription dialog and the content repository, and Kotlin's string
 * functions (StringsKt) under the names the screens call.
 */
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

    /** Whether both strings are null or equal, in any letter case when ignoreCase is set. */
    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    // equals under the other names the screens call it by.

    public static boolean areEqual(String first, String second, boolean ignoreCase) {
        return equals(first, second, ignoreCase);
    }

    public static boolean isEqual(String first, String second, boolean ignoreCase) {
        return equals(first, second, ignoreCase);
    }

    public static boolean stringEquals(String first, String second, boolean ignoreCase) {
        return equals(first, second, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return equals(first, second, ignoreCase);
    }

    public static boolean m0(String first, String second, boolean ignoreCase) {
        return equals(first, second, ignoreCase);
    }

    public static boolean c0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** Whether length characters of text from offset match other from otherOffset. */
    public static boolean startsWithAt(int offset, int otherOffset, int length, String text, String other, boolean ignoreCase) {
        return StringsKt.regionMatches(text, offset, other, otherOffset, length, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String substring(String text, IntRange range) {
        return StringsKt.substring(text, range);
    }
}
