/*
 * Abstract holder for thirteen typed view references, all final and set once in the constructor
 * from arguments a subclass supplies. It passes 0, the root view and the binding component to
 * t0.n_2 and keeps no other state. The subclass decides which mapped slot fills each field, so
 * each field is only as right as the slot passed in its position.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;

public abstract class VelsaNiaBaseBinding extends t0.n_2 {
    public static final int DEFAULT_DIRTY = 0;

    public final BrowseFrameLayout browseFrame;
    public final ConstraintLayout parentLayout;
    public final TvCustomTextView titleText;
    public final LinearLayout detailsLayout;
    public final RecyclerView tagsRecycler;
    public final TvCustomTextView detailText;
    public final AppCompatImageView bannerImage;
    public final LinearLayout noResultLayout;
    public final Loader loaderSeeAll;
    public final TvCustomTextView genreText;
    public final RecyclerView contentTypeRecycler;
    public final ShimmerFrameLayout shimmerFirst;
    public final ShimmerFrameLayout shimmerSecond;

    /**
     * Several parameters share a type: three TvCustomTextView, two LinearLayout, two RecyclerView
     * and two ShimmerFrameLayout. Passing them in the wrong order compiles but stores the wrong
     * view. VelsaNiaBinding passes slot 1 as the first shimmer and slot 21 as the second.
     */
    public VelsaNiaBaseBinding(Object bindingComponent, View root, BrowseFrameLayout browseFrameLayout, ConstraintLayout constraintLayout, TvCustomTextView tvCustomTextView, LinearLayout linearLayout, RecyclerView recyclerView, TvCustomTextView tvCustomTextView2, AppCompatImageView appCompatImageView, LinearLayout linearLayout2, Loader loader, TvCustomTextView tvCustomTextView3, RecyclerView recyclerView2, ShimmerFrameLayout shimmerFrameLayout, ShimmerFrameLayout shimmerFrameLayout2) {
        // The leading 0 and argument order match the other base bindings here, such as
        // KeyboardBaseBinding and ViewBaseBinding.
        super(0, root, bindingComponent);
        // Fields are assigned strictly in parameter order: the first BrowseFrameLayout goes to
        // browseFrame, the first TvCustomTextView to titleText, and so on.
        this.browseFrame = browseFrameLayout;
        this.parentLayout = constraintLayout;
        this.titleText = tvCustomTextView;
        this.detailsLayout = linearLayout;
        this.tagsRecycler = recyclerView;
        this.detailText = tvCustomTextView2;
        this.bannerImage = appCompatImageView;
        this.noResultLayout = linearLayout2;
        this.loaderSeeAll = loader;
        // The third TvCustomTextView parameter lands here, after titleText and detailText.
        this.genreText = tvCustomTextView3;
        this.contentTypeRecycler = recyclerView2;
        // shimmerFirst is the one whose tag VelsaNiaBinding clears after construction.
        this.shimmerFirst = shimmerFrameLayout;
        this.shimmerSecond = shimmerFrameLayout2;
    }
}
