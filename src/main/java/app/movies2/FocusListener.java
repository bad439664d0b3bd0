package app.movies2;

/** What a fragment component injects into MoviesFragment; SubComponent is one. */
public interface FocusListener {
}
