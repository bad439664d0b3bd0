// Stands in for Kotlin's String.equals(other, ignoreCase) under the name that the player overlay
// task calls it by.
package text;

public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean matches(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(text, other, ignoreCase);
    }
}
