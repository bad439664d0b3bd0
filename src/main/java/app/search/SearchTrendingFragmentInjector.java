package app.search;

/** What a fragment component injects into SearchTrendingFragment; SubComponent is one. */
public interface SearchTrendingFragmentInjector {
}
