package app.util;

import android.content.Context;
import android.text.SpannableString;

import app.account.ContentHelper;

/** ContentHelper's build and text helpers under the name the payment page uses. */
public final class AppUtils {

    private AppUtils() {
    }

    /** The subscribe footer with its two highlighted phrases in white. */
    public static SpannableString createSpannable(Context context, String text) {
        return ContentHelper.whiteHighlightSpan(context, text);
    }

    /** This build is the Android TV one, sold through Google Play (not the JioTV one). */
    public static boolean isGoogleBuild() {
        return ContentHelper.isAndroidTv();
    }

    public static boolean hasPlayServices(Context context) {
        return ContentHelper.isPlayServicesAvailable(context);
    }
}
