/*
 * Runs a partner page: a horizontally scrolling carousel of ranked titles above a fragment of the
 * partner's rows. onCreate reads the partner extras and sets up the carousel list and the
 * listeners on the focus helper and the search button. It observes the carousel results and asks
 * for the carousel only when a seo url came in; the rows fragment is always loaded. Auto-advance
 * uses one Runnable on a main-thread Handler. scrollCarousel moves currentPosition, redraws the
 * item and its dots, and re-arms the timer. setHidden, hideCarousel and onDestroy cancel the
 * timer. rankList, pagerDots, currentPosition, carouselEnabled and isHidden are the state these
 * methods share.
 */
package com.selbeto.fenvivan.view.ottPartnerDetail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.OttPartnerDetailRowsViewModel;
import com.selbeto.fenvivan.viewmodel.SeeAllViewModel;

import java.util.ArrayList;

import app.account.ActivityInjector;
import app.account.TvEventDispatcher;
import app.analytics2.AnalyticsTracker;
import app.contenttype.OttPartnerDetailCarouselCallback;
import app.contenttype.OttPartnerDetailClickListener;
import app.contenttype.OttPartnerDetailFocusListener;
import app.contenttype.OttPartnerDetailFragment;
import app.contenttype.OttPartnerDetailKeyListener;
import app.model.Rank;
import app.tv.cards.ContentAdapter;
import app.viewmodel.ContentViewModel;

/**
 * A partner's (provider's) page: a carousel of its titles on top, advancing every
 * carouselScrollDelay ms, a search and the partner's rows below (OttPartnerDetailFragment). The
 * partner comes in the extras that Navigator puts.
 */
public final class OttPartnerDetailActivity extends ActivityInjector {

    /** The views of activity_ott_partner_detail, under the names the listeners read. */
    public static final class Binding {
        public final View root;
        public final ImageView backdropImageView;
        public final ShimmerFrameLayout shimmerProviderCarousel;
        public final RecyclerView rvCarouselViewPager;
        public final LinearLayout pagerDotsLayout;
        public final LinearLayout carouselFocusHelper;
        public final LinearLayout carouselFocusLayout;
        public final TextView carouselFocusText;
        public final AppCompatImageView carouselFocusImage;
        public final LinearLayout searchLayout;
        public final AppCompatImageView imageViewSearch;
        public final View headerLayout;
        public final BrowseFrameLayout fragmentContainer;
        public final View noDataLayout;
        public final View emptyView;
        public final View fallbackFocusView;
        public final View itemListView;

        public Binding(View root) {
            this.root = root;
            this.backdropImageView = root.findViewById(R.id.backdrop_image);
            this.shimmerProviderCarousel = root.findViewById(R.id.shimmer_provider_carousel);
            this.rvCarouselViewPager = root.findViewById(R.id.rv_carousel_view_pager);
            this.pagerDotsLayout = root.findViewById(R.id.pager_dots_layout);
            this.carouselFocusHelper = root.findViewById(R.id.carousel_focus_helper);
            // Some fields are aliases for the same view: carouselFocusLayout for the focus helper,
            // emptyView for the no-data view, fallbackFocusView for the header and itemListView
            // for the fragment container.
            this.carouselFocusLayout = this.carouselFocusHelper;
            this.carouselFocusText = root.findViewById(R.id.carousel_focus_text);
            this.carouselFocusImage = root.findViewById(R.id.carousel_focus_image);
            this.searchLayout = root.findViewById(R.id.layout_search_button);
            this.imageViewSearch = root.findViewById(R.id.iv_search_suggestion);
            this.headerLayout = root.findViewById(R.id.ll_header);
            this.fragmentContainer = root.findViewById(R.id.fragment_container);
            this.noDataLayout = root.findViewById(R.id.iv_no_data);
            this.emptyView = this.noDataLayout;
            this.fallbackFocusView = this.headerLayout;
            this.itemListView = this.fragmentContainer;
        }
    }

    public AnalyticsTracker analyticsHelper;
    public Binding mBinding;
    public ContentViewModel mTvViewEventInteractor;
    public OttPartnerDetailRowsViewModel viewModel;
    public Fragment currentFragment;

    public String providerId;
    public String providerName;
    public String providerLogo;
    public String requestSource;
    public boolean launchedExternally;
    public boolean forceRefresh;
    public boolean isHidden;
    public boolean isSubscribed;

    /**
     * These are the carousel items, typed as Rank when read. The list is not final and may be
     * replaced as a whole. Its size drives the wraparound in scrollCarousel.
     */
    public ArrayList rankList = new ArrayList();
    public final ArrayList itemList = new ArrayList();
    /**
     * Each entry is cast to ImageView in showCarouselItem, and entry i is the dot of carousel item
     * i.
     */
    public final ArrayList pagerDots = new ArrayList();
    public final ArrayList previewTags = new ArrayList();
    public ContentAdapter mRecyclerViewPagerAdapter;
    public ContentAdapter mPreviewTagsAdapter;

    /**
     * Only hideCarousel sets this flag to false, and nothing here sets it back to true. After
     * that, setHidden(false) no longer brings the carousel back.
     */
    public boolean carouselEnabled = true;
    public float carouselHeight;
    /**
     * The delay is in milliseconds: a 5-second pause between automatic steps.
     */
    public final long carouselScrollDelay = 5000;
    public int currentPosition = 0;
    /**
     * The handler is bound to the main looper, so each step runs on the UI thread where it may
     * touch views.
     */
    public final Handler carouselHandler = new Handler(Looper.getMainLooper());
    /**
     * This single instance is kept so that removeCallbacks can match it. A fresh lambda on each
     * post could not be cancelled.
     */
    public final Runnable carouselStep = () -> scrollCarousel(true);

    public OttPartnerDetailActivity() {
        super(10);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = LayoutInflater.from(this).inflate(R.layout.activity_ott_partner_detail, null, false);
        this.mBinding = new Binding(root);
        setContentView(root);
        Intent intent = getIntent();
        // The carousel asks for the partner's widgets by its seo url, as the rows do.
        this.providerId = intent.getStringExtra("partner_seo_url");
        this.providerName = intent.getStringExtra("partner_name");
        this.providerLogo = intent.getStringExtra("partner_logo_url");
        this.requestSource = intent.getStringExtra("source_page");
        // If the extra is missing, the page is treated as not opened from a deep link.
        this.launchedExternally = intent.getBooleanExtra("is_from_deeplink", false);
        this.carouselHeight = getResources().getDimension(R.dimen.partner_page_carousel_height_expand);

        this.mRecyclerViewPagerAdapter = new ContentAdapter(5);
        this.mBinding.rvCarouselViewPager.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        this.mBinding.rvCarouselViewPager.setAdapter(this.mRecyclerViewPagerAdapter);
        this.mPreviewTagsAdapter = new ContentAdapter(4);

        this.mBinding.carouselFocusHelper.setOnClickListener(new OttPartnerDetailClickListener(this, 0));
        this.mBinding.searchLayout.setOnClickListener(new OttPartnerDetailClickListener(this, 1));
        this.mBinding.carouselFocusHelper.setOnFocusChangeListener(new OttPartnerDetailFocusListener(this, 0));
        this.mBinding.searchLayout.setOnFocusChangeListener(new OttPartnerDetailFocusListener(this, 1));
        this.mBinding.carouselFocusHelper.setOnKeyListener(new OttPartnerDetailKeyListener(this, 0));

        ViewModelProvider provider = new ViewModelProvider(this);
        this.mTvViewEventInteractor = provider.get(ContentViewModel.class);
        this.mTvViewEventInteractor.events.observe(this, new TvEventDispatcher(this, 11));
        this.viewModel = provider.get(OttPartnerDetailRowsViewModel.class);
        this.viewModel.carouselLiveData.observe(this, new OttPartnerDetailCarouselCallback(this, 0)::invoke);
        this.viewModel.carouselErrorLiveData.observe(this, new OttPartnerDetailCarouselCallback(this, 1)::invoke);

        // forceRefresh has not been assigned by this point, so it is false here. Without a seo url
        // the carousel is never requested, but the rows below still load.
        if (this.providerId != null) {
            this.viewModel.loadCarousel(this.providerId, this.requestSource, this.forceRefresh);
        }
        loadRows();
    }

    public final OttPartnerDetailRowsViewModel getViewModel() {
        return this.viewModel;
    }

    /** Puts the partner's rows below the carousel. */
    public final void loadRows() {
        OttPartnerDetailFragment fragment = new OttPartnerDetailFragment();
        // The fragment reads the same extras that Navigator put (seo url, logo, sport and channel keys too).
        Bundle args = new Bundle(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
        // A partner page deep link names the partner by its seo url alone: the fragment takes the
        // partner fields it lacks as empty.
        for (String key : new String[]{"partner_id", "partner_name", "partner_logo_url", "partner_seo_url"}) {
            // getString gives null for an absent key. For example, a deep link that carries only
            // partner_seo_url gets partner_id, partner_name and partner_logo_url set to "".
            if (args.getString(key) == null) args.putString(key, "");
        }
        fragment.setArguments(args);
        this.currentFragment = fragment;
        // replace removes whatever fragment the container held, so calling loadRows again swaps in
        // a fresh rows fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /** Shows one carousel item: its backdrop, its name on the focus button, its dot selected. */
    public final void showCarouselItem(Rank rank) {
        // The title is the movie or show name if present, otherwise the sport name, otherwise "".
        String title = rank.getMovieShowInfo() != null ? rank.getMovieShowInfo().getName()
                : rank.getSport() != null ? rank.getSport().getName() : null;
        this.mBinding.carouselFocusText.setText(title != null ? title : "");
        // The list jumps to currentPosition without animation. Callers must update currentPosition
        // before calling this method.
        this.mBinding.rvCarouselViewPager.scrollToPosition(this.currentPosition);
        // The dots are walked by their own count, not rankList's. With currentPosition 2 and four
        // dots, only the third dot gets the selected shape.
        for (int i = 0; i < this.pagerDots.size(); i++) {
            ((ImageView) this.pagerDots.get(i)).setImageResource(i == this.currentPosition
                    ? R.drawable.shape_pager_dot_selected : R.drawable.shape_pager_dot_unselected);
        }
    }

    /** Moves the carousel one item forward or back, wrapping at both ends. */
    public final void scrollCarousel(boolean forward) {
        int size = this.rankList.size();
        // An empty list returns early. This also avoids a modulo by zero below, and it leaves the
        // timer disarmed.
        if (size == 0) {
            return;
        }
        // Adding size keeps the left operand non-negative, since Java's % keeps the sign. With
        // size 3, stepping back from 0 gives (0-1+3)%3 = 2, and stepping forward from 2 gives 3%3
        // = 0.
        this.currentPosition = forward ? (this.currentPosition + 1) % size : (this.currentPosition - 1 + size) % size;
        showCarouselItem((Rank) this.rankList.get(this.currentPosition));
        // Re-arming after every step keeps the automatic chain going. A manual step also restarts
        // the full 5-second countdown.
        startCarouselAutoScroll(this.carouselScrollDelay);
    }

    public final void startCarouselAutoScroll(long delay) {
        // Removing the pending step first keeps at most one step queued, however often this is
        // called.
        this.carouselHandler.removeCallbacks(this.carouselStep);
        this.carouselHandler.postDelayed(this.carouselStep, delay);
    }

    public final void stopCarouselAutoScroll() {
        this.carouselHandler.removeCallbacks(this.carouselStep);
    }

    /** No carousel: its views go and the rows take the focus. */
    public final void hideCarousel() {
        // The timer is stopped before the views go, so no pending step can redraw a carousel that
        // is hidden.
        stopCarouselAutoScroll();
        this.carouselEnabled = false;
        this.mBinding.rvCarouselViewPager.setVisibility(View.GONE);
        this.mBinding.pagerDotsLayout.setVisibility(View.GONE);
        this.mBinding.carouselFocusHelper.setVisibility(View.GONE);
        this.mBinding.fragmentContainer.requestFocus();
    }

    /** The rows scrolled over the carousel (true) or back below it. */
    public final void setHidden(boolean hidden) {
        this.isHidden = hidden;
        if (hidden) {
            stopCarouselAutoScroll();
            this.mBinding.rvCarouselViewPager.setVisibility(View.GONE);
            this.mBinding.pagerDotsLayout.setVisibility(View.GONE);
        } else if (this.carouselEnabled && !this.rankList.isEmpty()) {
            this.mBinding.rvCarouselViewPager.setVisibility(View.VISIBLE);
            this.mBinding.pagerDotsLayout.setVisibility(View.VISIBLE);
            startCarouselAutoScroll(this.carouselScrollDelay);
        }
    }

    /**
     * This only records the flag; no view changes here.
     */
    public final void setSubscription(boolean subscribed) {
        this.isSubscribed = subscribed;
    }

    /** A card of the rows took the focus: the backdrop is cleared for the card's own (the focus stays on the card). */
    public final void onHomeRequested() {
        this.mBinding.backdropImageView.setVisibility(View.GONE);
    }

    /** The see-all page of one of its rails looks the rail up in this partner's widgets. */
    @Override
    public void onResume() {
        super.onResume();
        // partnerMenu is static, so whichever partner page resumed last owns it. Writing it on
        // every resume sets it back after another partner page has run.
        SeeAllViewModel.partnerMenu = this.providerId;
    }

    @Override
    public void onDestroy() {
        // Pending steps are dropped before the activity is torn down, so none runs against
        // destroyed views.
        stopCarouselAutoScroll();
        super.onDestroy();
    }
}
