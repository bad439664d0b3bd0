// Stands in for kotlin.text.StringsKt under this name (isBlank, lines, split, startsWith at an index),
// beside eo.n_2's obfuscated members; each hands on to it.
package eo;

import java.util.List;
import kotlin.text.StringsKt;

public class StringExtensions extends n_2 {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List<String> lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return I0(text, delimiters, limit, mask);
    }

    public static boolean startsWith(String text, int startIndex, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }
}
