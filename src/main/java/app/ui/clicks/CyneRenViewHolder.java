/*
 * RecyclerView holder for a program item view; the row view is clipped to the outline of its
 * background shape.
 */
package app.ui.clicks;

import android.view.View;
import android.view.ViewOutlineProvider;

import com.egeniq.androidtvprogramguide.item.CyneRenItemView;

import androidx.recyclerview.widget.RecyclerView;

public final class CyneRenViewHolder extends RecyclerView.ViewHolder {
    /**
     * Not assigned here; the focus handling null-checks it before recoloring.
     */
    public CyneRenItemView programItem;

    public CyneRenViewHolder(View view) {
        super(view);
        view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        view.setClipToOutline(true);
    }
}
