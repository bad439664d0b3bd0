// Stands in for leanback's OnItemViewClickedListener as the code implements it: m() is onItemClicked.
package androidx.leanback.widget;

public interface s0_2 extends OnItemViewClickedListener {
    void m(Presenter.ViewHolder itemViewHolder, Object item, ListRowPresenter.ViewHolder rowViewHolder, ListRow row);

    @Override
    default void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        m(itemViewHolder, item, (ListRowPresenter.ViewHolder) rowViewHolder, (ListRow) row);
    }
}
