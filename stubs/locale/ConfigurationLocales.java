// Stands in for androidx core's ConfigurationCompat.setLocales under the name the player calls.
package locale;

import android.content.res.Configuration;

import androidx.core.os.ConfigurationCompat;

public final class ConfigurationLocales {
    private ConfigurationLocales() {
    }

    public static void setLocales(Configuration configuration, AppLocaleList locales) {
        ConfigurationCompat.setLocales(configuration, locales.list);
    }
}
