package app.search;

/** What a fragment component injects into SearchFragment2; SubComponent is one. */
public interface SearchFragment2Injector {
}
