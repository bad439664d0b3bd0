/*
 * Keeps a browse frame layout and its item RecyclerView together in two final fields that are set
 * once by the constructor.
 */
package app.binding;

import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class BrowseViews {
    public final BrowseFrameLayout browseLayout;
    public final RecyclerView itemList;

    public BrowseViews(BrowseFrameLayout rootView, RecyclerView itemList) {
        this.browseLayout = rootView;
        this.itemList = itemList;
    }
}
