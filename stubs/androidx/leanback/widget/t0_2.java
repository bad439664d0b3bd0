// Stands in for leanback's OnItemViewSelectedListener as the code implements it: i() is onItemSelected.
package androidx.leanback.widget;

public interface t0_2 extends OnItemViewSelectedListener {
    void i(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Object row);

    @Override
    default void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        i(itemViewHolder, item, rowViewHolder, row);
    }
}
