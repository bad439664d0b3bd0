// Stands in for androidx core's LocaleListCompat under the name the player's live tag reads the
// app's locales by (hands on to it).
package locale;

import java.util.Locale;

import androidx.core.os.LocaleListCompat;

public final class AppLocaleList {
    public static final AppLocaleList EMPTY = new AppLocaleList(LocaleListCompat.getEmptyLocaleList());

    public final LocaleListCompat list;

    public AppLocaleList(PlatformLocaleList platformList) {
        this(LocaleListCompat.wrap(platformList.list));
    }

    private AppLocaleList(LocaleListCompat list) {
        this.list = list;
    }

    public static AppLocaleList forLanguageTags(String tags) {
        return new AppLocaleList(LocaleListCompat.forLanguageTags(tags));
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public Locale get(int index) {
        return list.get(index);
    }
}
