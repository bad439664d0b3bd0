/*
 * Runs the Live TV screen: a horizontally paging carousel of Rank items with a details panel, four
 * filter chips that swap a child list fragment, and a numeric channel search field. onCreateView
 * looks up every view, builds the binding, opens the "All" child fragment and subscribes
 * TvHomeCallback observers to six LiveData streams of LiveTvViewModel. Carousel paging is shared
 * state: currentIndex and liveTvItems are read by changeCarouselPage, bindCarouselItem,
 * updatePagerDots and expandCarousel, while a main-thread handler posts autoScrollRunnable after a
 * five-second delay under the autoScrollScheduled flag. Search keystrokes build searchQuery on a
 * second handler with a three-second timer. The lifecycle hooks stop auto-scroll in onStop, drop
 * the search timer in onDestroyView and restore focus in onResume.
 */
package app.livetv;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel;
import com.selbeto.fenvivan.widget.CustomImageView;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.tv.home2.FinishActivityAction;

import app.analytics2.AnalyticsTracker;

import app.base2.TimeoutActivity;

import app.tv.cards.ContentAdapter;

import app.dao.CardHolderBinding;
import app.util.CollectionUtils;

import app.account.ContentHelper;
import app.account.TvEventDispatcher;

import app.viewmodel.ContentViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.binding.CarouselBinding;

import kotlin.Lazy;

import app.tv.detail.SafeListProvider;

import app.coroutines.job.CommonUtils;

import app.ui.clicks.FocusChangeDispatcher;

import focussearch.DefaultFocusListener;

import app.metadata.FormatterProvider;

import home.TvHomeHost;

import app.viewmodel.jobs.LiveTvSearchTask;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStore;

import app.metadata.AnimatedLayoutUpdater;
import app.metadata.CarouselButton;
import app.metadata.ContentMetadataFormatter;
import app.metadata.CryptoConstants;
import app.metadata.Navigator;

import app.model.MovieShowInfo;
import app.model.Provider;
import app.model.Rank;
import app.model.WhereToWatch;

import app.profile2.ObserverFunctionAdapter;
import app.profile2.ViewModelProviderFactory;

import recycler.QrCountDownTimer;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.util.StringUtils;

import app.parcel.HideControlsTask;

import app.ui.tasks.ViewActionTask;

import app.sqs.RandomUtils;

import login.TextChangeListener;

import java.util.ArrayList;
import java.util.Collection;
import kotlinx.coroutines.Dispatchers;
import androidx.core.os.BundleKt;
import kotlin.Pair;

/**
 * The fragment registers itself as the host's LiveTvListener in onCreateView, so the home activity
 * can call back into it once the view exists.
 */
public final class LiveTvFragment extends HiltFragment implements LiveTvListener {

    /**
     * Assigned only in onCreateView. Every method that touches a view dereferences it without a
     * null check, so those methods must run after onCreateView has returned.
     */
    public CarouselBinding binding;
    /**
     * Used without a null check in onCreate and onViewCreated, so it must already be set when
     * onCreate runs.
     */
    public AnalyticsTracker analyticsHelper;

    public static final int INITIAL_POSITION = 0;

    public final ViewModelLazy viewModel$delegate;

    /**
     * Main-looper handler for auto-scroll only. cancelAutoScroll clears every callback and message
     * on it, so anything else posted here would be dropped along with the auto-scroll step.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Index into liveTvItems of the item the carousel shows. changeCarouselPage keeps it in [0,
     * size) by modulo. expandCarousel reads the list at this index directly, so it must stay in
     * range whenever the list shrinks.
     */
    public int currentIndex;

    /**
     * Attached to the pager RecyclerView in onCreateView, after the binding exists.
     */
    public final QrCountDownTimer snapHelper = new QrCountDownTimer(0);

    /**
     * Keeps scheduleAutoScroll from stacking a second delayed post. The only shown place that
     * clears it is cancelAutoScroll, and that must happen before a new post can be made.
     */
    public boolean autoScrollScheduled;
    public ContentAdapter pagerAdapter;
    public ContentAdapter previewTagsAdapter;

    /**
     * Dot ImageViews for the pager indicator. updatePagerDots compares each dot's position in this
     * list with currentIndex.
     */
    public final ArrayList pagerDots = new ArrayList();
    /**
     * 5000 ms between automatic page changes, used by changeCarouselPage and restoreFocus.
     */
    public final long autoScrollDelay = 5000L;
    /**
     * Untyped list whose elements are cast to Rank when read. An empty list blocks
     * scheduleAutoScroll and makes showResults send focus to the search chip.
     */
    public ArrayList liveTvItems = new ArrayList();
    /**
     * Set in onCreate. restoreFocus branches on it, choosing the carousel path when it is true.
     */
    public boolean isCreated;

    /**
     * Tags of the item currently bound. bindCarouselItem clears and refills it, and shows rv_tags
     * only when it is non-empty.
     */
    public final ArrayList previewTags = new ArrayList();

    /**
     * These mirror the selected state of the four filter chips and are set together in
     * updateFilterSelection.
     */
    public boolean filterOneSelected;
    public boolean filterTwoSelected;
    public boolean filterThreeSelected;
    public boolean filterFourSelected;

    /**
     * 3000 ms of typing silence before searchRunnable runs. Each key in appendSearchQuery restarts
     * the count.
     */
    public final long searchHideDelay = 3000L;
    /**
     * Read by restoreFocus to prefer the search chip over the browse frame when isCreated is
     * false.
     */
    public boolean isSearchVisible;

    /**
     * Kept separate from the auto-scroll handler, so the removeCallbacksAndMessages(null) in
     * cancelAutoScroll never drops a pending search timer.
     */
    public final Handler searchHandler = new Handler(Looper.getMainLooper());
    public final ViewActionTask searchRunnable = new ViewActionTask(this, 21);

    /**
     * Digits typed so far. appendSearchQuery appends to it and mirrors it into the channel number
     * field, which fires that field's text watcher.
     */
    public String searchQuery = "";
    /**
     * Activity-scoped model taken in onViewCreated. It is null when hostActivity was null at that
     * time.
     */
    public ContentViewModel sharedViewModel;

    public LiveTvFragment() {
        // View model scoped to this fragment, created on first access
        ViewModelProviderFactory liveTvViewModel = new ViewModelProviderFactory(this, 7);
        // The three providers below all wrap this one lazy value, so the store, creation extras
        // and factory come from a single owner that is resolved once, on first use.
        Lazy lazy = RandomUtils.lazy(new SafeListProvider(liveTvViewModel, 3));
        this.viewModel$delegate = com.bumptech.glide.c_2.l(this, Reflection.getOrCreateKotlinClass(LiveTvViewModel.class),
                new ViewModelStoreProvider(lazy, 0),
                new ViewModelCreationExtrasProvider(lazy, 0),
                new ViewModelFactoryProvider(this, lazy, 0));
    }

    /**
     * Each set bit of i forces the matching argument to false before it is used: bit 1 clears z, 2
     * clears z2, 4 clears z3 and 8 clears z4. For example, with all four passed as true and i = 14
     * (bits 2, 4 and 8), only z survives, so only tv_all ends up selected. The chip views and the
     * four fields are written together, which keeps them in step.
     */
    public static void updateFilterSelection(LiveTvFragment fragment, boolean z, boolean z2, boolean z3, boolean z4, int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        if ((i & 2) != 0) {
            z2 = false;
        }
        if ((i & 4) != 0) {
            z3 = false;
        }
        if ((i & 8) != 0) {
            z4 = false;
        }
        // Chips map in order to the fields: tv_all to filterOneSelected, tv_news to Two, tv_movies
        // to Three and tv_sports to Four.
        fragment.binding.tvAll.setSelected(z);
        fragment.binding.tvNews.setSelected(z2);
        fragment.binding.tvMovies.setSelected(z3);
        fragment.binding.tvSports.setSelected(z4);
        fragment.filterOneSelected = z;
        fragment.filterTwoSelected = z2;
        fragment.filterThreeSelected = z3;
        fragment.filterFourSelected = z4;
    }

    /**
     * Uses INVISIBLE (4), not GONE, so the search view and chips keep their layout space and
     * nothing shifts. openFilterFragment makes the search view VISIBLE again straight after
     * calling this.
     */
    public final void hideFilterButtons() {
        binding.tvLiveTvSearch.setVisibility(4);
        binding.tvAll.setVisibility(4);
        binding.tvNews.setVisibility(4);
        binding.tvMovies.setVisibility(4);
        binding.tvSports.setVisibility(4);
    }

    /**
     * Collapses the top area. Auto-scroll is cancelled first so no page change fires while the
     * pager fades out over 500 ms. The carousel icon and details panel become INVISIBLE, the dots
     * GONE, and then the panel's height is animated down.
     */
    public final void collapseCarousel() {
        ShimmerFrameLayout shimmerFrameLayout = binding.shimmerLiveTvBanner;
        // Stops the banner shimmer too, so a collapse during loading doesn't leave the placeholder
        // running.
        CommonUtils.hideShimmer(shimmerFrameLayout);
        cancelAutoScroll();
        RecyclerView recyclerView = binding.viewPager;
        CommonUtils.fadeOut$default(recyclerView, 500L, 8, null, 4);
        binding.btnCarouselIcon.setVisibility(4);
        binding.pagerDotsLayout.setVisibility(8);
        binding.clDetails.setVisibility(4);
        ConstraintLayout constraintLayout = binding.clDetails;
        // Both ends are a dimension in pixels divided by display density, which gives dp values.
        // For example, at density 2.0 a 300dp dimension resolves to 600 px, and 600 / 2 = 300. The
        // animator runs from the dimen_300dp size down to home_carousel_height_collapse.
        ValueAnimator ofInt = ValueAnimator.ofInt((int) (getResources().getDimension(R.dimen.dimen_300dp) / getResources().getDisplayMetrics().density), (int) (getResources().getDimension(R.dimen.home_carousel_height_collapse) / getResources().getDisplayMetrics().density));
        ofInt.setDuration(500L);
        ofInt.setInterpolator(new AccelerateInterpolator());
        // The AnimatedLayoutUpdater built over clDetails receives each frame's value over the 500
        // ms run, with accelerating timing.
        ofInt.addUpdateListener(new AnimatedLayoutUpdater(constraintLayout, 1));
        ofInt.start();
    }

    /**
     * Shows one of two child lists in fragment_container. The chips are hidden and both loading
     * shimmers stopped before the child is added, and only the search view is shown again.
     */
    public final void openFilterFragment(String str) {
        hideFilterButtons();
        setRowsShimmerVisible(false);
        setGridShimmerVisible(false);
        binding.tvLiveTvSearch.setVisibility(0);
        // A match on "All" opens LiveTvHomeFragment with no arguments. Any other value falls
        // through to the grid below.
        if (StringUtils.equalsIgnoreCase("All", str, true)) {
            LiveTvHomeFragment LiveTvHomeFragment = new LiveTvHomeFragment();
            FragmentManager childFragmentManager = getChildFragmentManager();
            // Added through getChildFragmentManager, so the child's lifecycle is bound to this
            // fragment's.
            Navigator.addFragment(LiveTvHomeFragment, childFragmentManager, R.id.fragment_container, Boolean.FALSE, true, true);
            return;
        }
        // Every name other than "All" opens the same grid fragment. Only the "live_tv_filter_name"
        // argument tells the grid which filter to load.
        LiveTvGridFragment fragment = new LiveTvGridFragment();
        Bundle bundle = new Bundle();
        bundle.putString("live_tv_filter_name", str);
        fragment.setArguments(bundle);
        FragmentManager childFragmentManager2 = getChildFragmentManager();
        Navigator.addFragment(fragment, childFragmentManager2, R.id.fragment_container, Boolean.FALSE, true, true);
    }

    /**
     * Builds the channel number one key at a time. For example, typing "1" then "5" within 3 s
     * leaves "15" in the field. The timer restarts on each key, so searchRunnable runs once, 3000
     * ms after the "5".
     */
    public final void appendSearchQuery(String str) {
        this.searchQuery = this.searchQuery + str;
        binding.editTextChannelNumber.setText(this.searchQuery);
        Handler handler = this.searchHandler;
        ViewActionTask runnable = this.searchRunnable;
        // The pending run is removed before the new post, so at most one search timer is ever
        // waiting.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, this.searchHideDelay);
    }

    /**
     * Does nothing when hostActivity is null. A code of 1 selects the "is_no_internet" dialog and
     * any other code selects "api_response_error". In both cases the back button reads
     * R.string.close, and two HomeNavigationCallback instances plus a FinishActivityAction are
     * handed to Navigator.
     */
    public final void showErrorDialog(int i) {
        TimeoutActivity timeoutActivity = hostActivity;
        if (timeoutActivity != null) {
            Bundle bundle2 = new Bundle();
            if (i == 1) {
                bundle2.putString("DialogType", "is_no_internet");
            } else {
                bundle2.putString("DialogType", "api_response_error");
            }
            bundle2.putString("back_button_text", getString(R.string.close));
            Navigator.showDialogWithCallbacks(timeoutActivity, bundle2, new HomeNavigationCallback(this, 0), new HomeNavigationCallback(this, 1), new FinishActivityAction(timeoutActivity, 6));
        }
    }

    /**
     * Moves the carousel forward when z is true and back when it is false. Auto-scroll is
     * cancelled first and re-armed at the end, so the next automatic step comes a full 5 s after a
     * manual one. With zero or one item the index doesn't move.
     */
    public final void changeCarouselPage(boolean z) {
        cancelAutoScroll();
        if (this.liveTvItems.size() > 1) {
            int i = this.currentIndex;
            // Wraps around in both directions
            int i2 = (z ? i + 1 : i - 1 + this.liveTvItems.size()) % this.liveTvItems.size();
            this.currentIndex = i2;
            // scrollToPosition jumps straight to the page. The details panel and dots are then
            // rebound from the same currentIndex so all three agree.
            binding.viewPager.scrollToPosition(i2);
            Object obj = this.liveTvItems.get(this.currentIndex);
            bindCarouselItem((Rank) obj);
            updatePagerDots();
        }
        // Does nothing when liveTvItems is empty, so an empty carousel never starts cycling.
        scheduleAutoScroll(this.autoScrollDelay);
    }

    /**
     * While isCreated is set, focus goes to the carousel button (to the browse frame when the carousel
     * answered with nothing to show, as down from the chips does) and auto-scroll restarts.
     * Otherwise, focus goes to search if it is visible, or else to the browse frame.
     */
    public final void restoreFocus() {
        if (this.isCreated) {
            // requestFocus returns false when the button can't take focus, for example while it is
            // INVISIBLE. Only then is the browse frame tried, and only if the banner shimmer is
            // not VISIBLE.
            if (!binding.btnCarouselIcon.requestFocus() && binding.shimmerLiveTvBanner.getVisibility() != View.VISIBLE) binding.browseFrame.requestFocus();
            // Ignored when a post is already pending or when there are no items.
            scheduleAutoScroll(this.autoScrollDelay);
        } else {
            if (this.isSearchVisible) {
                binding.tvLiveTvSearch.requestFocus();
                return;
            }
            binding.browseFrame.requestFocus();
        }
    }

    /**
     * z shows the no-result layout (VISIBLE) or removes it (GONE). Focus is chosen from
     * liveTvItems, not from z: it goes to the search chip when the list is empty and to the
     * carousel button otherwise.
     */
    public final void showResults(boolean z) {
        binding.llNoResult.setVisibility(z ? 0 : 8);
        if (this.liveTvItems.size() == 0) {
            binding.tvLiveTvSearch.requestFocus();
        } else {
            binding.btnCarouselIcon.requestFocus();
        }
    }

    /**
     * INVISIBLE rather than GONE, so hiding the loader row doesn't move the views around it.
     */
    public final void setProgressVisible(boolean z) {
        if (z) {
            binding.loaderRow.setVisibility(0);
        } else {
            binding.loaderRow.setVisibility(4);
        }
    }

    /** showErrorDialog under the name the rows' callbacks use (1 no internet, else an API error). */
    public final void showError(int i) {
        showErrorDialog(i);
    }

    /** The loader of the grid's next page: setProgressVisible under the name the grid's callbacks use. */
    public final void setGridVisible(boolean z) {
        setProgressVisible(z);
    }

    /**
     * Fills the details panel for one Rank. The call-to-action button is always updated first; the
     * text fields are filled only when the rank carries MovieShowInfo. clDetails is made VISIBLE
     * because collapseCarousel leaves it INVISIBLE.
     */
    public final void bindCarouselItem(Rank rank) {
        binding.clDetails.setVisibility(0);
        int keySizeBits = CryptoConstants.keySizeBits;
        // ContentHelper.resolveCtaState gives both the button type, which is switched on by
        // ordinal below, and the label text for it.
        CarouselButton carouselButton = ContentHelper.resolveCtaState(rank);
        int ordinal = carouselButton.buttonType.ordinal();
        String str = carouselButton.buttonText;
        // Ordinals 0, 1 and 3 show the icon and label, with the more-information, play and crown
        // drawables respectively. Ordinals 2 and 4 make the icon INVISIBLE and the label GONE. Any
        // other ordinal leaves both as they were set for the previous item.
        switch (ordinal) {
            case 0:
                binding.btnCarouselIcon.setVisibility(0);
                binding.btnCarouselText.setVisibility(0);
                binding.btnCarouselText.setText(str);
                binding.btnCarouselIcon.setImageResource(R.drawable.ic_more_information_black);
                break;
            case 1:
                binding.btnCarouselIcon.setVisibility(0);
                binding.btnCarouselText.setVisibility(0);
                binding.btnCarouselText.setText(str);
                binding.btnCarouselIcon.setImageResource(R.drawable.ic_play_black);
                break;
            case 2:
                binding.btnCarouselIcon.setVisibility(4);
                binding.btnCarouselText.setVisibility(8);
                break;
            case 3:
                binding.btnCarouselIcon.setVisibility(0);
                binding.btnCarouselText.setVisibility(0);
                binding.btnCarouselText.setText(str);
                binding.btnCarouselIcon.setImageResource(R.drawable.ic_crown_subscribe);
                break;
            case 4:
                binding.btnCarouselIcon.setVisibility(4);
                binding.btnCarouselText.setVisibility(8);
                break;
        }
        // When getMovieShowInfo is null, only the button changes. Title, genre, provider, tags and
        // synopsis keep the previous item's values.
        if (rank.getMovieShowInfo() != null) {
            MovieShowInfo metadata = rank.getMovieShowInfo();
            if (metadata != null) {
                // The tag list is cleared before the refill at the buildMovieTags step, so tags
                // from earlier items don't build up.
                this.previewTags.clear();
                Spanned provider_name = ContentHelper.fromHtmlCompat(metadata.getName());
                binding.tvTitle.setText(provider_name);
                binding.tvTitle.setVisibility(0);
                ContentMetadataFormatter iVar = FormatterProvider.formatter;
                String contentTypeLabel = ContentMetadataFormatter.getContentTypeLabel(metadata);
                Context requireContext = requireContext();
                // The genre label goes through ContentHelper.colorBullets, which needs a Context,
                // so this method must run while the fragment is attached (requireContext throws
                // otherwise).
                SpannableString genre = ContentHelper.colorBullets(requireContext, contentTypeLabel);
                binding.tvGenre.setText(genre);
                // Only the first where-to-watch entry is used, and a null provider or provider
                // name shows as "". When the list is null or empty, the provider text keeps
                // whatever it held before.
                Collection<WhereToWatch> whereToWatch = (Collection) metadata.getWhereToWatch();
                if (whereToWatch != null && !whereToWatch.isEmpty()) {
                    Provider provider = ((WhereToWatch) metadata.getWhereToWatch().get(0)).getProvider();
                    String name;
                    if (provider == null || (name = provider.getName()) == null) {
                        name = "";
                    }
                    binding.tvProviderName.setText(name);
                }
                this.previewTags.addAll(iVar.buildMovieTags(metadata));
                // rv_tags becomes INVISIBLE rather than GONE when no tags were built, so the
                // synopsis below it keeps its position.
                binding.rvTags.setVisibility(!this.previewTags.isEmpty() ? 0 : 4);
                ContentAdapter previewTagsAdapter = this.previewTagsAdapter;
                // The adapter is notified only after previewTags has been fully rebuilt.
                previewTagsAdapter.notifyDataSetChanged();
                // The full synopsis is passed first and the short one second, and the result is
                // run through fromHtmlCompat like the title.
                String firstNonEmpty = ContentMetadataFormatter.firstNonEmpty(metadata.getFullSynopsis(), metadata.getShort_synopsis());
                Spanned synopsis = ContentHelper.fromHtmlCompat(firstNonEmpty);
                binding.tvSynopsis.setText(synopsis);
                binding.tvSynopsis.setVisibility(0);
            }
        }
    }

    /**
     * A VISIBLE carousel icon counts as already expanded. Returning early stops repeated calls
     * from restarting the fade and the height animation. bindCarouselItem can leave the icon
     * INVISIBLE for some button types, and then this method runs again.
     */
    public final void expandCarousel() {
        if (binding.btnCarouselIcon.getVisibility() == 0) {
            return;
        }
        RecyclerView recyclerView = binding.viewPager;
        CommonUtils.fadeIn(recyclerView, 500L, null);
        binding.btnCarouselIcon.setVisibility(0);
        binding.pagerDotsLayout.setVisibility(0);
        binding.clDetails.setVisibility(0);
        ConstraintLayout constraintLayout = binding.clDetails;
        // The reverse of collapseCarousel's animation: from the dp value of
        // home_carousel_height_collapse up to that of dimen_300dp, over 500 ms.
        ValueAnimator ofInt = ValueAnimator.ofInt((int) (getResources().getDimension(R.dimen.home_carousel_height_collapse) / getResources().getDisplayMetrics().density), (int) (getResources().getDimension(R.dimen.dimen_300dp) / getResources().getDisplayMetrics().density));
        ofInt.setDuration(500L);
        ofInt.setInterpolator(new AccelerateInterpolator());
        ofInt.addUpdateListener(new AnimatedLayoutUpdater(constraintLayout, 1));
        ofInt.start();
        // The emptiness check covers only an empty list. currentIndex must also be below size, or
        // the get throws.
        if (!this.liveTvItems.isEmpty()) {
            Object obj = this.liveTvItems.get(this.currentIndex);
            bindCarouselItem((Rank) obj);
        }
    }

    /**
     * Posts autoScrollRunnable after j ms. There are two guards: an existing pending post blocks a
     * second one, and an empty liveTvItems list blocks posting at all. The flag is set right after
     * posting.
     */
    public final void scheduleAutoScroll(long j) {
        if (!this.autoScrollScheduled && !this.liveTvItems.isEmpty()) {
            this.handler.postDelayed(this.autoScrollRunnable, j);
            this.autoScrollScheduled = true;
        }
    }

    /**
     * Acts only when a post is marked pending. removeCallbacksAndMessages(null) clears everything
     * queued on this handler, not just autoScrollRunnable. Resetting the flag lets the next
     * scheduleAutoScroll post again.
     */
    public final void cancelAutoScroll() {
        if (this.autoScrollScheduled) {
            Handler handler = this.handler;
            handler.removeCallbacks(this.autoScrollRunnable);
            handler.removeCallbacksAndMessages(null);
            this.autoScrollScheduled = false;
        }
    }

    /**
     * Walks pagerDots with a running counter. The dot whose position equals currentIndex gets the
     * selected shape and every other dot the unselected one. For example, with 4 dots and
     * currentIndex 2, the third dot is selected. When currentIndex is at or past the dot count, no
     * dot is selected.
     */
    public final void updatePagerDots() {
        int i = 0;
        for (Object obj : this.pagerDots) {
            int i2 = i + 1;
            // Guard that throws if the counter wraps to a negative value.
            if (i < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            ((ImageView) obj).setImageResource(i == this.currentIndex ? R.drawable.shape_pager_dot_selected : R.drawable.shape_pager_dot_unselected);
            i = i2;
        }
    }

    /**
     * Posted only by scheduleAutoScroll and removed by cancelAutoScroll, always through handler.
     */
    public final HideControlsTask autoScrollRunnable = new HideControlsTask(this, 7);

    @Override
    public final void onCreate(Bundle bundle) {
        // isCreated is set before any view exists, so the first restoreFocus, run from onResume,
        // takes the carousel branch.
        super.onCreate(bundle);
        this.isCreated = true;
        LiveTvViewModel liveTvViewModel = getViewModel();
        // The search task is launched on the IO dispatcher in the view model's own scope, so its
        // lifetime follows the view model and not this fragment's view.
        BuildersKt.launch(CommonUtils.getViewModelScope(liveTvViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LiveTvSearchTask(liveTvViewModel, null));
        AnalyticsTracker analyticsTracker = this.analyticsHelper;
        // Sent once per fragment creation. onViewCreated sends a separate event, under "liveTV",
        // each time a view is built.
        analyticsTracker.trackScreenView("Live TV", "LiveTvFragment");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        View inflate = getLayoutInflater().inflate(R.layout.fragment_new_live_tv, viewGroup, false);
        // i always holds the id of the lookup in progress. If any result is null, the nesting
        // falls through to the throw at the end, which names that id's resource.
        int i = R.id.browse_frame;
        BrowseFrameLayout browseFrameLayout = (BrowseFrameLayout) com.bumptech.glide.c_2.q(inflate, R.id.browse_frame);
        if (browseFrameLayout != null) {
            i = R.id.btn_carousel_icon;
            AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.q(inflate, R.id.btn_carousel_icon);
            if (appCompatImageView != null) {
                i = R.id.btn_carousel_text;
                TvCustomTextView tvCustomTextView = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.btn_carousel_text);
                if (tvCustomTextView != null) {
                    i = R.id.cl_details;
                    ConstraintLayout constraintLayout = (ConstraintLayout) com.bumptech.glide.c_2.q(inflate, R.id.cl_details);
                    if (constraintLayout != null) {
                        i = R.id.editTextChannelNumber;
                        EditText editText = (EditText) com.bumptech.glide.c_2.q(inflate, R.id.editTextChannelNumber);
                        if (editText != null) {
                            i = R.id.fragment_container;
                            FragmentContainerView fragmentContainerView = (FragmentContainerView) com.bumptech.glide.c_2.q(inflate, R.id.fragment_container);
                            if (fragmentContainerView != null) {
                                i = R.id.gradient;
                                View gradientView = com.bumptech.glide.c_2.q(inflate, R.id.gradient);
                                if (gradientView != null) {
                                    i = R.id.gradient_to_right;
                                    // gradient_to_right, iv_app_logo, iv_title and title_frame are
                                    // only checked for presence and are not passed into the
                                    // binding.
                                    if (com.bumptech.glide.c_2.q(inflate, R.id.gradient_to_right) != null) {
                                        i = R.id.iv_app_logo;
                                        if (((AppCompatImageView) com.bumptech.glide.c_2.q(inflate, R.id.iv_app_logo)) != null) {
                                            i = R.id.iv_title;
                                            if (((CustomImageView) com.bumptech.glide.c_2.q(inflate, R.id.iv_title)) != null) {
                                                i = R.id.ll_channel;
                                                LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.c_2.q(inflate, R.id.ll_channel);
                                                if (linearLayout != null) {
                                                    i = R.id.ll_no_result;
                                                    LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.c_2.q(inflate, R.id.ll_no_result);
                                                    if (linearLayout2 != null) {
                                                        i = R.id.loader_row;
                                                        Loader loader = (Loader) com.bumptech.glide.c_2.q(inflate, R.id.loader_row);
                                                        if (loader != null) {
                                                            i = R.id.pager_dots_layout;
                                                            LinearLayout linearLayout3 = (LinearLayout) com.bumptech.glide.c_2.q(inflate, R.id.pager_dots_layout);
                                                            if (linearLayout3 != null) {
                                                                i = R.id.preview_image;
                                                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) com.bumptech.glide.c_2.q(inflate, R.id.preview_image);
                                                                if (appCompatImageView2 != null) {
                                                                    i = R.id.program_guide;
                                                                    TvCustomTextView tvCustomTextView2 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.program_guide);
                                                                    if (tvCustomTextView2 != null) {
                                                                        i = R.id.rv_tags;
                                                                        RecyclerView recyclerView = (RecyclerView) com.bumptech.glide.c_2.q(inflate, R.id.rv_tags);
                                                                        if (recyclerView != null) {
                                                                            i = R.id.shimmer_live_tv_banner;
                                                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) com.bumptech.glide.c_2.q(inflate, R.id.shimmer_live_tv_banner);
                                                                            if (shimmerFrameLayout != null) {
                                                                                i = R.id.shimmer_live_tv_grid;
                                                                                ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) com.bumptech.glide.c_2.q(inflate, R.id.shimmer_live_tv_grid);
                                                                                if (shimmerFrameLayout2 != null) {
                                                                                    i = R.id.shimmer_live_tv_rows;
                                                                                    ShimmerFrameLayout shimmerFrameLayout3 = (ShimmerFrameLayout) com.bumptech.glide.c_2.q(inflate, R.id.shimmer_live_tv_rows);
                                                                                    if (shimmerFrameLayout3 != null) {
                                                                                        i = R.id.title_frame;
                                                                                        if (((FrameLayout) com.bumptech.glide.c_2.q(inflate, R.id.title_frame)) != null) {
                                                                                            i = R.id.tv_all;
                                                                                            TvCustomTextView tvCustomTextView3 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.tv_all);
                                                                                            if (tvCustomTextView3 != null) {
                                                                                                i = R.id.tv_genre;
                                                                                                TvCustomTextView tvCustomTextView4 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.tv_genre);
                                                                                                if (tvCustomTextView4 != null) {
                                                                                                    i = R.id.tv_live_tv_search;
                                                                                                    TvCustomTextView tvCustomTextView5 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.tv_live_tv_search);
                                                                                                    if (tvCustomTextView5 != null) {
                                                                                                        i = R.id.tv_movies;
                                                                                                        TvCustomTextView tvCustomTextView6 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.tv_movies);
                                                                                                        if (tvCustomTextView6 != null) {
                                                                                                            i = R.id.tv_news;
                                                                                                            TvCustomTextView tvCustomTextView7 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.tv_news);
                                                                                                            if (tvCustomTextView7 != null) {
                                                                                                                i = R.id.tv_provider_name;
                                                                                                                TvCustomTextView tvCustomTextView8 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.tv_provider_name);
                                                                                                                if (tvCustomTextView8 != null) {
                                                                                                                    i = R.id.tv_sports;
                                                                                                                    TvCustomTextView tvCustomTextView9 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.tv_sports);
                                                                                                                    if (tvCustomTextView9 != null) {
                                                                                                                        i = R.id.tv_synopsis;
                                                                                                                        TvCustomTextView tvCustomTextView10 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.tv_synopsis);
                                                                                                                        if (tvCustomTextView10 != null) {
                                                                                                                            i = R.id.tv_title;
                                                                                                                            TvCustomTextView tvCustomTextView11 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate, R.id.tv_title);
                                                                                                                            if (tvCustomTextView11 != null) {
                                                                                                                                i = R.id.view_pager;
                                                                                                                                RecyclerView recyclerView2 = (RecyclerView) com.bumptech.glide.c_2.q(inflate, R.id.view_pager);
                                                                                                                                if (recyclerView2 != null) {
                                                                                                                                    // The binding is built only after every required
                                                                                                                                    // lookup succeeded. All code after this line may
                                                                                                                                    // rely on it.
                                                                                                                                    this.binding = new CarouselBinding((ConstraintLayout) inflate, browseFrameLayout,
                                                                                                                                            appCompatImageView,
                                                                                                                                            tvCustomTextView,
                                                                                                                                            constraintLayout,
                                                                                                                                            editText,
                                                                                                                                            fragmentContainerView,
                                                                                                                                            gradientView,
                                                                                                                                            linearLayout,
                                                                                                                                            linearLayout2,
                                                                                                                                            loader,
                                                                                                                                            linearLayout3,
                                                                                                                                            appCompatImageView2,
                                                                                                                                            tvCustomTextView2,
                                                                                                                                            recyclerView,
                                                                                                                                            shimmerFrameLayout,
                                                                                                                                            shimmerFrameLayout2,
                                                                                                                                            shimmerFrameLayout3,
                                                                                                                                            tvCustomTextView3,
                                                                                                                                            tvCustomTextView4,
                                                                                                                                            tvCustomTextView5,
                                                                                                                                            tvCustomTextView6,
                                                                                                                                            tvCustomTextView7,
                                                                                                                                            tvCustomTextView8,
                                                                                                                                            tvCustomTextView9,
                                                                                                                                            tvCustomTextView10,
                                                                                                                                            tvCustomTextView11,
                                                                                                                                            recyclerView2);
                                                                                                                                    // The All chip starts selected and the other three
                                                                                                                                    // are cleared, matching the "All" child that is
                                                                                                                                    // opened next.
                                                                                                                                    tvCustomTextView3.setSelected(true);
                                                                                                                                    binding.tvNews.setSelected(false);
                                                                                                                                    binding.tvMovies.setSelected(false);
                                                                                                                                    binding.tvSports.setSelected(false);
                                                                                                                                    openFilterFragment("All");
                                                                                                                                    RecyclerView recyclerView3 = binding.viewPager;
                                                                                                                                    // snapHelper is attached before the adapter and
                                                                                                                                    // layout manager are set on the same pager.
                                                                                                                                    snapHelper.attachTo(recyclerView3);
                                                                                                                                    this.pagerAdapter = new ContentAdapter(5);
                                                                                                                                    RecyclerView recyclerView4 = binding.viewPager;
                                                                                                                                    recyclerView4.getContext();
                                                                                                                                    // Orientation 0 is LinearLayoutManager.HORIZONTAL
                                                                                                                                    // and the layout is not reversed, so pages run left
                                                                                                                                    // to right.
                                                                                                                                    recyclerView4.setLayoutManager(new LinearLayoutManager(recyclerView4.getContext(), 0, false));
                                                                                                                                    ContentAdapter contentAdapter2 = this.pagerAdapter;
                                                                                                                                    recyclerView4.setAdapter(contentAdapter2);
                                                                                                                                    this.previewTagsAdapter = new ContentAdapter(3);
                                                                                                                                    // The tag row is laid out horizontally as well, with
                                                                                                                                    // its own adapter, separate from the pager's.
                                                                                                                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 0, false);
                                                                                                                                    RecyclerView recyclerView5 = binding.rvTags;
                                                                                                                                    recyclerView5.setLayoutManager(linearLayoutManager);
                                                                                                                                    ContentAdapter adapter = this.previewTagsAdapter;
                                                                                                                                    recyclerView5.setAdapter(adapter);
                                                                                                                                    // The carousel button gets click, focus-change and
                                                                                                                                    // key listeners. Each chip gets a key listener and a
                                                                                                                                    // click listener, the search view and cyneRen get
                                                                                                                                    // key listeners, and the channel field gets a text
                                                                                                                                    // watcher. Each helper is told which view it serves
                                                                                                                                    // by its integer argument.
                                                                                                                                    FilterClickListener filterClickListener = new FilterClickListener(this, 4);
                                                                                                                                    binding.btnCarouselIcon.setOnClickListener(filterClickListener);
                                                                                                                                    FocusChangeDispatcher focusChangeDispatcher = new FocusChangeDispatcher(this, 29);
                                                                                                                                    binding.btnCarouselIcon.setOnFocusChangeListener(focusChangeDispatcher);
                                                                                                                                    DpadFocusListener dpadFocusListener = new DpadFocusListener(this, 6);
                                                                                                                                    binding.btnCarouselIcon.setOnKeyListener(dpadFocusListener);
                                                                                                                                    DpadFocusListener dpadFocusListener2 = new DpadFocusListener(this, 0);
                                                                                                                                    binding.tvLiveTvSearch.setOnKeyListener(dpadFocusListener2);
                                                                                                                                    DpadFocusListener dpadFocusListener3 = new DpadFocusListener(this, 1);
                                                                                                                                    binding.cyneRen.setOnKeyListener(dpadFocusListener3);
                                                                                                                                    DpadFocusListener dpadFocusListener4 = new DpadFocusListener(this, 2);
                                                                                                                                    binding.tvAll.setOnKeyListener(dpadFocusListener4);
                                                                                                                                    DpadFocusListener dpadFocusListener5 = new DpadFocusListener(this, 3);
                                                                                                                                    binding.tvNews.setOnKeyListener(dpadFocusListener5);
                                                                                                                                    DpadFocusListener dpadFocusListener6 = new DpadFocusListener(this, 4);
                                                                                                                                    binding.tvMovies.setOnKeyListener(dpadFocusListener6);
                                                                                                                                    DpadFocusListener dpadFocusListener7 = new DpadFocusListener(this, 5);
                                                                                                                                    binding.tvSports.setOnKeyListener(dpadFocusListener7);
                                                                                                                                    TextChangeListener textChangeListener = new TextChangeListener(this, 4);
                                                                                                                                    binding.editTextChannelNumber.addTextChangedListener(textChangeListener);
                                                                                                                                    FilterClickListener filterClickListener2 = new FilterClickListener(this, 0);
                                                                                                                                    binding.tvAll.setOnClickListener(filterClickListener2);
                                                                                                                                    FilterClickListener filterClickListener3 = new FilterClickListener(this, 1);
                                                                                                                                    binding.tvNews.setOnClickListener(filterClickListener3);
                                                                                                                                    FilterClickListener filterClickListener4 = new FilterClickListener(this, 2);
                                                                                                                                    binding.tvMovies.setOnClickListener(filterClickListener4);
                                                                                                                                    FilterClickListener filterClickListener5 = new FilterClickListener(this, 3);
                                                                                                                                    binding.tvSports.setOnClickListener(filterClickListener5);
                                                                                                                                    // Padding is cleared here and again in
                                                                                                                                    // onViewCreated.
                                                                                                                                    binding.browseFrame.setPadding(0, 0, 0, 0);
                                                                                                                                    // Registration happens only when homeHost is
                                                                                                                                    // non-null. The cast requires that host to be a
                                                                                                                                    // TvNewHomeActivity.
                                                                                                                                    TvHomeHost tvHomeHost = homeHost;
                                                                                                                                    if (tvHomeHost != null) {
                                                                                                                                        ((TvNewHomeActivity) tvHomeHost).setLiveTvListener(this);
                                                                                                                                    }
                                                                                                                                    // Six observers are registered with the view
                                                                                                                                    // lifecycle owner: rankLiveData, rankErrorLiveData,
                                                                                                                                    // errorState, networkErrorState, channelDetails and
                                                                                                                                    // channelNotFound. LiveData removes them when that
                                                                                                                                    // view is destroyed, and the next onCreateView
                                                                                                                                    // registers fresh ones, so callbacks don't pile up
                                                                                                                                    // across view rebuilds.
                                                                                                                                    LiveTvViewModel channelObserver = getViewModel();
                                                                                                                                    LifecycleOwner t = getViewLifecycleOwner();
                                                                                                                                    TvHomeCallback channelObserver2 = new TvHomeCallback(this, 0);
                                                                                                                                    ObserverFunctionAdapter channelObserver3 = new ObserverFunctionAdapter(20, channelObserver2);
                                                                                                                                    channelObserver.rankLiveData.observe(t, channelObserver3);
                                                                                                                                    LiveTvViewModel favouritesObserver = getViewModel();
                                                                                                                                    LifecycleOwner t2 = getViewLifecycleOwner();
                                                                                                                                    TvHomeCallback favouritesObserver2 = new TvHomeCallback(this, 1);
                                                                                                                                    ObserverFunctionAdapter favouritesObserver3 = new ObserverFunctionAdapter(20, favouritesObserver2);
                                                                                                                                    favouritesObserver.rankErrorLiveData.observe(t2, favouritesObserver3);
                                                                                                                                    LiveTvViewModel searchObserver = getViewModel();
                                                                                                                                    LifecycleOwner t3 = getViewLifecycleOwner();
                                                                                                                                    TvHomeCallback searchObserver2 = new TvHomeCallback(this, 2);
                                                                                                                                    ObserverFunctionAdapter searchObserver3 = new ObserverFunctionAdapter(20, searchObserver2);
                                                                                                                                    searchObserver.errorState.observe(t3, searchObserver3);
                                                                                                                                    LiveTvViewModel categoryObserver = getViewModel();
                                                                                                                                    LifecycleOwner t4 = getViewLifecycleOwner();
                                                                                                                                    TvHomeCallback categoryObserver2 = new TvHomeCallback(this, 3);
                                                                                                                                    ObserverFunctionAdapter categoryObserver3 = new ObserverFunctionAdapter(20, categoryObserver2);
                                                                                                                                    categoryObserver.networkErrorState.observe(t4, categoryObserver3);
                                                                                                                                    LiveTvViewModel errorObserver = getViewModel();
                                                                                                                                    LifecycleOwner t5 = getViewLifecycleOwner();
                                                                                                                                    TvHomeCallback errorObserver2 = new TvHomeCallback(this, 4);
                                                                                                                                    ObserverFunctionAdapter errorObserver3 = new ObserverFunctionAdapter(20, errorObserver2);
                                                                                                                                    errorObserver.channelDetails.observe(t5, errorObserver3);
                                                                                                                                    LiveTvViewModel loadingObserver = getViewModel();
                                                                                                                                    LifecycleOwner t6 = getViewLifecycleOwner();
                                                                                                                                    TvHomeCallback loadingObserver2 = new TvHomeCallback(this, 5);
                                                                                                                                    ObserverFunctionAdapter loadingObserver3 = new ObserverFunctionAdapter(20, loadingObserver2);
                                                                                                                                    loadingObserver.channelNotFound.observe(t6, loadingObserver3);
                                                                                                                                    ConstraintLayout root = binding.root;
                                                                                                                                    return root;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id held in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Removes a pending search run so it can't fire after the view is gone. Auto-scroll is
        // stopped earlier, in onStop.
        this.searchHandler.removeCallbacks(this.searchRunnable);
    }

    @Override
    public final void onResume() {
        super.onResume();
        LiveTvOpenListener liveTvOpenListener = new LiveTvOpenListener();
        // The search click listener is replaced on every resume.
        binding.tvLiveTvSearch.setOnClickListener(liveTvOpenListener);
        int keySizeBits = CryptoConstants.keySizeBits;
        Context requireContext = requireContext();
        // When ContentHelper's device check returns false, cyneRen gets a click listener. When it
        // returns true, cyneRen is made GONE.
        if (!ContentHelper.isFireTv(requireContext)) {
            FilterClickListener filterClickListener = new FilterClickListener(this, 5);
            binding.cyneRen.setOnClickListener(filterClickListener);
        } else {
            binding.cyneRen.setVisibility(8);
        }
        // Runs last, once visibility is settled, so focus requests land on views that can take
        // them.
        restoreFocus();
    }

    @Override
    public final void onStop() {
        // Cancelled before super.onStop so no page change fires while the screen is stopped.
        // restoreFocus in the next onResume re-arms it when isCreated is set.
        cancelAutoScroll();
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TimeoutActivity timeoutActivity = hostActivity;
        ContentViewModel contentViewModel;
        if (timeoutActivity != null) {
            // View model shared with the host activity, stored under the default key
            ViewModelStore viewModelStore = timeoutActivity.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = timeoutActivity.getDefaultViewModelProviderFactory();
            CreationExtras defaultViewModelCreationExtras = timeoutActivity.getDefaultViewModelCreationExtras();
            CardHolderBinding provider = new CardHolderBinding(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
            KClass kClass = Reflection.getOrCreateKotlinClass(ContentViewModel.class);
            String qualifiedName = kClass.getQualifiedName();
            if (qualifiedName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the qualified
            // class name, the same key ViewModelProvider.get(Class) uses, so this returns the
            // activity's existing ContentViewModel instance. A class without a qualified name is
            // rejected just above.
            contentViewModel = (ContentViewModel) provider.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        } else {
            contentViewModel = null;
        }
        this.sharedViewModel = contentViewModel;
        // Events are observed only when both the shared model and its eventLiveData exist, and
        // only for the life of this view.
        if (contentViewModel != null) {
            MutableLiveData eventLiveData = contentViewModel.eventLiveData;
            if (eventLiveData != null) {
                eventLiveData.observe(getViewLifecycleOwner(), new TvEventDispatcher(this, 9));
            }
        }
        binding.browseFrame.setPadding(0, 0, 0, 0);
        DefaultFocusListener defaultFocusListener = new DefaultFocusListener(this, 3);
        // The browse frame's focus searches go through DefaultFocusListener.
        binding.browseFrame.setOnFocusSearchListener(defaultFocusListener);
        TimeoutActivity currentActivity = hostActivity;
        TvNewHomeActivity activity;
        if (currentActivity instanceof TvNewHomeActivity) {
            activity = (TvNewHomeActivity) currentActivity;
        } else {
            activity = null;
        }
        // resetMenuState is called only when the host is a TvNewHomeActivity. Any other host is
        // skipped.
        if (activity != null) {
            activity.resetMenuState();
        }
        int keySizeBits = CryptoConstants.keySizeBits;
        Context requireContext = requireContext();
        // The promo dialog is shown only when all three checks pass: ContentHelper's device check
        // is false, the user is not premium, and the "is_show" check is false. Its only argument
        // is screen_name "Live TV".
        if (!ContentHelper.isFireTv(requireContext) && !ContentHelper.isPremiumUser() && !com.google.android.gms.internal.play_billing.k0_2.p("is_show", false)) {
            Bundle arguments = BundleKt.bundleOf(new Pair<>("screen_name", "Live TV"));
            FragmentActivity requireActivity = requireActivity();
            LiveTvPromoDialog dialog = new LiveTvPromoDialog();
            dialog.setArguments(arguments);
            FragmentManager supportFragmentManager = requireActivity.getSupportFragmentManager();
            if (supportFragmentManager != null) {
                // Shown on the activity's support fragment manager with an empty tag, so the
                // dialog is owned by the activity rather than by this fragment.
                dialog.show(supportFragmentManager, "");
            }
        }
        AnalyticsTracker analyticsTracker = this.analyticsHelper;
        analyticsTracker.trackScreenView("liveTV", "LiveTvFragment");
    }

    public final LiveTvViewModel getViewModel() {
        // The first call creates the LiveTvViewModel through the lazy delegate. Later calls return
        // that same instance.
        return (LiveTvViewModel) viewModel$delegate.getValue();
    }

    /**
     * true starts the grid placeholder shimmer through CommonUtils and false stops it.
     * openFilterFragment passes false before adding a child.
     */
    public final void setGridShimmerVisible(boolean z) {
        if (z) {
            ShimmerFrameLayout shimmerFrameLayout = binding.shimmerLiveTvGrid;
            CommonUtils.showShimmer(shimmerFrameLayout);
            return;
        }
        ShimmerFrameLayout shimmerFrameLayout2 = binding.shimmerLiveTvGrid;
        CommonUtils.hideShimmer(shimmerFrameLayout2);
    }

    /**
     * Same toggle as setGridShimmerVisible, for the rows placeholder.
     */
    public final void setRowsShimmerVisible(boolean z) {
        if (z) {
            ShimmerFrameLayout shimmerFrameLayout = binding.shimmerLiveTvRows;
            CommonUtils.showShimmer(shimmerFrameLayout);
            return;
        }
        ShimmerFrameLayout shimmerFrameLayout2 = binding.shimmerLiveTvRows;
        CommonUtils.hideShimmer(shimmerFrameLayout2);
    }
}
