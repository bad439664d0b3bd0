/*
 * Holds the live TV page's views as public final fields, set once in the constructor from its
 * arguments in order. Several fields are aliases: they hold the same view under a second, third or
 * fourth name. A change made through any alias, such as visibility, focus or text, acts on the one
 * shared view. getRoot hands back the root that was passed in.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;

/**
 * The live TV page's views (its banner carousel, filter tabs and rows), in the order the page
 * looks them up; some also stand under the names that the carousel's callbacks read them by.
 */
public final class CarouselBinding {
    public final ConstraintLayout root;
    public final BrowseFrameLayout browseFrame;
    /**
     * btnCarousel is the same object as btnCarouselIcon, not a second button.
     */
    public final AppCompatImageView btnCarouselIcon, btnCarousel;
    public final TvCustomTextView btnCarouselText;
    /** The carousel's details, under the name its loader shows them and hands the focus (to the button) by. */
    public final ConstraintLayout clDetails, bannerLayout, carouselContainer, carouselPager;
    public final EditText editTextChannelNumber;
    /** The channel number entry under the name its text watcher shows and hides it by. */
    public final EditText clearButton;
    public final FragmentContainerView fragmentContainer;
    public final View gradient;
    public final LinearLayout llChannel;
    public final LinearLayout llNoResult;
    public final Loader loaderRow, channelProgress;
    /**
     * All three names refer to one LinearLayout, the pagerDotsLayout argument.
     */
    public final LinearLayout pagerDotsLayout, dotsLayout, carouselDots;
    public final AppCompatImageView previewImage;
    public final TvCustomTextView cyneRen;
    public final RecyclerView rvTags;
    /**
     * The three shimmer layouts are distinct views with one argument each.
     */
    public final ShimmerFrameLayout shimmerLiveTvBanner, shimmerLiveTvGrid, shimmerLiveTvRows;
    public final TvCustomTextView tvAll, tvGenre, tvLiveTvSearch, tvMovies, tvNews, tvProviderName, tvSports,
            tvSynopsis, tvTitle;
    public final RecyclerView viewPager;

    /**
     * Many parameters share a type, so swapped arguments still compile but bind the wrong views.
     * Arguments are stored without null checks, so a null fails only where its field is read.
     */
    public CarouselBinding(ConstraintLayout root, BrowseFrameLayout browseFrame, AppCompatImageView btnCarouselIcon,
            TvCustomTextView btnCarouselText, ConstraintLayout clDetails, EditText editTextChannelNumber,
            FragmentContainerView fragmentContainer, View gradient, LinearLayout llChannel, LinearLayout llNoResult,
            Loader loaderRow, LinearLayout pagerDotsLayout, AppCompatImageView previewImage,
            TvCustomTextView programGuide, RecyclerView rvTags, ShimmerFrameLayout shimmerLiveTvBanner,
            ShimmerFrameLayout shimmerLiveTvGrid, ShimmerFrameLayout shimmerLiveTvRows, TvCustomTextView tvAll,
            TvCustomTextView tvGenre, TvCustomTextView tvLiveTvSearch, TvCustomTextView tvMovies,
            TvCustomTextView tvNews, TvCustomTextView tvProviderName, TvCustomTextView tvSports,
            TvCustomTextView tvSynopsis, TvCustomTextView tvTitle, RecyclerView viewPager) {
        this.root = root;
        this.browseFrame = browseFrame;
        this.btnCarouselIcon = this.btnCarousel = btnCarouselIcon;
        this.btnCarouselText = btnCarouselText;
        // The chained assignment gives all four fields one reference, the clDetails argument.
        this.clDetails = this.bannerLayout = this.carouselContainer = this.carouselPager = clDetails;
        this.editTextChannelNumber = editTextChannelNumber;
        // clearButton is the channel number EditText itself. Hiding it or clearing its text
        // through this name acts on the entry.
        this.clearButton = editTextChannelNumber;
        this.fragmentContainer = fragmentContainer;
        this.gradient = gradient;
        this.llChannel = llChannel;
        this.llNoResult = llNoResult;
        // loaderRow and channelProgress are one Loader, so showing or hiding either changes both.
        this.loaderRow = this.channelProgress = loaderRow;
        this.pagerDotsLayout = this.dotsLayout = this.carouselDots = pagerDotsLayout;
        this.previewImage = previewImage;
        // The programGuide argument is kept only under cyneRen; no field carries the name
        // programGuide.
        this.cyneRen = programGuide;
        this.rvTags = rvTags;
        this.shimmerLiveTvBanner = shimmerLiveTvBanner;
        this.shimmerLiveTvGrid = shimmerLiveTvGrid;
        this.shimmerLiveTvRows = shimmerLiveTvRows;
        this.tvAll = tvAll;
        this.tvGenre = tvGenre;
        this.tvLiveTvSearch = tvLiveTvSearch;
        this.tvMovies = tvMovies;
        this.tvNews = tvNews;
        this.tvProviderName = tvProviderName;
        this.tvSports = tvSports;
        this.tvSynopsis = tvSynopsis;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    /**
     * Returns the ConstraintLayout given as root, unchanged.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
