package app.search;

/**
 * FocusIconListener, the focus look of the delete key and the voice button, under the name the
 * search screen builds it by (the same kinds).
 */
public final class FocusChangeHandler extends FocusIconListener {

    public FocusChangeHandler(SearchFragment2 owner, int kind) {
        super(owner, kind);
    }
}
