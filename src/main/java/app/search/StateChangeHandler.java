package app.search;

/**
 * SearchStateObserver, the observer of the search states, under the name the search screen builds
 * it by (the same kinds).
 */
public final class StateChangeHandler extends SearchStateObserver {

    public StateChangeHandler(SearchFragment2 owner, int kind) {
        super(owner, kind);
    }
}
