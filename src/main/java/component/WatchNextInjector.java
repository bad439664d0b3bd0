package component;

/** What an activity component injects into TvWatchNextActivity; ViewModelComponent is one. */
public interface WatchNextInjector {
}
