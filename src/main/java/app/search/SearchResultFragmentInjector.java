package app.search;

/** What a fragment component injects into SearchResultFragment; SubComponent is one. */
public interface SearchResultFragmentInjector {
}
