// Stands in for Android's TextUtils.isEmpty under the name ContentHelper calls (hands on to it).
package app.text;

import android.text.TextUtils;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isEmptyText(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
