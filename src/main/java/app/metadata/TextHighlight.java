package app.metadata;

/** The highlight style that the coupon result reads before it colours the discount; read only to load the class. */
public final class TextHighlight {
    public static final int style = 0;

    private TextHighlight() {
    }
}
