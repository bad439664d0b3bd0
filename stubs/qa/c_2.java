// Stands in for Kotlin's Char.titlecase(Locale) under the obfuscated name the track option lists
// call (n): hands on to the standard library.
package qa;

import java.util.Locale;

public final class c_2 {
    private c_2() {
    }

    public static String n(char c, Locale locale) {
        return kotlin.text.CharsKt.titlecase(c, locale);
    }
}
