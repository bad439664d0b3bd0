// Stands in for appcompat's store of the app's chosen locales (below API 33): the language tags
// that AppCompatDelegate holds for the app.
package compat;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

public final class AppLocaleStore {
    private AppLocaleStore() {
    }

    public static String readLocales(Context context) {
        return AppCompatDelegate.getApplicationLocales().toLanguageTags();
    }
}
