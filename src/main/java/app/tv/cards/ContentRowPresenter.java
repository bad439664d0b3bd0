/*
 * List row presenter for horizontal card rows. Each row gets a Top10RowPresenter header and a grid
 * whose focused card lines up a fixed distance from the start edge. Each bound row also gets a
 * bottom margin of dimen_15dp, and shadows and the selection effect are switched off.
 */
package app.tv.cards;

import android.view.View;
import android.view.ViewGroup;

import com.htlabs.fenvivan.R;
import kotlin.jvm.internal.Reflection;

public final class ContentRowPresenter extends androidx.leanback.widget.ListRowPresenter {
    /**
     * Resource id of the bottom gap between rows, turned into pixels on each bind.
     */
    public static final int CARD_BOTTOM_PADDING = R.dimen.dimen_15dp;

    static {
        Reflection.getOrCreateKotlinClass(ContentRowPresenter.class).getSimpleName();
    }

    @Override
    protected final void onBindRowViewHolder(androidx.leanback.widget.RowPresenter.ViewHolder holder, Object item) {
        super.onBindRowViewHolder(holder, item);
        View view;
        ViewGroup.LayoutParams layoutParams;
        // A null holder or view leaves layoutParams null, and the margin step is skipped.
        if (holder != null && (view = holder.view) != null) {
            layoutParams = view.getLayoutParams();
        } else {
            layoutParams = null;
        }
        if (layoutParams != null) {
            // This assumes the row's layout params are MarginLayoutParams; any other type throws
            // ClassCastException here.
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // Left, top and right are reset to 0, so any margins set elsewhere are overwritten on
            // every bind.
            marginParams.setMargins(0, 0, 0, holder.view.getResources().getDimensionPixelSize(CARD_BOTTOM_PADDING));
            View view2 = holder.view;
            if (view2 != null) {
                // The params are set back on the view so the changed margin is laid out.
                view2.setLayoutParams(marginParams);
            }
        }
    }

    @Override
    protected final androidx.leanback.widget.RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
        // A new Top10RowPresenter is installed each time a row holder is created.
        setHeaderPresenter(new Top10RowPresenter());
        androidx.leanback.widget.ListRowPresenter.ViewHolder rowViewHolder = (androidx.leanback.widget.ListRowPresenter.ViewHolder) super.createRowViewHolder(parent);
        androidx.leanback.widget.HorizontalGridView gridView = rowViewHolder.getGridView();
        // Mode 2 is leanback's high-edge window alignment.
        gridView.setWindowAlignment(2);
        gridView.setWindowAlignmentOffsetPercent(-1.0F);
        // With these calls, the keyline sits at 0% of the grid plus lb_browse_padding_start
        // pixels. The item offset percent of 0 below pins each card's start edge to that keyline.
        gridView.setWindowAlignmentOffsetPercent(0.0F);
        gridView.setWindowAlignmentOffset(parent.getResources().getDimensionPixelSize(R.dimen.lb_browse_padding_start));
        gridView.setItemAlignmentOffsetPercent(0.0F);
        return rowViewHolder;
    }

    @Override
    protected final void initializeRowViewHolder(androidx.leanback.widget.RowPresenter.ViewHolder rowHolder) {
        // Disabling both effects here and returning false from isUsingDefaultShadow shows cards
        // without leanback's shadow or dimming on selection.
        super.initializeRowViewHolder(rowHolder);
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
