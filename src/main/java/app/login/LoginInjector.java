package app.login;

/** What an activity component injects into NewLoginActivity; ViewModelComponent is one. */
public interface LoginInjector {
}
