package app.splash;

/** What an activity component injects into SplashActivity; ViewModelComponent is one. */
public interface SplashInjector {
}
