package app.util;

import android.content.Context;
import android.widget.Toast;

/** Short messages of the detail, live TV and payment screens, and a list walk's index guard. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** Shows text briefly at the bottom of the screen. */
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String text) {
        showToast(context, text);
    }

    /** An index counted past Integer.MAX_VALUE while walking a list. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
