package app.search;

/** What a fragment component injects into SearchFragment; SubComponent is one. */
public interface SearchFragmentInjector {
}
