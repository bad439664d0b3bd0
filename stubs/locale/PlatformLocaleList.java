// Stands in for androidx core's wrapper of a platform LocaleList (package-private in the library).
package locale;

import android.os.LocaleList;

public final class PlatformLocaleList {
    public final LocaleList list;

    public PlatformLocaleList(LocaleList list) {
        this.list = list;
    }
}
