/*
 * Shows the listing page of one genre or one language. onCreate inflates the layout and wraps its
 * views in a Binding. It reads the title and the genre flag from the intent, shows the title, and
 * hands both to a filter fragment and a grid fragment, which go into two frames in a single
 * transaction. It then records a screen view. The four public toggles let those fragments switch
 * the no-result view, the grid shimmer and the load-more loader.
 */
package com.selbeto.fenvivan.view.newGenreLanguage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.htlabs.fenvivan.R;

import app.account.ActivityInjector;
import app.analytics2.AnalyticsTracker;
import app.filter.GenreFilterFragment;
import app.genre.GenreLanguageDetailFragment;

/**
 * A genre's or a language's page (from channels and categories): its title, the filters and the
 * titles in a grid. The genre or language comes in the extras genre_language_title and is_genre.
 */
public final class GenreLanguageDetailActivity extends ActivityInjector {

    /** The views of activity_genre_language_detail, under the names the fragments read. */
    public static final class Binding {
        public final ConstraintLayout clParent;
        public final TextView titleView;
        public final ShimmerFrameLayout shimmerGenreLanguage;
        public final ShimmerFrameLayout shimmerGenreLanguageGrid;
        public final FrameLayout fragmentSeeAllData;
        public final FrameLayout fragmentFilter;
        public final View noResult;
        public final View loaderMore;

        /**
         * Each view is looked up once against the inflated root. If an id is absent from the
         * layout, its field stays null.
         */
        public Binding(View root) {
            this.clParent = root.findViewById(R.id.cl_parent);
            this.titleView = root.findViewById(R.id.tv_genre_language_title);
            this.shimmerGenreLanguage = root.findViewById(R.id.shimmer_genre_language);
            this.shimmerGenreLanguageGrid = root.findViewById(R.id.shimmer_genre_language_grid);
            this.fragmentSeeAllData = root.findViewById(R.id.fragment_see_all_data);
            this.fragmentFilter = root.findViewById(R.id.fragment_filter);
            this.noResult = root.findViewById(R.id.ll_no_result);
            this.loaderMore = root.findViewById(R.id.loader_more);
        }
    }

    public AnalyticsTracker analyticsHelper;
    public Binding activityGenreLanguageDetailBinding;
    public GenreFilterFragment genreFilterFragment;
    public String title;
    public boolean isGenre;

    public GenreLanguageDetailActivity() {
        super(8);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is inflated with no parent, and Binding is built before setContentView. The
        // lookups go through this root rather than the activity, so that order works.
        View root = LayoutInflater.from(this).inflate(R.layout.activity_genre_language_detail, null, false);
        this.activityGenreLanguageDetailBinding = new Binding(root);
        setContentView(root);
        Intent intent = getIntent();
        this.title = intent.getStringExtra("genre_language_title");
        // A missing extra becomes "", so neither setText nor the fragment arguments get null. An
        // intent without genre_language_title gives a blank header.
        if (this.title == null) {
            this.title = "";
        }
        this.isGenre = intent.getBooleanExtra("is_genre", false);
        this.activityGenreLanguageDetailBinding.titleView.setText(this.title);

        // The extras are passed on under different keys: genre_language_title becomes
        // genreLanguageTitle and is_genre becomes isGenre. contentType is always sent blank.
        Bundle args = new Bundle();
        args.putString("genreLanguageTitle", this.title);
        args.putBoolean("isGenre", this.isGenre);
        args.putString("contentType", "");
        GenreLanguageDetailFragment grid = new GenreLanguageDetailFragment();
        grid.setArguments(args);
        this.genreFilterFragment = new GenreFilterFragment();
        // The filter fragment gets its own Bundle copy of the same arguments, so a put into one
        // fragment's arguments does not show in the other's.
        this.genreFilterFragment.setArguments(new Bundle(args));
        // Both replacements are committed together, so the filter frame and the grid frame are
        // filled in the same transaction.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_filter, this.genreFilterFragment)
                .replace(R.id.fragment_see_all_data, grid)
                .commit();
        // analyticsHelper is never assigned in this class. It must be set by the time onCreate
        // reaches this call, or the call throws.
        this.analyticsHelper.trackScreenView(this.isGenre ? "Genre" : "Language", "GenreLanguageDetailActivity");
    }

    /** Says that the grid has no titles, or clears that while a new filter loads. */
    public final void setListVisible(boolean visible) {
        // This acts on the same noResult view as showEmptyState. Passing true shows the no-result
        // view and false removes it from layout.
        this.activityGenreLanguageDetailBinding.noResult.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Says that the genre or language has no titles. */
    public final void showEmptyState(boolean empty) {
        this.activityGenreLanguageDetailBinding.noResult.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** The placeholder of the grid while a page loads. */
    public final void showLoading(boolean loading) {
        // The grid shimmer is GONE rather than INVISIBLE, so it frees its space once the page has
        // loaded.
        this.activityGenreLanguageDetailBinding.shimmerGenreLanguageGrid.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /** The loader of a further page of the grid. */
    public final void updateState(boolean loadingMore) {
        // Only the more-loader changes here. The grid shimmer of showLoading is left as it is.
        this.activityGenreLanguageDetailBinding.loaderMore.setVisibility(loadingMore ? View.VISIBLE : View.GONE);
    }
}
