package app.tasks;

import android.content.res.ColorStateList;
import android.content.res.Resources;

/** The framework's own colour state list, for ids that ColorStateListParser can't inflate. */
public final class ColorStateListFallback {

    private ColorStateListFallback() {
    }

    public static ColorStateList loadFallback(Resources resources, int id, Resources.Theme theme) {
        return resources.getColorStateList(id, theme);
    }
}
