package app.detail;

/** What an activity component injects into ReadMoreActivity; ViewModelComponent is one. */
public interface ReadMoreInjector {
}
