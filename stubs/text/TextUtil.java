// Stands in for Kotlin's isBlank under the name that the push SDK pieces call it by.
package text;

public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
