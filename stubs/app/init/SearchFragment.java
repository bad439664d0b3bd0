// Stands in for the marketing and push SDK's per-instance foreground and background handling (the
// SDK is not served): the stand-in keeps no sessions and sends nothing, so there is nothing to do.
package app.init;

import android.content.Context;

public final class SearchFragment {
    private SearchFragment() {
    }

    public static void onForeground(Context context) {
    }

    public static void onBackground(Context context) {
    }
}
