// Stands in for kotlin.text.StringsKt under its obfuscated name; each member hands on to it
// (m0 equals, c0/d0 contains, r0/q0 indexOf, t0 isBlank, S0 trim, K0 startsWith, j0 endsWith,
// E0 replace, N0 substring, I0 split, B0 removePrefix). A mask bit marks an argument left at its default.
package eo;

import java.util.List;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public class n_2 {
    protected n_2() {
    }

    public static boolean m0(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    public static boolean c0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean d0(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static int r0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int q0(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static boolean t0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence S0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean K0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean j0(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static String E0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String N0(CharSequence text, IntRange range) {
        return StringsKt.substring(text, range);
    }

    public static List<String> I0(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }

    public static String B0(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }
}
