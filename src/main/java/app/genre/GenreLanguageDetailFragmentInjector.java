package app.genre;

/** What a fragment component injects into GenreLanguageDetailFragment; SubComponent is one. */
public interface GenreLanguageDetailFragmentInjector {
}
