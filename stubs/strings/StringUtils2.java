// Stands in for Kotlin's dropLast(1) under the name the keyboards call.
package strings;

public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String removeLastChar(String text) {
        return kotlin.text.StringsKt.dropLast(text, 1);
    }
}
