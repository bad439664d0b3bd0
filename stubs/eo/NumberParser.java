// Stands in for kotlin.text's numberFormatError under this name (throwInvalidFormat).
package eo;

public final class NumberParser {
    private NumberParser() {
    }

    public static Void throwInvalidFormat(String input) {
        return kotlin.text.StringsKt.numberFormatError(input);
    }
}
