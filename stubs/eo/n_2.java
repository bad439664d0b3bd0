// Stands in for kotlin.text.StringsKt under its obfuscated name, as the Kotlin network code calls it
// (c0: contains); it hands on to it.
package eo;

import kotlin.text.StringsKt;

public class n_2 {
    protected n_2() {
    }

    public static boolean c0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
