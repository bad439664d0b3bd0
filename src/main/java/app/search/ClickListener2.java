package app.search;

/**
 * VisibilityRunnable, the delayed focus and title steps, under the name the search screen builds
 * it by (the same kinds).
 */
public final class ClickListener2 extends VisibilityRunnable {

    public ClickListener2(SearchFragment2 owner, int kind) {
        super(owner, kind);
    }
}
