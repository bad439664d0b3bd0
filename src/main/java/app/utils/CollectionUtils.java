package app.utils;

import android.content.Context;

/** app.util.CollectionUtils under the name the home rows and profile screens use. */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static void showToast(Context context, String text) {
        app.util.CollectionUtils.showToast(context, text);
    }

    public static void showMessage(Context context, String text) {
        app.util.CollectionUtils.showToast(context, text);
    }
}
