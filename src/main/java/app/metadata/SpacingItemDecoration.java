/*
 * RecyclerView item decoration whose mode picks one of three layouts. Mode 0 puts a left gap
 * between items in a row, mode 1 lays out a vertically centred menu column, and any other mode
 * puts the same spacing on all four sides of every item. Each offset is computed per item from its
 * adapter position.
 */
package app.metadata;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int mode;
    public final int spacing;

    /**
     * Arguments come spacing first, then mode.
     */
    public SpacingItemDecoration(int spacing, int mode) {
        this.mode = mode;
        this.spacing = spacing;
    }

    /**
     * The no-argument form is the menu layout, mode 1 with spacing 2, although mode 1 uses its own
     * fixed numbers rather than the spacing field.
     */
    public SpacingItemDecoration() {
        this.mode = 1;
        this.spacing = 2;
    }

    /** Top offset that vertically centres the menu items on the screen. */
    public static int centeredOffset(RecyclerView recyclerView) {
        // Screen height minus the total item height, less 2 pixels for each of itemCount − 2 gaps,
        // then halved. With 1080 pixels, 100-pixel items and 8 items: 1080 − 800 = 280, then (280
        // − 6×2) / 2 = 134. A view with no adapter counts as 8 items.
        int heightPixels = Resources.getSystem().getDisplayMetrics().heightPixels;
        int itemHeight = recyclerView.getResources().getDimensionPixelSize(R.dimen.menu_item_height);
        int itemCount;
        if (recyclerView.getAdapter() != null) {
            itemCount = recyclerView.getAdapter().getItemCount();
        } else {
            itemCount = 8;
        }
        int freeSpace = heightPixels - itemHeight * itemCount;
        itemCount -= 2;
        return (freeSpace - itemCount * 2) / 2;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.getItemOffsets(outRect, view, parent, state);
                RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
                // A holder with no position (-1) is treated like the first item and gets no left
                // gap.
                if ((holder != null ? holder.getAbsoluteAdapterPosition() : -1) > 0) {
                    outRect.left = this.spacing;
                    return;
                } else {
                    outRect.left = 0;
                    return;
                }
            case 1:
                parent.getClass();
                RecyclerView.ViewHolder holder2 = parent.getChildViewHolder(view);
                int position = holder2 != null ? holder2.getAbsoluteAdapterPosition() : -1;
                // Position 0 is checked first, so it always gets 30, even in a one-item list. Item
                // 1 and the last item get the centred offset less 30, and every other item gets a
                // fixed 2.
                if (position == 0) {
                    outRect.top = 30;
                    return;
                }
                if (position == 1) {
                    outRect.top = centeredOffset(parent) - 30;
                    return;
                } else if (position == state.getItemCount() - 1) {
                    outRect.top = centeredOffset(parent) - 30;
                    return;
                } else {
                    outRect.top = 2;
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                super.getItemOffsets(outRect, view, parent, state);
                int spacing = this.spacing;
                outRect.set(spacing, spacing, spacing, spacing);
                return;
        }
    }
}
