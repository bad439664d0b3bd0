// Stands in for Kotlin's StringsKt under the name the plan dialog calls: equals with ignoreCase
// and split (mask 6: no limit given).
package app.text;

import java.util.List;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean equalsIgnoreCase(String first, String second, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(first, second, ignoreCase);
    }

    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, (mask & 4) != 0 ? 0 : limit);
    }
}
