/*
 * Leanback vertical grid presenter with two layouts picked by mode. The constructor fixes item
 * spacing: 5 vertical and 3 horizontal for mode 1, and 25 by 25 for any other mode.
 * initializeGridViewHolder then styles each grid view, giving mode 0 the roomy browse layout and
 * every other mode the compact one.
 */
package ui.grid;

import android.app.ActionBar;
import android.content.Context;

import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.VerticalGridPresenter;
import androidx.leanback.widget.VerticalGridPresenter;

import app.account.ContentHelper;
import app.di2.AppPackageHelper;
import app.metadata.CryptoConstants;

import com.htlabs.fenvivan.R;

import kotlin.jvm.internal.Intrinsics;

public final class BrowseGridStyle extends VerticalGridPresenter {
    public final int verticalSpacing;
    public final int horizontalSpacing;
    public final int mode;

    public BrowseGridStyle(int i, int mode) {
        super(i);
        this.mode = mode;
        // Example: mode 2 gets the 25 spacing here but the compact layout below, since only mode 0
        // takes the browse branch.
        if (mode != 1) {
            this.verticalSpacing = 25;
            horizontalSpacing = 25;
            return;
        }
        this.verticalSpacing = 5;
        horizontalSpacing = 3;
    }

    @Override
    protected final void initializeGridViewHolder(VerticalGridPresenter.ViewHolder viewHolder) {
        switch (this.mode) {
            case 0:
            VerticalGridView verticalGridView = viewHolder.getGridView();
            super.initializeGridViewHolder(viewHolder);
            // An object (app.dispatch2.ItemSpacing(-1)) was built and dropped here; the app has no such class.
            verticalGridView.setPadding(40, 30, 20, 20);
            verticalGridView.setVerticalSpacing(verticalSpacing);
            verticalGridView.setHorizontalSpacing(horizontalSpacing);
            // 1 aligns the focused row to the window's low edge, with the offset taken from
            // lb_browse_padding_start a few lines below.
            verticalGridView.setWindowAlignment(1);
            verticalGridView.setWindowAlignmentOffsetPercent(-1.0f);
            verticalGridView.setWindowAlignmentOffsetPercent(0.0f);
            verticalGridView.setWindowAlignmentOffset(viewHolder.view.getResources().getDimensionPixelSize(com.htlabs.fenvivan.R.dimen.lb_browse_padding_start));
            verticalGridView.setItemAlignmentOffsetPercent(0.0f);
            break;

            default:
            VerticalGridView verticalGridView1 = viewHolder.getGridView();
            super.initializeGridViewHolder(viewHolder);
            int stable = CryptoConstants.keySizeBits;
            Context context = AppPackageHelper.getInstance().context;
            Intrinsics.checkNotNullExpressionValue(context, "provideContext(...)");
            // Only the left padding is converted from 20dp; the other three values are raw pixels.
            verticalGridView1.setPadding((int) ContentHelper.dpToPx(20.0f, context), 10, 20, 60);
            verticalGridView1.setBackgroundColor(0);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the background color 0 set
            // just above is transparent.
            verticalGridView1.setLayoutParams(new ActionBar.LayoutParams(-1, -2));
            verticalGridView1.setVerticalSpacing(verticalSpacing);
            verticalGridView1.setHorizontalSpacing(horizontalSpacing);
            break;

        }
    }
}
