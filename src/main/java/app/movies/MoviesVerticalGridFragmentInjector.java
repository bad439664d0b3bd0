package app.movies;

/** What a fragment component injects into MoviesVerticalGridFragment; SubComponent is one. */
public interface MoviesVerticalGridFragmentInjector {
}
