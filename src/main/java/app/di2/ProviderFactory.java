package app.di2;

import provider.DoubleCheckProvider;

/**
 * Makes AppComponent's providers: SwitchingProvider builds each binding, once (the app's bindings
 * are singletons), on its first get().
 */
public final class ProviderFactory {
    private ProviderFactory() {
    }

    public static javax.inject.Provider create(AppComponent component, int id) {
        return DoubleCheckProvider.wrap(new SwitchingProvider(component, id));
    }
}
