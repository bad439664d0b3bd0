// Stands in for kotlin.text.StringsKt's dropLast(1) under its obfuscated name (V0), as backspace
// uses it.
package eo;

public final class o_2 {
    private o_2() {
    }

    public static String V0(String text) {
        return kotlin.text.StringsKt.dropLast(text, 1);
    }
}
