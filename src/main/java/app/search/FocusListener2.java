package app.search;

/**
 * DpadKeyListener, the key rules of the keyboard's keys and the voice button, under the name the
 * search screen builds it by (the same kinds).
 */
public final class FocusListener2 extends DpadKeyListener {

    public FocusListener2(SearchFragment2 owner, int kind) {
        super(owner, kind);
    }
}
