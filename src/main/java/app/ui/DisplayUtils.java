package app.ui;

import android.content.Context;

import app.extensions.ViewHelpers;

/** Sizes in dp turned into pixels at the screen's density. */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static float dpToPx(float dp, Context context) {
        return ViewHelpers.dpToPx(dp, context);
    }
}
