/*
 * A Leanback header item that carries an extra label string besides its id and title.
 */
package app.tv.cards;

public final class LabelItem extends androidx.leanback.widget.HeaderItem {

    public final String label;

    public LabelItem(long id, String title, String label) {
        super(id, title);
        this.label = label;
    }

}
