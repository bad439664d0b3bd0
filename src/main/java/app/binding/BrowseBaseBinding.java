/*
 * Holds the views of a browse layout for data-binding subclasses: a root ConstraintLayout, a
 * BrowseFrameLayout, a content LinearLayout, a Loader, a RecyclerView and two ShimmerFrameLayout
 * views. Subclasses hand every view to the constructor, which forwards the root view and component
 * to t0.n_2 and keeps the rest in public final fields, so none of them can change once
 * construction ends.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selbeto.fenvivan.widget.Loader;

public abstract class BrowseBaseBinding extends t0.n_2 {
    // View variables
    public final ConstraintLayout rootLayout;
    public final BrowseFrameLayout browseFrame;
    public final LinearLayout contentLayout;
    public final Loader loader;
    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLoading;
    public final ShimmerFrameLayout shimmerContent;

    public static final int LAYOUT_ID = 0;

    public BrowseBaseBinding(
            Object component,
            View view,
            ConstraintLayout rootLayout,
            BrowseFrameLayout browseFrame,
            LinearLayout contentLayout,
            Loader loader,
            RecyclerView recyclerView,
            ShimmerFrameLayout shimmerLoading,
            ShimmerFrameLayout shimmerContent) {
        // The leading 0 goes to t0.n_2 unchanged; SearchBaseBinding passes 2 in the same position.
        super(0, view, component);

        this.rootLayout = rootLayout;
        this.browseFrame = browseFrame;
        this.contentLayout = contentLayout;
        this.loader = loader;
        this.recyclerView = recyclerView;
        this.shimmerLoading = shimmerLoading;
        this.shimmerContent = shimmerContent;
    }
}
