package app.search;

/**
 * SearchTextListener, the observer of the search text and of the screen's events, under the name
 * the search screen builds it by (the same kinds).
 */
public final class KeyListener extends SearchTextListener {

    public KeyListener(SearchFragment2 owner, int kind) {
        super(owner, kind);
    }
}
