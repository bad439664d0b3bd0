package app.movies2;

/** What a fragment component injects into ShowGridFragment; SubComponent is one. */
public interface ShowGridFragmentInjector {
}
