package app.di;

/**
 * The Dagger module of the network bindings (Retrofit, the OkHttp client and its interceptors,
 * the ApiService). SwitchingProvider builds them; the component only holds the module instance.
 */
public final class NetworkModule {
}
