package app.adapters;

/**
 * The Dagger module of the app's repositories. SwitchingProvider builds them; the component only
 * holds the module instance.
 */
public final class AppModule {
}
