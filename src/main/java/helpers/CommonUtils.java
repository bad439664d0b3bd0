package helpers;

import android.content.Context;

import app.account.ContentHelper;

/** ContentHelper's profile id and size helpers under the name the profile screens use. */
public final class CommonUtils {

    private CommonUtils() {
    }

    /** The id that analytics reports for a profile: the client id, plus "(_)" and the profile for a secondary one. */
    public static String formatProfileId(String profile) {
        return ContentHelper.getClientIdForProfile(profile);
    }

    /** dp in pixels for the screen's density. */
    public static float dpToPx(float dp, Context context) {
        return ContentHelper.dpToPx(dp, context);
    }
}
