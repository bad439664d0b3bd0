// Stands in for Kotlin's Char.titlecase(Locale) under the name the player's controls call: hands
// on to the standard library.
package chars;

import java.util.Locale;

public final class CharUtils {
    private CharUtils() {
    }

    public static String titlecase(char c, Locale locale) {
        return kotlin.text.CharsKt.titlecase(c, locale);
    }
}
