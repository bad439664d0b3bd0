/*
 * Holds the views of the genre and language detail screen as public final fields, each set once
 * from the constructor argument of the same name. The constructor first hands root and component,
 * after a 0, to the superclass constructor. The class is abstract, so only a subclass builds it.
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

/**
 * Data binding of the genre and language detail screen (activity_genre_language_detail): its
 * banner and preview of the selected title, the content type rows and their loaders.
 */
public abstract class BaseFragment extends t0.n_2 {
    public final ConstraintLayout clParent;
    public final BrowseFrameLayout fragmentSeeAllData;
    public final TvCustomTextView previewDetailText;
    public final LinearLayout previewDetailsLayout;
    public final RecyclerView previewTagsRecycler;
    public final TvCustomTextView previewTitleText;
    public final AppCompatImageView ivBanner;
    public final LinearLayout llNoResult;
    public final Loader loaderSeeAll;
    public final TvCustomTextView previewGenreText;
    public final RecyclerView rvContentType;
    /**
     * The two shimmer layouts are separate views. Each gets its own argument, in this order.
     */
    public final ShimmerFrameLayout shimmerGenreLanguage;
    public final ShimmerFrameLayout shimmerFirst;
    public final TvCustomTextView tvGenreLanguageTitle;

    /**
     * Several parameters share a type: four TvCustomTextView, two LinearLayout, two RecyclerView
     * and two ShimmerFrameLayout. Passing two of one type in swapped order still compiles, but
     * binds the wrong views, so callers must keep this order.
     */
    public BaseFragment(Object component, View root, ConstraintLayout clParent, BrowseFrameLayout fragmentSeeAllData, TvCustomTextView previewDetailText, LinearLayout previewDetailsLayout, RecyclerView previewTagsRecycler, TvCustomTextView previewTitleText, AppCompatImageView ivBanner, LinearLayout llNoResult, Loader loaderSeeAll, TvCustomTextView previewGenreText, RecyclerView rvContentType, ShimmerFrameLayout shimmerGenreLanguage, ShimmerFrameLayout shimmerFirst, TvCustomTextView tvGenreLanguageTitle) {
        // The superclass receives root and component in the reverse of this constructor's order.
        // None of the arguments is checked for null; each is stored as given.
        super(0, root, component);
        this.clParent = clParent;
        this.fragmentSeeAllData = fragmentSeeAllData;
        this.previewDetailText = previewDetailText;
        this.previewDetailsLayout = previewDetailsLayout;
        this.previewTagsRecycler = previewTagsRecycler;
        this.previewTitleText = previewTitleText;
        this.ivBanner = ivBanner;
        this.llNoResult = llNoResult;
        this.loaderSeeAll = loaderSeeAll;
        this.previewGenreText = previewGenreText;
        this.rvContentType = rvContentType;
        this.shimmerGenreLanguage = shimmerGenreLanguage;
        this.shimmerFirst = shimmerFirst;
        this.tvGenreLanguageTitle = tvGenreLanguageTitle;
    }
}
