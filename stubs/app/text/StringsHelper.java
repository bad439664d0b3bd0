// Stands in for kotlin.text.StringsKt's split (bit 4 of mask leaves limit at 0) under the name the
// code calls.
package app.text;

import java.util.List;

public final class StringsHelper {
    private StringsHelper() {
    }

    public static List<String> split(CharSequence text, String[] delimiters, int limit, int mask) {
        return eo.n_2.I0(text, delimiters, limit, mask);
    }
}
