/*
 * Row presenter for browse lists that gives each row a Top10RowPresenter header, pins row items to
 * the start padding, and turns off shadows and the select effect.
 */
package app.tv.cards;

import android.view.ViewGroup;

import com.htlabs.fenvivan.R;

public final class LeanbackRowsPresenter extends androidx.leanback.widget.ListRowPresenter {

    private static final String TAG = LeanbackRowsPresenter.class.getSimpleName();

    @Override
    protected final androidx.leanback.widget.RowPresenter.ViewHolder createRowViewHolder(ViewGroup viewGroup) {
        // Runs for every row view holder, so the header presenter is replaced with a fresh
        // instance each time a row is created.
        setHeaderPresenter(new Top10RowPresenter());
        androidx.leanback.widget.ListRowPresenter.ViewHolder rowViewHolder = (androidx.leanback.widget.ListRowPresenter.ViewHolder) super.createRowViewHolder(viewGroup);
        androidx.leanback.widget.BaseGridView gridView = rowViewHolder.getGridView();
        // Align the row's items to the start edge at the browse padding.
        gridView.setWindowAlignment(1);
        gridView.setWindowAlignmentOffsetPercent(-1.0f);
        // This call overrides the -1 set just before, so the percent ends at 0 and the alignment
        // point is the lb_browse_padding_start pixel offset alone.
        gridView.setWindowAlignmentOffsetPercent(0.0f);
        gridView.setWindowAlignmentOffset(viewGroup.getResources().getDimensionPixelSize(R.dimen.lb_browse_padding_start));
        gridView.setItemAlignmentOffsetPercent(0.0f);
        return rowViewHolder;
    }

    @Override
    protected final void initializeRowViewHolder(androidx.leanback.widget.RowPresenter.ViewHolder viewHolder) {
        super.initializeRowViewHolder(viewHolder);
        // Both settings are presenter-wide, so they apply to every row this presenter handles from
        // here on.
        setShadowEnabled(false);
        setSelectEffectEnabled(false);
    }

    // No leanback presenter method has this shape: a hook the rows never call.
    public final void m() {
    }

    @Override
    public final boolean isUsingDefaultShadow() {
        return false;
    }

}
