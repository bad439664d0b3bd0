package app.movies;

/** What a fragment component injects into MoviesFragment; SubComponent is one. */
public interface MoviesFragmentInjector {
}
