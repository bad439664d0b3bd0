package common;

import android.content.Context;
import android.widget.Toast;

/** Messages of the login and profile screens. */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** Shows text briefly at the bottom of the screen. */
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
