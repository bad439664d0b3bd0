/*
 * Abstract base that holds the thirteen views of a browse screen as final fields. Subclasses pass
 * them in once through the constructor, and callers read them directly. The superclass gets zero,
 * the root view and the first argument, in that order.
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

public abstract class BrowseBaseBinding2 extends t0.n_2 {
    public static final int DEFAULT_INDEX = 0;
    public final BrowseFrameLayout browseFrame;
    public final ConstraintLayout parentLayout;
    public final TvCustomTextView detailTextView;
    public final LinearLayout detailsLayout;
    public final RecyclerView tagsRecycler;
    public final TvCustomTextView titleTextView;
    public final AppCompatImageView bannerImage;
    public final LinearLayout noResultLayout;
    public final Loader loader;
    public final TvCustomTextView genreTextView;
    public final RecyclerView contentTypeRecycler;
    public final ShimmerFrameLayout movieShimmer;
    public final ShimmerFrameLayout seeAllShimmer;

    /**
     * Each argument is stored as given, with no null check, so a null argument leaves that field
     * null for the life of the binding. Order matters because several parameters share a type:
     * three TvCustomTextView, two RecyclerView, two LinearLayout and two ShimmerFrameLayout.
     * Swapping any two of the same type still compiles.
     */
    public BrowseBaseBinding2(Object obj, View view, BrowseFrameLayout browseFrame, ConstraintLayout parentLayout, TvCustomTextView detailTextView, LinearLayout detailsLayout, RecyclerView tagsRecycler, TvCustomTextView titleTextView, AppCompatImageView bannerImage, LinearLayout noResultLayout, Loader loader, TvCustomTextView genreTextView, RecyclerView contentTypeRecycler, ShimmerFrameLayout movieShimmer, ShimmerFrameLayout seeAllShimmer) {
        super(0, view, obj);
        this.browseFrame = browseFrame;
        this.parentLayout = parentLayout;
        this.detailTextView = detailTextView;
        this.detailsLayout = detailsLayout;
        this.tagsRecycler = tagsRecycler;
        this.titleTextView = titleTextView;
        this.bannerImage = bannerImage;
        this.noResultLayout = noResultLayout;
        this.loader = loader;
        this.genreTextView = genreTextView;
        this.contentTypeRecycler = contentTypeRecycler;
        this.movieShimmer = movieShimmer;
        this.seeAllShimmer = seeAllShimmer;
    }
}
