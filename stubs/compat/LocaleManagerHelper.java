// Stands in for androidx's LocaleManager helper (API 33): the app's locales from the platform
// locale service.
package compat;

import android.app.LocaleManager;
import android.os.LocaleList;

public final class LocaleManagerHelper {
    private LocaleManagerHelper() {
    }

    public static LocaleList getApplicationLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }
}
