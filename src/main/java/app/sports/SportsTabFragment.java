/*
 * Runs a sports tab of the TV home screen. The top of the tab is a preview carousel over
 * previewItems, with a details panel, an action button and pager dots, and below it are the rows.
 * onCreate starts a SportsSearchCoroutine on the view model's scope. onCreateView binds the views
 * and subscribes to six LiveData streams of SportsTabViewModel, and onViewCreated shows shimmer
 * placeholders that hideBannerShimmer and hideSportsRowsShimmer remove. advancePreview moves
 * currentPosition with wrap-around, scrolls the background pager, redraws the details through
 * updatePreview and applyPreviewVisibility, and re-arms a delayed auto-scroll on a main-thread
 * Handler. isAutoScrolling records whether that scroll is pending, and onStop cancels it.
 */
package app.sports;

import app.picker.DispatchLambda;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.play_billing.k0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.viewmodel.SportsTabViewModel;
import com.selbeto.fenvivan.widget.CustomImageView;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.util2.SerdeUtils;

import app.binding.AddProfileBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import recycler.PreviewTagsAdapter;

import recycler.QrCountDownTimer;

import app.coroutines.job.CommonUtils;

import app.tv.cards.ContentAdapter;
import app.tv.cards.TvKeyListener;

import app.viewmodel.ContentViewModel;

import home.TvHomeHost;

import app.tv.TvFocusListener;

import app.plans.DispatchingClickListener;

import app.tv.home2.FinishActivityAction;

import app.model.Rank;
import app.model.WhereToWatch;
import app.model.Sport;
import app.model.Provider;
import app.model.MovieShowInfo;

import app.util.CollectionUtils;

import app.contenttype.LiveDataObserver;

import app.livetv.ViewModelStoreProvider;
import app.livetv.ViewModelCreationExtrasProvider;
import app.livetv.ViewModelFactoryProvider;

import app.profile2.ViewModelProviderFactory;

import app.tv.detail.SafeListProvider;

import app.parcel.HideControlsTask;

import app.sqs.RandomUtils;

import app.viewmodel.jobs.SportsSearchCoroutine;

import app.analytics2.AnalyticsTracker;

import app.metadata.AnimatedLayoutUpdater;
import app.metadata.ImageLoader;
import app.metadata.Navigator;
import app.metadata.ContentMetadataFormatter;
import app.metadata.CarouselButton;

import app.fenvivan.callback.DispatchListener;

import app.account.ContentHelper;

import app.coroutines2.DialogStyle;

import app.base2.TimeoutActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlinx.coroutines.Dispatchers;

/**
 * Keeps its carousel state in instance fields (currentPosition, previewItems, tagItems,
 * isAutoScrolling) that are read and written only on the main thread. Both user input and the
 * posted autoScrollRunnable run there, because the Handler is bound to the main Looper.
 */
public final class SportsTabFragment extends HiltBaseGridFragment
{
    static
    {
        // The static initializer fixes initialIndex at 0. The field is final, so it cannot be
        // reassigned anywhere else.
        initialIndex = 0;
    }

    /**
     * Items shown by the carousel, indexed by currentPosition. advancePreview, expandPreview and
     * scheduleAutoScroll all check its size or emptiness before they index into it or post work.
     */
    public ArrayList<Rank> previewItems;

    /**
     * Tag entries for the item being previewed. updatePreview clears this list and refills it on
     * every call, and applyPreviewVisibility and updatePreview use its emptiness to decide whether
     * the tags row is VISIBLE or INVISIBLE.
     */
    public final ArrayList tagItems;

    /**
     * The single Runnable instance that scheduleAutoScroll posts and cancelAutoScroll removes.
     * Because it is the same object each time, removeCallbacks can find it again.
     */
    public final HideControlsTask autoScrollRunnable;

    /**
     * Must be assigned before onViewCreated runs. If it is still null there, the Kotlin-style
     * check throws UninitializedPropertyAccessException naming "analyticsHelper".
     */
    public AnalyticsTracker analyticsHelper;

    /**
     * A lazy holder for SportsTabViewModel. Nothing is created until getViewModel first calls
     * getValue, which happens in onCreate.
     */
    public final ViewModelLazy viewModel;

    /**
     * Index of the previewed item. advancePreview keeps it in the range 0 to size minus 1 with
     * modulo arithmetic, and updatePagerDots compares each dot index against it.
     */
    public int currentPosition;

    /**
     * True from the moment scheduleAutoScroll posts autoScrollRunnable until cancelAutoScroll
     * clears it. While it is true, further schedule calls are ignored, so at most one auto-scroll
     * is pending at a time through scheduleAutoScroll.
     */
    public boolean isAutoScrolling;

    /**
     * Set to true in onCreate. restoreFocus reads it to choose between focusing the carousel
     * button, which also starts auto-scroll, and focusing the browse frame.
     */
    public boolean isFirstResume;

    /**
     * Created in onCreateView and attached to the tags RecyclerView. updatePreview calls
     * notifyDataSetChanged on it after rebuilding tagItems, and throws an uninitialized-property
     * exception if the adapter does not exist yet.
     */
    public ContentAdapter previewTagsAdapter;

    /**
     * Created in onCreateView and attached to the horizontal background pager that advancePreview
     * scrolls.
     */
    public ContentAdapter recyclerViewPagerAdapter;

    /**
     * Null until onCreateView builds it from the inflated layout. Every read in this class is
     * guarded, and a read before onCreateView throws UninitializedPropertyAccessException with the
     * name "binding".
     */
    public AddProfileBinding binding;

    // ═══════════════════════════════════════════════════════════════════════════════
    // Constructor
    // ═══════════════════════════════════════════════════════════════════════════════

    public SportsTabFragment()
    {
        super();

        // The view-model owner is wrapped in a lazy value, so the owner is resolved only when one
        // of the producers below first needs it.
        ViewModelProviderFactory factory1 = new ViewModelProviderFactory(this, 19);
        Lazy lazyOwner = RandomUtils.lazy(new SafeListProvider(factory1, 8));
        KClass viewModelKClass = Reflection.getOrCreateKotlinClass(SportsTabViewModel.class);
        // The store, extras and factory producers all read the same lazyOwner, so the view model's
        // store, creation extras and factory all come from one owner.
        Function0 storeProducer = new ViewModelStoreProvider(lazyOwner, 5);
        Function0 extrasProducer = new ViewModelCreationExtrasProvider(lazyOwner, 5);
        Function0 factoryProducer = new ViewModelFactoryProvider(this, lazyOwner, 5);
        // Builds the ViewModelLazy from the class token and the three producers. The view model
        // itself is created on the first getViewModel call, not here.
        this.viewModel = com.bumptech.glide.c_2.l(this, viewModelKClass, storeProducer,
                extrasProducer, factoryProducer);

        // The auto-scroll interval is 5000 ms, that is 5 seconds between carousel moves.
        // advancePreview and restoreFocus pass it to scheduleAutoScroll.
        this.autoScrollDelayMs = 5000;
        // Bound to the main Looper, so autoScrollRunnable always runs on the UI thread, where it
        // may touch views.
        this.handler = new Handler(Looper.getMainLooper());
        // Attached to the background pager in onCreateView, after the pager view has been looked
        // up.
        this.carouselScrollHelper = new QrCountDownTimer(0);
        this.dotViews = new ArrayList<>();
        this.previewItems = new ArrayList<>();
        this.tagItems = new ArrayList<>();
        // Built once in the constructor and held in a final field, so cancelAutoScroll removes
        // exactly the instance that scheduleAutoScroll posted.
        this.autoScrollRunnable = new HideControlsTask(this, 10);
    }

    /**
     * Delay in milliseconds for each auto-scroll step. It is final, so the interval is the same
     * for every scheduling call.
     */
    public final long autoScrollDelayMs;

    public final Handler handler;

    /**
     * Receives the background pager RecyclerView through attachToRecyclerView in onCreateView.
     */
    public final QrCountDownTimer carouselScrollHelper;

    /**
     * ImageViews for the pager dots. updatePagerDots walks this list in order, so the list order
     * must match carousel item order for the selected dot to line up with currentPosition.
     */
    public final ArrayList dotViews;

    public static final int initialIndex;

    /**
     * Static so it can be called with any instance of this fragment. It hides the rows shimmer
     * through CommonUtils.hideShimmer and throws if that instance has no binding yet.
     */
    public static final void hideSportsRowsShimmer(SportsTabFragment fragment)
    {
        // Each guarded read below follows the same pattern. Reading binding before onCreateView
        // throws UninitializedPropertyAccessException, and the throw null after it only tells the
        // compiler this path does not continue.
        AddProfileBinding binding = fragment.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShimmerFrameLayout shimmerSportsRows = (ShimmerFrameLayout) binding.shimmerSportsRows;
        Intrinsics.checkNotNullExpressionValue(shimmerSportsRows, "shimmerSportsRows");
        CommonUtils.hideShimmer(shimmerSportsRows);
    }

    /**
     * Removes the banner shimmer placeholder. updatePreview calls this first, so the shimmer
     * disappears as soon as any carousel item is rendered.
     */
    public final void hideBannerShimmer()
    {
        AddProfileBinding binding = this.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShimmerFrameLayout shimmerBanner = (ShimmerFrameLayout) binding.shimmerSportBanner;
        Intrinsics.checkNotNullExpressionValue(shimmerBanner, "shimmerSportBanner");
        CommonUtils.hideShimmer(shimmerBanner);
    }

    /**
     * Shrinks the carousel: stops auto-scroll, fades out the background pager, hides the button
     * and details, then animates the details height from the expanded size down to the collapsed
     * size over 500 ms.
     */
    public final void collapsePreview()
    {
        // Auto-scroll is cancelled first, so a pending step cannot scroll or redraw the carousel
        // while it is collapsed.
        this.cancelAutoScroll();

        AddProfileBinding binding = this.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView pagerView = (RecyclerView) binding.previewBackgroundViewPager;
        Intrinsics.checkNotNullExpressionValue(pagerView, "homeScreenPreviewBackgroundViewPager");
        // Fades the background pager out over 500 ms. The remaining arguments are passed to
        // CommonUtils.fadeOut as they stand.
        CommonUtils.fadeOut(pagerView, 500L, 8, null, 4);

        binding = this.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Sets the button to INVISIBLE (4) rather than GONE. expandPreview treats any visibility
        // other than VISIBLE as the collapsed state, so this value makes the next expandPreview
        // actually run.
        binding.carouselButton.setVisibility(4);

        binding = this.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The button background is set to GONE (8), while the button itself stays INVISIBLE.
        binding.carouselButtonBg.setVisibility(8);

        binding = this.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) binding.detailsLayout).setVisibility(4);

        binding = this.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The details layout is made INVISIBLE just above, and the animator then drives its height
        // from the expanded value to the collapsed value.
        ConstraintLayout detailsLayout = (ConstraintLayout) binding.detailsLayout;
        Intrinsics.checkNotNullExpressionValue(detailsLayout, "homeScreenPreviewDetailsLayout");
        // Both ends are converted from pixels to density-independent units by dividing by display
        // density. For example, 600 px at density 2.0 gives 300, and 300 px gives 150, so the
        // animator runs from 300 to 150.
        ValueAnimator animator = ValueAnimator.ofInt(
                (int) (this.getResources().getDimension(R.dimen.home_carousel_height_expand)
                        / this.getResources().getDisplayMetrics().density),
                (int) (this.getResources().getDimension(R.dimen.home_carousel_height_collapse)
                        / this.getResources().getDisplayMetrics().density));
        animator.setDuration(500L);
        animator.setInterpolator(new AccelerateInterpolator());
        // AnimatedLayoutUpdater is handed the details layout and receives every intermediate value
        // the animator produces.
        animator.addUpdateListener(new AnimatedLayoutUpdater(detailsLayout, 1));
        animator.start();
    }

    /**
     * Shows an error dialog on the host activity, and does nothing when hostActivity is null. The
     * dialog's secondary action is a FinishActivityAction bound to that activity.
     */
    public final void showError(int errorType)
    {
        TimeoutActivity activity = hostActivity;
        if (activity != null)
        {
            Bundle bundle = new Bundle();
            // errorType 1 selects the "is_no_internet" dialog type, and every other value,
            // including 0 and negatives, falls through to "api_response_error".
            if (errorType == 1)
            {
                bundle.putString("DialogType", "is_no_internet");
            } else
            {
                bundle.putString("DialogType", "api_response_error");
            }

            // The back button label comes from the string resource R.string.close. The fragment
            // must therefore be attached when this runs, because getString needs resources.
            bundle.putString("back_button_text", this.getString(R.string.close));
            DispatchLambda primaryAction = new DispatchLambda(this, 3);
            FinishActivityAction finishAction = new FinishActivityAction(activity, 10);
            // Shows the dialog in ERROR_DIALOG style, with the DispatchLambda bound to this
            // fragment as the primary callback and the activity-finishing action as the secondary
            // one.
            Navigator.showDialogWithCallbacks(activity, bundle, DialogStyle.ERROR_DIALOG, primaryAction, finishAction);
        }
    }

    /**
     * Moves the carousel one step. It cancels auto-scroll, changes position only when there are at
     * least two items, and always ends by calling scheduleAutoScroll, so each manual step restarts
     * the full 5-second wait instead of keeping the old timer.
     */
    public final void advancePreview(boolean forward)
    {
        this.cancelAutoScroll();

        // With zero or one item there is nowhere to move. currentPosition stays as it is, and only
        // the rescheduling at the end runs, which posts nothing when the list is empty.
        if (this.previewItems.size() > 1)
        {
            int nextIndex;
            if (forward)
            {
                // Forward wraps from the last item to the first. With 4 items, (3 + 1) % 4 = 0.
                nextIndex = (currentPosition + 1) % this.previewItems.size();
            } else
            {
                // wrap around to the last item when going back from the first one
                nextIndex = (currentPosition - 1 + this.previewItems.size()) % this.previewItems.size();
            }
            // Stored before it is used, because updatePagerDots reads currentPosition, not
            // nextIndex.
            this.currentPosition = nextIndex;

            AddProfileBinding binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding.previewBackgroundViewPager).scrollToPosition(nextIndex);

            // Reads the item at the position just stored. The size check above guarantees that
            // index 0 to size minus 1 exists.
            Object item = this.previewItems.get(this.currentPosition);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            this.updatePreview((Rank) item);
            // The dots are updated after the details, so both reflect the same currentPosition.
            this.updatePagerDots();
        }

        // Runs even when the size check failed. scheduleAutoScroll then ignores the call if
        // previewItems is empty, and with exactly one item it still posts the runnable.
        this.scheduleAutoScroll(this.autoScrollDelayMs);
    }

    /**
     * Chooses where focus goes when the tab is shown. onCreateView calls it once the view is
     * built, and onResume calls it again.
     */
    public final void restoreFocus()
    {
        // Nothing is focused when the check on the "post_expiry_status" key returns true. The
        // false passed here is the default used for that lookup.
        if (!k0_2.p("post_expiry_status", false))
        {
            if (this.isFirstResume)
            {
                AddProfileBinding binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // In the isFirstResume case the carousel button takes focus and auto-scroll is
                // armed. If a scroll is already pending, scheduleAutoScroll ignores this call.
                binding.carouselButton.requestFocus();
                this.scheduleAutoScroll(this.autoScrollDelayMs);
            } else
            {
                AddProfileBinding binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((BrowseFrameLayout) binding.browseFrame).requestFocus();
            }
        }
    }

    /**
     * Renders one carousel item into the details panel. It chooses the call-to-action look from
     * ContentHelper.resolveCtaState, fills the title, genre, provider, tags and synopsis from
     * either the item's MovieShowInfo or its Sport, and hands layout to applyPreviewVisibility.
     * The tags row visibility is then settled last.
     */
    public final void updatePreview(Rank rank)
    {
        // Stands for View.VISIBLE (0). It is used only in the final tags visibility choice.
        int defaultVisibility = 0;
        // Rendering any item hides the banner shimmer, so the first updatePreview call also ends
        // the banner loading state.
        this.hideBannerShimmer();

        AddProfileBinding binding = this.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) binding.detailsLayout).setVisibility(0);
        // tagItems is cleared before the content branches run, so a banner item or an item with
        // neither MovieShowInfo nor Sport ends with an empty list and the tags row INVISIBLE.
        ArrayList tags = this.tagItems;
        tags.clear();
        // The formatter held in SerdeUtils.lock builds the tag lists later, through buildMovieTags
        // or buildSportTags.
        ContentMetadataFormatter formatter = SerdeUtils.lock;
        CarouselButton carouselButton = ContentHelper.resolveCtaState(rank);
        // The switch keys on the enum ordinal, so the cases depend on the declaration order of the
        // button type's constants. Reordering that enum would change which icon and visibility
        // each state gets. An ordinal outside 0 to 4 leaves the button views as the previous item
        // left them.
        int ordinal = carouselButton.buttonType.ordinal();
        String buttonText = carouselButton.buttonText;
        switch(ordinal)
        {
            // Ordinal 0 shows the container, icon and text, and uses the more-information icon.
            case 0:
                binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.carouselButtonContainer.setVisibility(0);

                binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) binding.spotlightButtonIcon).setVisibility(0);

                binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.carouselButtonText.setVisibility(0);

                binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.carouselButtonText.setText(buttonText);


                binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) binding.spotlightButtonIcon).setImageResource(R.drawable.ic_more_information_black);

                break;
            // Ordinal 1 shows the same three views as case 0, but with the play icon.
            case 1:
                binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.carouselButtonContainer.setVisibility(0);

                binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) binding.spotlightButtonIcon).setVisibility(0);

                binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.carouselButtonText.setVisibility(0);

                binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.carouselButtonText.setText(buttonText);

                binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) binding.spotlightButtonIcon).setImageResource(R.drawable.ic_play_black);
                break;
            // Ordinal 2 hides the icon and text with GONE and the container with INVISIBLE (4), so
            // the container still keeps its space in the layout.
            case 2:
                binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) binding.spotlightButtonIcon).setVisibility(8);

                binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.carouselButtonContainer.setVisibility(4);
                binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.carouselButtonText.setVisibility(8);
                break;
            // Ordinal 3 shows the container, icon and text, and uses the subscribe crown icon.
            case 3:
                binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.carouselButtonContainer.setVisibility(0);

                binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) binding.spotlightButtonIcon).setVisibility(0);

                binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.carouselButtonText.setVisibility(0);

                binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.carouselButtonText.setText(buttonText);

                binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) binding.spotlightButtonIcon).setImageResource(R.drawable.ic_crown_subscribe);
                break;
            // Ordinal 4 gets the same hidden treatment as ordinal 2.
            case 4:
                binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) binding.spotlightButtonIcon).setVisibility(8);

                binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.carouselButtonContainer.setVisibility(4);

                binding = this.binding;
                if (binding == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.carouselButtonText.setVisibility(8);
                break;
        }


        // A "banner" content type skips all metadata filling and goes straight to the banner
        // layout. The title, details, genre and tags views are then not updated for this item,
        // only hidden.
        if (Intrinsics.areEqual(rank.getContent_type(), "banner"))
        {
            this.applyPreviewVisibility(true, false);
        } else
        {
            // MovieShowInfo takes precedence. The Sport branch is used only when this returns
            // null.
            MovieShowInfo movieShowInfo = rank.getMovieShowInfo();
            if (movieShowInfo != null)
            {
                MovieShowInfo bestMovieShow = rank.getMovieShowInfo();
                if (bestMovieShow != null)
                {
                    binding = this.binding;
                    if (binding == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) binding.tagsRecyclerView).setVisibility(0);

                    binding = this.binding;
                    if (binding == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.genreTextView.setVisibility(0);

                    // A non-empty title-image URL shows the image and hides the text title. An
                    // empty string takes the text path instead.
                    String imageUrl = ContentHelper.getTitleImageUrl(bestMovieShow, null, 2);
                    if ((imageUrl.length() == 0 ? 1 : 0) == 0)
                    {
                        binding = this.binding;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The image load is started before the image view is made VISIBLE.
                        ImageLoader.loadCustomImage(imageUrl, (CustomImageView) binding.titleImageView);

                        binding = this.binding;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((CustomImageView) binding.titleImageView).setVisibility(0);

                        binding = this.binding;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.titleTextView.setVisibility(8);
                    } else
                    {
                        binding = this.binding;
                        TvCustomTextView titleView;
                        CharSequence titleHtml;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        titleView = binding.titleTextView;
                        Intrinsics.checkNotNullExpressionValue(titleView, "homeScreenPreviewTitleTextView");
                        // The name passes through fromHtmlCompat and toString, so markup is
                        // rendered and then stripped to plain text before the fade-in.
                        titleHtml = ContentHelper.fromHtmlCompat(bestMovieShow.getName());
                        CommonUtils.setTextWithFade(titleView, titleHtml.toString());

                        binding = this.binding;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((CustomImageView) binding.titleImageView).setVisibility(8);

                        binding = this.binding;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.titleTextView.setVisibility(0);
                    }

                    binding = this.binding;
                    if (binding == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The genre line shows a content-type label computed from the MovieShowInfo,
                    // not a genre list.
                    String contentTypeLabel = ContentMetadataFormatter.getContentTypeLabel(bestMovieShow);
                    binding.genreTextView.setText(contentTypeLabel);

                    Collection wtw = bestMovieShow.getWhereToWatch();
                    // Provider text is updated only when the where-to-watch list is non-null and
                    // non-empty. Otherwise providerNameView keeps whatever the previous item set.
                    if ((wtw != null && !wtw.isEmpty() ? 0 : 1) == 0)
                    {
                        binding = this.binding;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // Only the first where-to-watch entry is used. A missing provider or a
                        // null name gives an empty provider label.
                        WhereToWatch whereToWatch = (WhereToWatch) bestMovieShow.getWhereToWatch().get(0);
                        Provider provider = whereToWatch.getProvider();
                        String providerName = "";
                        if (provider != null)
                        {
                            String name = provider.getName();
                            if (name != null)
                            {
                                providerName = name;
                            }
                        }

                        binding.providerNameView.setText(providerName);
                        StringBuilder builder = new StringBuilder("dd");
                        binding = this.binding;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        TvCustomTextView providerView = binding.providerNameView;
                        Intrinsics.checkNotNullParameter(builder.append((Object) providerView.getText()).toString(), "value");
                    }

                    // The tags built for this item are added to the freshly cleared tagItems. The
                    // adapter is told about them in the notifyDataSetChanged call at the end of
                    // this method.
                    Collection collection = formatter.buildMovieTags(bestMovieShow);
                    tags.addAll(collection);

                    // The synopsis text is chosen by firstNonEmpty from the full synopsis and the
                    // short synopsis.
                    String synopsis = ContentMetadataFormatter.firstNonEmpty(bestMovieShow.getFullSynopsis(), bestMovieShow.getShort_synopsis());
                    // A null or empty synopsis hides the detail text with GONE. A non-empty one is
                    // rendered from HTML and shown.
                    if ((synopsis != null && synopsis.length() != 0 ? 0 : 1) == 0)
                    {
                        binding = this.binding;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Spanned spanned = ContentHelper.fromHtmlCompat(synopsis);
                        binding.detailTextView.setText(spanned);

                        binding = this.binding;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.detailTextView.setVisibility(0);
                    } else
                    {
                        binding = this.binding;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.detailTextView.setVisibility(8);
                    }
                }

                // The "upcoming_releases" template picks the upcoming layout, and every other
                // template name picks the standard layout. This runs even if the inner
                // MovieShowInfo check did not pass.
                if (Intrinsics.areEqual(rank.getTemplateName(), "upcoming_releases"))
                {
                    this.applyPreviewVisibility(false, true);
                } else
                {
                    this.applyPreviewVisibility(false, false);
                }
            } else
            {
                // Reached only when there is no MovieShowInfo. If Sport is also null, no text is
                // filled in, and only the template-based layout choice below runs.
                Sport sport = rank.getSport();
                if (sport != null)
                {
                    binding = this.binding;
                    if (binding == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) binding.tagsRecyclerView).setVisibility(0);

                    binding = this.binding;
                    if (binding == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.genreTextView.setVisibility(0);

                    // The title image URL comes from ContentHelper.getSportTitleImageUrl. The
                    // empty-string test on the next line picks image or text exactly as in the
                    // movie branch.
                    String imageUrl = ContentHelper.getSportTitleImageUrl(sport);
                    if ((imageUrl.length() == 0 ? 1 : 0) == 0)
                    {
                        binding = this.binding;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageLoader.loadCustomImage(imageUrl, (CustomImageView) binding.titleImageView);

                        binding = this.binding;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((CustomImageView) binding.titleImageView).setVisibility(0);

                        binding = this.binding;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.titleTextView.setVisibility(8);
                    } else
                    {
                        binding = this.binding;
                        TvCustomTextView titleView;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        titleView = binding.titleTextView;
                        Intrinsics.checkNotNullExpressionValue(titleView, "homeScreenPreviewTitleTextView");
                        // Like the movie title, the sport name is HTML-rendered and then flattened
                        // with toString before setTextWithFade.
                        String sportName = sport.getName();
                        CommonUtils.setTextWithFade(titleView, ContentHelper.fromHtmlCompat(sportName).toString());

                        binding = this.binding;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((CustomImageView) binding.titleImageView).setVisibility(8);

                        binding = this.binding;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.titleTextView.setVisibility(0);
                    }

                    // Here too, the provider is refreshed only when the list has entries, and a
                    // stale value stays otherwise.
                    Collection wtw = sport.getWhereToWatch();
                    if ((wtw != null && !wtw.isEmpty() ? 0 : 1) == 0)
                    {
                        binding = this.binding;
                        String providerName = "";
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The list is read again and null-checked, and then only its first entry
                        // is used. A null entry, provider or name gives an empty label.
                        ArrayList list = sport.getWhereToWatch();
                        if (list != null)
                        {
                            WhereToWatch whereToWatch = (WhereToWatch) list.get(0);
                            if (whereToWatch != null)
                            {
                                Provider provider = whereToWatch.getProvider();
                                if (provider != null)
                                {
                                    String name = provider.getName();
                                    if (name != null)
                                    {
                                        providerName = name;
                                    }
                                }
                            }
                        }

                        binding.providerNameView.setText(providerName);
                    }

                    binding = this.binding;
                    if (binding == null)
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // For sports, the genre line shows the label from getSportTypeLabel.
                    String sportTypeLabel = ContentMetadataFormatter.getSportTypeLabel(sport);
                    binding.genreTextView.setText(sportTypeLabel);

                    // Sport tags come from buildSportTags on the same formatter and are added to
                    // the cleared list.
                    tags.addAll(formatter.buildSportTags(sport));

                    // The synopsis is chosen by firstNonEmpty from the full synopsis and the short
                    // synopsis, and is shown or hidden by the same rule as in the movie branch.
                    String synopsis = ContentMetadataFormatter.firstNonEmpty(sport.getFullSynopsis(), sport.getShortSynopsis());
                    if ((synopsis != null && synopsis.length() != 0 ? 0 : 1) == 0)
                    {
                        binding = this.binding;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        Spanned spanned = ContentHelper.fromHtmlCompat(synopsis);
                        binding.detailTextView.setText(spanned);

                        binding = this.binding;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.detailTextView.setVisibility(0);
                    } else
                    {
                        binding = this.binding;
                        if (binding == null)
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.detailTextView.setVisibility(8);
                    }
                }

                // Same template switch as in the movie branch. It applies whether or not Sport was
                // present.
                if (Intrinsics.areEqual(rank.getTemplateName(), "upcoming_releases"))
                {
                    this.applyPreviewVisibility(false, true);
                } else
                {
                    this.applyPreviewVisibility(false, false);
                }
            }
        }

        // Tags are hidden with INVISIBLE rather than GONE when the list is empty or the upcoming
        // layout is shown, so the rows below them do not shift between items.
        AddProfileBinding binding1 = this.binding;
        // This override runs after applyPreviewVisibility, so it wins. For example, an upcoming
        // item with three tags still ends with its tags row INVISIBLE.
        if (binding1 == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) binding1.tagsRecyclerView).setVisibility(tags.isEmpty()
                || Intrinsics.areEqual(rank.getTemplateName(), "upcoming_releases") ? 4 : defaultVisibility);

        // The tags adapter must exist, which means onCreateView must have run, before any preview
        // is rendered. Otherwise this throws naming "mPreviewTagsAdapter".
        ContentAdapter tagsAdapter = this.previewTagsAdapter;
        if (tagsAdapter == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("mPreviewTagsAdapter");
            throw null;
        }

        // A full refresh, because tagItems was cleared and rebuilt rather than edited in place.
        tagsAdapter.notifyDataSetChanged();
    }

    /**
     * Reverses collapsePreview: it fades the pager in, shows the button, its background and the
     * details, animates the height back up, and re-renders the current item. It does not restart
     * auto-scroll itself.
     */
    public final void expandPreview()
    {
        AddProfileBinding binding = this.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The check on carouselButton acts as the expanded flag. When the button is already
        // VISIBLE, the whole method does nothing, so a repeated call does not replay the
        // animation.
        if (binding.carouselButton.getVisibility() != 0)
        {
            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            RecyclerView pagerView = (RecyclerView) binding.previewBackgroundViewPager;
            Intrinsics.checkNotNullExpressionValue(pagerView, "homeScreenPreviewBackgroundViewPager");
            // The pager fades back in over 500 ms, the same duration as the collapse fade.
            CommonUtils.fadeIn(pagerView, 500L, null);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.carouselButton.setVisibility(0);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.carouselButtonBg.setVisibility(0);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ConstraintLayout) binding.detailsLayout).setVisibility(0);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout detailsLayout = (ConstraintLayout) binding.detailsLayout;
            Intrinsics.checkNotNullExpressionValue(detailsLayout, "homeScreenPreviewDetailsLayout");
            // The animation runs from the collapsed height to the expanded height, each divided by
            // density. For example, 300 px and 600 px at density 2.0 animate from 150 to 300.
            ValueAnimator animator = ValueAnimator.ofInt(
                    (int) (this.getResources().getDimension(R.dimen.home_carousel_height_collapse)
                            / this.getResources().getDisplayMetrics().density),
                    (int) (this.getResources().getDimension(R.dimen.home_carousel_height_expand)
                            / this.getResources().getDisplayMetrics().density));
            animator.setDuration(500L);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addUpdateListener(new AnimatedLayoutUpdater(detailsLayout, 1));
            animator.start();

            // The current item is re-rendered only when the list is non-empty. currentPosition is
            // assumed to still be a valid index into previewItems.
            if (!this.previewItems.isEmpty())
            {
                Object item = this.previewItems.get(this.currentPosition);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                this.updatePreview((Rank) item);
            }
        }
    }

    /**
     * Posts autoScrollRunnable once after delayMs. Any further call is ignored until
     * cancelAutoScroll resets isAutoScrolling.
     */
    public final void scheduleAutoScroll(long delayMs)
    {
        // An empty carousel never posts anything, and a scroll already pending keeps its original
        // deadline instead of being pushed back.
        if (!this.isAutoScrolling && !this.previewItems.isEmpty())
        {
            this.handler.postDelayed(this.autoScrollRunnable, delayMs);
            // The flag is set only after a successful post. A call rejected by the guard leaves it
            // unchanged.
            this.isAutoScrolling = true;
        }
    }

    /**
     * Removes the pending scroll and resets the flag. It does nothing when isAutoScrolling is
     * already false.
     */
    public final void cancelAutoScroll()
    {
        if (this.isAutoScrolling)
        {
            this.handler.removeCallbacks(this.autoScrollRunnable);
            // Passing null to removeCallbacksAndMessages clears every callback and message queued
            // on this Handler, not just autoScrollRunnable.
            this.handler.removeCallbacksAndMessages((Object) null);
            // The flag is cleared last, so the next scheduleAutoScroll call is able to post again.
            this.isAutoScrolling = false;
        }
    }

    /**
     * Marks the dot whose index equals currentPosition as selected and every other dot as
     * unselected. With 3 dots and currentPosition 1, only dot 1 shows the selected drawable.
     */
    public final void updatePagerDots()
    {
        Iterator iterator = this.dotViews.iterator();
        int index = 0;
        while (iterator.hasNext())
        {
            Object item = iterator.next();
            int idx = index++;
            // A negative index can only come from int overflow of the counter.
            // CollectionUtils.throwIndexOverflow reports that case.
            if (idx < 0)
            {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }

            ImageView dot = (ImageView) item;
            // If currentPosition is beyond the number of dots, every dot is drawn as unselected.
            int resId = idx != this.currentPosition ? R.drawable.shape_pager_dot_unselected : R.drawable.shape_pager_dot_selected;
            dot.setImageResource(resId);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Set here, before any view exists, so the first restoreFocus call in onCreateView takes
        // the carousel-button branch.
        this.isFirstResume = true;

        SportsTabViewModel viewModel = this.getViewModel();
        // The SportsSearchCoroutine runs on the IO dispatcher inside the view model's scope, so
        // its lifetime follows the view model rather than this fragment's view.
        BuildersKt.launch(CommonUtils.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SportsSearchCoroutine(viewModel,
                null));
    }

    /**
     * Inflates the layout without attaching it, looks up every required child in a fixed order,
     * and builds binding from them. It then wires listeners, adapters and LiveData observers
     * before returning the root view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater comes from getLayoutInflater, not from the inflater parameter, which is
        // only null-checked. attachToRoot is false because the fragment framework adds the
        // returned view itself.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_sports_new, container, false);

        // id of the view being looked up; reported if it is missing from the layout
        int missingId;
        // Each lookup below first records its id in missingId and leaves the labeled block on a
        // null result. The exception after the block then names exactly the first id that was
        // missing.
        missing:
        {
            missingId = R.id.browse_frame;
            BrowseFrameLayout browseFrame = (BrowseFrameLayout) com.bumptech.glide.c_2.q(view, R.id.browse_frame);
            if (browseFrame == null)
            {
                break missing;
            }

            missingId = R.id.gradient;
            View gradient = com.bumptech.glide.c_2.q(view, R.id.gradient);
            if (gradient == null)
            {
                break missing;
            }

            missingId = R.id.gradient_bottom;
            View gradientBottom = com.bumptech.glide.c_2.q(view, R.id.gradient_bottom);
            if (gradientBottom == null)
            {
                break missing;
            }

            missingId = R.id.gradient_to_right;
            View gradientToRight = com.bumptech.glide.c_2.q(view, R.id.gradient_to_right);
            if (gradientToRight == null)
            {
                break missing;
            }

            missingId = R.id.home_screen_curosel_button_bg;
            LinearLayout buttonBackground = (LinearLayout) com.bumptech.glide.c_2.q(view, R.id.home_screen_curosel_button_bg);
            if (buttonBackground == null)
            {
                break missing;
            }

            missingId = R.id.home_screen_curosel_button_text;
            TvCustomTextView buttonText = (TvCustomTextView) com.bumptech.glide.c_2.q(view, R.id.home_screen_curosel_button_text);
            if (buttonText == null)
            {
                break missing;
            }

            missingId = R.id.home_screen_preview_background_row_image;
            AppCompatImageView backgroundRowImage = (AppCompatImageView) com.bumptech.glide.c_2.q(view, R.id.home_screen_preview_background_row_image);
            if (backgroundRowImage == null)
            {
                break missing;
            }

            missingId = R.id.home_screen_preview_background_view_pager;
            RecyclerView backgroundViewPager = (RecyclerView) com.bumptech.glide.c_2.q(view, R.id.home_screen_preview_background_view_pager);
            if (backgroundViewPager == null)
            {
                break missing;
            }

            missingId = R.id.home_screen_preview_detail_text_view;
            TvCustomTextView detailText = (TvCustomTextView) com.bumptech.glide.c_2.q(view, R.id.home_screen_preview_detail_text_view);
            if (detailText == null)
            {
                break missing;
            }

            missingId = R.id.home_screen_preview_details_layout;
            ConstraintLayout detailsLayout = (ConstraintLayout) com.bumptech.glide.c_2.q(view, R.id.home_screen_preview_details_layout);
            if (detailsLayout == null)
            {
                break missing;
            }

            missingId = R.id.home_screen_preview_genere_text_view;
            TvCustomTextView genreText = (TvCustomTextView) com.bumptech.glide.c_2.q(view, R.id.home_screen_preview_genere_text_view);
            if (genreText == null)
            {
                break missing;
            }

            missingId = R.id.home_screen_preview_provider_name;
            TvCustomTextView providerName = (TvCustomTextView) com.bumptech.glide.c_2.q(view, R.id.home_screen_preview_provider_name);
            if (providerName == null)
            {
                break missing;
            }

            missingId = R.id.home_screen_preview_tags_recycler_view;
            RecyclerView tagsList = (RecyclerView) com.bumptech.glide.c_2.q(view, R.id.home_screen_preview_tags_recycler_view);
            if (tagsList == null)
            {
                break missing;
            }

            missingId = R.id.home_screen_preview_title_text_view;
            TvCustomTextView titleText = (TvCustomTextView) com.bumptech.glide.c_2.q(view, R.id.home_screen_preview_title_text_view);
            if (titleText == null)
            {
                break missing;
            }

            missingId = R.id.home_screen_row_fragment;
            FragmentContainerView rowFragment = (FragmentContainerView) com.bumptech.glide.c_2.q(view, R.id.home_screen_row_fragment);
            if (rowFragment == null)
            {
                break missing;
            }

            missingId = R.id.home_screen_spotlight_button_icon;
            AppCompatImageView spotlightIcon = (AppCompatImageView) com.bumptech.glide.c_2.q(view, R.id.home_screen_spotlight_button_icon);
            if (spotlightIcon == null)
            {
                break missing;
            }

            missingId = R.id.iv_app_logo;
            AppCompatImageView appLogo = (AppCompatImageView) com.bumptech.glide.c_2.q(view, R.id.iv_app_logo);
            if (appLogo == null)
            {
                break missing;
            }

            missingId = R.id.iv_home_screen_preview_title;
            CustomImageView titleImage = (CustomImageView) com.bumptech.glide.c_2.q(view, R.id.iv_home_screen_preview_title);
            if (titleImage == null)
            {
                break missing;
            }

            missingId = R.id.loader_sport_row;
            Loader loader = (Loader) com.bumptech.glide.c_2.q(view, R.id.loader_sport_row);
            if (loader == null)
            {
                break missing;
            }

            missingId = R.id.pager_dots_layout;
            LinearLayout pagerDotsLayout = (LinearLayout) com.bumptech.glide.c_2.q(view, R.id.pager_dots_layout);
            if (pagerDotsLayout == null)
            {
                break missing;
            }

            missingId = R.id.preview_carousel_focus_helper;
            LinearLayout focusHelper = (LinearLayout) com.bumptech.glide.c_2.q(view, R.id.preview_carousel_focus_helper);
            if (focusHelper == null)
            {
                break missing;
            }

            missingId = R.id.shimmer_sport_banner;
            ShimmerFrameLayout shimmerBanner = (ShimmerFrameLayout) com.bumptech.glide.c_2.q(view, R.id.shimmer_sport_banner);
            if (shimmerBanner == null)
            {
                break missing;
            }

            missingId = R.id.shimmer_sports_rows;
            ShimmerFrameLayout shimmerRows = (ShimmerFrameLayout) com.bumptech.glide.c_2.q(view, R.id.shimmer_sports_rows);
            if (shimmerRows == null)
            {
                break missing;
            }

            missingId = R.id.title_frame;
            FrameLayout titleFrame = (FrameLayout) com.bumptech.glide.c_2.q(view, R.id.title_frame);
            if (titleFrame == null)
            {
                break missing;
            }

            // Every required view was found, so the inflated root is cast to ConstraintLayout and
            // passed to AddProfileBinding together with the 24 looked-up views.
            ConstraintLayout root = (ConstraintLayout) view;
            this.binding = new AddProfileBinding(root, browseFrame, gradient, gradientBottom, gradientToRight,
                    buttonBackground, buttonText, backgroundRowImage, backgroundViewPager, detailText, detailsLayout,
                    genreText, providerName, tagsList, titleText, rowFragment, spotlightIcon, appLogo, titleImage,
                    loader, pagerDotsLayout, focusHelper, shimmerBanner, shimmerRows, titleFrame);

            // Attached only after backgroundViewPager has been confirmed non-null.
            this.carouselScrollHelper.attachToRecyclerView(backgroundViewPager);

            AddProfileBinding binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The click, focus-change and key listeners are all bound to this fragment, and each
            // is picked by its numeric argument.
            binding.carouselButton.setOnClickListener(new DispatchingClickListener(this, 5));

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.carouselButton.setOnFocusChangeListener(new TvFocusListener(this, 13));

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.carouselButton.setOnKeyListener(new TvKeyListener(this, 13));

            // Both adapters are created before they are attached below. updatePreview relies on
            // previewTagsAdapter already existing.
            this.previewTagsAdapter = new ContentAdapter(3);
            this.recyclerViewPagerAdapter = new ContentAdapter(5);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView tagsView = (RecyclerView) binding.tagsRecyclerView;
            // An orientation argument of 0 is LinearLayoutManager.HORIZONTAL, and false means the
            // items are not laid out in reverse, so tags run left to right.
            tagsView.setLayoutManager(new LinearLayoutManager(tagsView.getContext(), 0, false));
            ContentAdapter tagsAdapter = this.previewTagsAdapter;
            if (tagsAdapter == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("mPreviewTagsAdapter");
                throw null;
            }
            tagsView.setAdapter(tagsAdapter);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView pagerView = (RecyclerView) binding.previewBackgroundViewPager;
            pagerView.getContext();
            // The background pager also uses a horizontal, non-reversed layout. This makes
            // scrollToPosition in advancePreview move sideways between items.
            pagerView.setLayoutManager(new LinearLayoutManager(pagerView.getContext(), 0, false));
            ContentAdapter pagerAdapter = this.recyclerViewPagerAdapter;
            if (pagerAdapter == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("mRecyclerViewPagerAdapter");
                throw null;
            }
            pagerView.setAdapter(pagerAdapter);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((BrowseFrameLayout) binding.browseFrame).setPadding(0, 0, 0, 0);

            // A non-null homeHost must be a TvNewHomeActivity, because the cast throws
            // ClassCastException for any other host.
            TvHomeHost host = homeHost;
            if (host != null)
            {
                ((TvNewHomeActivity) host).registerTabFragment(this);
            }

            // Called before the LiveData observers are registered. On the first view creation this
            // already arms auto-scroll, which posts only if previewItems is non-empty at that
            // moment.
            this.restoreFocus();

            // All six observers use the view lifecycle owner, so they stop receiving updates when
            // this view is destroyed and are added again on the next onCreateView. The integer
            // passed to SportsTabObserverCallback, 0 to 5, selects which handler each stream gets.
            this.getViewModel().carouselItems.observe(this.getViewLifecycleOwner(),
                    new LiveDataObserver(26, new SportsTabObserverCallback(this, 0)));
            this.getViewModel().sportRows.observe(this.getViewLifecycleOwner(),
                    new LiveDataObserver(26, new SportsTabObserverCallback(this, 1)));
            this.getViewModel().loadingState.observe(this.getViewLifecycleOwner(),
                    new LiveDataObserver(26, new SportsTabObserverCallback(this, 2)));
            this.getViewModel().apiError.observe(this.getViewLifecycleOwner(),
                    new LiveDataObserver(26, new SportsTabObserverCallback(this, 3)));
            this.getViewModel().noInternet.observe(this.getViewLifecycleOwner(),
                    new LiveDataObserver(26, new SportsTabObserverCallback(this, 4)));
            this.getViewModel().rowsLoaded.observe(this.getViewLifecycleOwner(),
                    new LiveDataObserver(26, new SportsTabObserverCallback(this, 5)));

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The root held by binding is the same view that was inflated at the start of this
            // method.
            ConstraintLayout content = binding.root;
            Intrinsics.checkNotNullExpressionValue(content, "getRoot(...)");
            return content;
        }

        // Reached only through a break out of the labeled block. getResourceName turns the
        // recorded id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // Focus is re-applied on every resume, in addition to the call made when the view is
        // created.
        this.restoreFocus();
    }

    @Override
    public final void onStop()
    {
        // Auto-scroll is cancelled before super.onStop, so no carousel step runs while the
        // fragment is stopped. Nothing shown in onResume re-arms it, except through restoreFocus.
        this.cancelAutoScroll();
        super.onStop();
    }

    /**
     * Runs after onCreateView, so binding is already set here. It installs the focus-search
     * listener, starts both shimmers, notifies a TvNewHomeActivity host and logs the screen view.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TimeoutActivity activity = hostActivity;
        if (activity != null)
        {
            // ViewModelProvider keyed on the activity returns the activity-scoped
            // ContentViewModel, and creates it on first request.
            ContentViewModel contentViewModel = new ViewModelProvider(activity).get(ContentViewModel.class);
        }
        AddProfileBinding binding = this.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((BrowseFrameLayout) binding.browseFrame).setOnFocusSearchListener(new DispatchListener(this, 18));
        binding = this.binding;
        ShimmerFrameLayout shimmer;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shimmer = (ShimmerFrameLayout) binding.shimmerSportBanner;
        Intrinsics.checkNotNullExpressionValue(shimmer, "shimmerSportBanner");
        // Both shimmers start here. The banner one is removed by hideBannerShimmer when an item is
        // rendered, and the rows one by hideSportsRowsShimmer.
        CommonUtils.showShimmer(shimmer);
        binding = this.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        shimmer = (ShimmerFrameLayout) binding.shimmerSportsRows;
        Intrinsics.checkNotNullExpressionValue(shimmer, "shimmerSportsRows");
        CommonUtils.showShimmer(shimmer);
        TimeoutActivity currentActivity = hostActivity;
        TvNewHomeActivity homeActivity;
        // An instanceof check here means a host of any other type is skipped rather than causing a
        // cast failure.
        if (currentActivity instanceof TvNewHomeActivity)
        {
            homeActivity = (TvNewHomeActivity) currentActivity;
        } else
        {
            homeActivity = null;
        }

        if (homeActivity != null)
        {
            homeActivity.onTabViewCreated();
        }
        // analyticsHelper must be assigned by this point. Otherwise this throws naming
        // "analyticsHelper".
        AnalyticsTracker tracker = this.analyticsHelper;
        if (tracker == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        // Logs the screen with the two string labels "home" and "NewSportsTabFragment".
        tracker.logScreenView("home", "NewSportsTabFragment");
    }

    /**
     * The first call creates the view model through the store, extras and factory producers set in
     * the constructor, and later calls return the same instance.
     */
    public final SportsTabViewModel getViewModel()
    {
        return (SportsTabViewModel) this.viewModel.getValue();
    }

    /**
     * Sets the details layout for one of three cases. isBanner is checked first, so when both
     * flags are true the banner layout wins. When both are false the standard layout is used.
     */
    public final void applyPreviewVisibility(boolean isBanner, boolean isUpcoming)
    {
        AddProfileBinding binding = this.binding;
        if (binding == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ConstraintLayout) binding.detailsLayout).setVisibility(0);
        // Banner layout: the title, details, genre and tags are made INVISIBLE and the provider
        // and title image GONE. The action layout is GONE and the row fragment is shown.
        if (isBanner)
        {
            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // INVISIBLE rather than GONE keeps the title's space, so the panel does not reflow
            // when banner and non-banner items alternate.
            binding.titleTextView.setVisibility(4);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CustomImageView) binding.titleImageView).setVisibility(8);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.detailTextView.setVisibility(4);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.genreTextView.setVisibility(4);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.providerNameView.setVisibility(8);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding.tagsRecyclerView).setVisibility(4);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Banner items hide the action layout and show the row fragment, the reverse of the
            // other two layouts.
            binding.carouselActionLayout.setVisibility(8);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.rowFragment.setVisibility(0);
        } else if (isUpcoming)
        {
            // Upcoming layout: the text fields are hidden as in the banner case, but the action
            // layout is shown and the row fragment hidden.
            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.titleTextView.setVisibility(4);
            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((CustomImageView) binding.titleImageView).setVisibility(8);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.detailTextView.setVisibility(4);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.genreTextView.setVisibility(4);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding.tagsRecyclerView).setVisibility(4);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.providerNameView.setVisibility(8);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The action layout stays visible for upcoming items, while the provider line is GONE.
            binding.carouselActionLayout.setVisibility(0);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The row fragment is GONE in both non-banner layouts.
            binding.rowFragment.setVisibility(8);

        } else
        {
            // Standard layout: the detail text, genre and provider are shown. The title and title
            // image are left as updatePreview set them, because this branch does not touch them.
            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.detailTextView.setVisibility(0);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.genreTextView.setVisibility(0);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.providerNameView.setVisibility(0);

            // The tags row is VISIBLE only when tagItems has entries. updatePreview then sets it
            // once more after this method returns.
            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((RecyclerView) binding.tagsRecyclerView).setVisibility(!this.tagItems.isEmpty() ? 0 : 4);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The action layout is shown and the row fragment is hidden, the same as in the
            // upcoming layout.
            binding.carouselActionLayout.setVisibility(0);

            binding = this.binding;
            if (binding == null)
            {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.rowFragment.setVisibility(8);
        }
    }
}
