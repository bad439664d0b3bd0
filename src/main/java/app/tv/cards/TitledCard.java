/*
 * A ListRow that also carries a mutable title string beside its header item and adapter.
 */
package app.tv.cards;

public final class TitledCard extends androidx.leanback.widget.ListRow {
    public String title;
    public TitledCard(LabelItem headerItem, androidx.leanback.widget.ObjectAdapter adapter, String title) {
        super(headerItem, adapter);
        this.title = title;
    }
}
