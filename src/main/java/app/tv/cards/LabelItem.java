package app.tv.cards;

public final class LabelItem extends androidx.leanback.widget.HeaderItem {

    public final String label;

    /**
     * The superclass takes the title before the id, the reverse of this constructor's order.
     */
    public LabelItem(long id, String title, String label) {
        super(title, id);
        this.label = label;
    }

}
