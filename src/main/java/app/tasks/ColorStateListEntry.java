package app.tasks;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

/** A cached colour state list, valid while the configuration and the theme's hash still match. */
public final class ColorStateListEntry {
    public final ColorStateList colorList;
    public final Configuration configuration;
    public final int themeHash;

    public ColorStateListEntry(ColorStateList colorList, Configuration configuration, Resources.Theme theme) {
        this.colorList = colorList;
        this.configuration = configuration;
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
