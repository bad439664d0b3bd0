package app.di2;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application and its context for code that has neither at hand (image loading,
 * repositories, players). The Application fills it in onCreate, before any screen starts.
 */
public final class AppPackageHelper {
    private static AppPackageHelper instance;

    public Application application;

    public Context context;

    public static synchronized AppPackageHelper getInstance() {
        if (instance == null) {
            instance = new AppPackageHelper();
        }
        return instance;
    }

    public static void init(Application application) {
        AppPackageHelper helper = getInstance();
        helper.application = application;
        helper.context = application.getApplicationContext();
    }

    public Context provideContext() {
        return context;
    }
}
