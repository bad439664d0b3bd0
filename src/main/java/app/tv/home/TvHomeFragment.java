/*
 * Runs a TV home screen whose top area previews one ranked item at a time from previewItems, with
 * a call-to-action, title, type label, provider, synopsis, tags, pager dots and trailer players,
 * above views fed by TvHomeViewModel. onCreate fetches the fragment-scoped view model and starts
 * its load. onCreateView builds the binding, sets up the two horizontal lists and observes eight
 * LiveData fields, and onViewCreated joins the activity-scoped ContentViewModel, starts
 * placeholder shimmers and records the screen view. cyclePreview moves currentPosition and rebinds
 * through bindPreview, which picks a layout with setPreviewMode, and it restarts the countdown
 * that scheduleAutoScroll and cancelAutoScroll keep through autoScrollScheduled and handler.
 * expandPreview and showPreview hide and restore the preview area as a pair, keyed on
 * sectionLayout's visibility, while onStart and onStop pair the EventBus registration, onPause
 * releases trailer players and onResume puts focus back.
 */
package app.tv.home;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.internal.play_billing.PrefsHelper;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel;
import com.selbeto.fenvivan.widget.CustomImageView;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import com.selbeto.fenvivan.youtube.player.views.YouTubePlayerView;

import home.TvHomeHost;

import app.account.ContentHelper;
import app.account.TvEventDispatcher;
import app.analytics2.AnalyticsTracker;
import app.base2.TimeoutActivity;
import app.binding.HomeBinding;
import kotlinx.coroutines.Dispatchers;
import app.coroutines.job.CommonUtils;
import app.dialog.ErrorDialogFragment3;
import app.dialog.PostExpiryDialogFragment;
import app.dispatch.FocusSearchListener;
import app.dispatch3.ActionHandler;
import app.metadata.AnimatedLayoutUpdater;
import app.metadata.CarouselButton;
import app.metadata.ContentMetadataFormatter;
import app.metadata.CryptoConstants;
import app.metadata.ImageLoader;
import app.metadata.Navigator;
import app.model.MovieShowInfo;
import app.model.Provider;
import app.model.Rank;
import app.model.Sport;
import app.model.WhereToWatch;
import app.parcel.HideControlsTask;
import app.tv.cards.ContentAdapter;
import app.tv.cards.FunctionHolder;
import app.tv.cards.TvKeyListener;
import app.tv.home2.FinishActivityAction;
import app.util.PlayerController;
import app.ui.clicks.FocusChangeDispatcher;
import app.util2.SerdeUtils;
import app.viewmodel.jobs.TvHomeFetchCoroutine;
import app.viewmodel.jobs.TvHomeLoadContinuation;
import app.viewmodel.jobs.WhatsNewLoader;

import app.dao.CardHolderBinding;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import recycler.QrCountDownTimer;

import app.events.ContentEvent;
import app.viewmodel.ContentViewModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ClickActionListener;

/**
 * State is shared across methods through public fields: the binding views, the preview list and
 * its index, the auto-scroll flag and the player objects. hostCallback and homeCallback are
 * inherited from HiltFragmentBase. hostCallback may be null, and showErrorDialog and onViewCreated
 * both check it before use. Every method that touches binding expects onCreateView to have run
 * first, because each binding read throws while the field is still null.
 */
public final class TvHomeFragment extends HiltFragmentBase {
    /**
     * Assigned in onCreateView once every required child view is found. Each read goes through a
     * null check that throws UninitializedPropertyAccessException, so calling bindPreview,
     * cyclePreview, setPreviewMode, releasePlayer or the shimmer helpers before the view exists
     * fails at once instead of silently doing nothing.
     */
    public HomeBinding binding;
    /**
     * Activity-scoped ContentViewModel looked up in onViewCreated from the host's ViewModelStore
     * under the default key, so it is shared with anything else reading that store under the same
     * key. It stays null when hostCallback is null, and then its LiveData is never observed.
     */
    public ContentViewModel sharedViewModel;
    /**
     * Fragment-scoped view model. onCreate and onCreateView both look it up in this fragment's
     * ViewModelStore under the same default key and assign the result here. onCreate starts the
     * initial load, onCreateView observes its eight LiveData fields, and onViewCreated and
     * onResume launch further jobs on it.
     */
    public TvHomeViewModel tvHomeViewModel;
    /**
     * Milliseconds, 5000 or five seconds, that cyclePreview and banner-mode restoreFocus pass to
     * scheduleAutoScroll as the wait before autoScrollRunnable runs.
     */
    public final long autoScrollDelay = 5000L;
    /**
     * True while autoScrollRunnable has been posted through scheduleAutoScroll. scheduleAutoScroll
     * posts only while it is false and cancelAutoScroll removes only while it is true. In this
     * class only cancelAutoScroll sets it back to false, so once set, further schedule calls are
     * ignored until a cancel.
     */
    public boolean autoScrollScheduled;
    /**
     * Main-thread handler that carries autoScrollRunnable. cancelAutoScroll empties it completely,
     * so any other callback or message posted here is dropped along with the auto-scroll task.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Adapter of the sixthInput list, the horizontal row of preview tags. bindPreview calls
     * notifyDataSetChanged on it after refilling previewTags, so it must exist before any item is
     * bound; onCreateView creates it, and bindPreview throws while it is unset.
     */
    public ContentAdapter previewTagsAdapter;
    /**
     * Adapter of the fifthInput horizontal list, the background list that cyclePreview scrolls to
     * currentPosition and that expandPreview and showPreview fade out and in.
     */
    public ContentAdapter previewPagerAdapter;
    /**
     * Index into previewItems of the item the preview shows and of the selected pager dot.
     * cyclePreview keeps it between 0 and size minus one. showPreview reads previewItems at this
     * index without a range check, so whatever replaces or shrinks previewItems has to keep this
     * index in range.
     */
    public int currentPosition;
    /**
     * Set to true in onCreate and only ever assigned true in this class. restoreFocus reads it:
     * when true, focus tries sectionLayout first and auto-scroll is scheduled; when false, focus
     * goes straight to applyButton without scheduling.
     */
    public boolean isBannerMode;
    /**
     * Post-expiry dialog that restoreFocus hands focus to when the post_expiry_status preference
     * is true and the dialog is visible. While this field is null, that path gives focus to
     * nothing.
     */
    public PostExpiryDialogFragment dialogPostExpiry;
    /**
     * Latest dialog returned by Navigator in showErrorDialog. onStop dismisses it allowing state
     * loss; the reference is kept afterwards, so a later onStop calls dismiss on the same dialog
     * again.
     */
    public ErrorDialogFragment3 errorDialog;
    /**
     * Analytics helper used once in onViewCreated to record the home screen view. It has to be
     * assigned before onViewCreated runs; if it is null there, onViewCreated throws after both
     * shimmers have already started.
     */
    public AnalyticsTracker analyticsHelper;
    /**
     * Attached in onCreateView to the RecyclerView inflated under
     * home_screen_preview_background_view_pager, before the layout managers and adapters of the
     * preview lists are set.
     */
    public final QrCountDownTimer scrollHelper = new QrCountDownTimer(0);
    /**
     * The task scheduleAutoScroll posts on handler after the given delay and cancelAutoScroll
     * removes from it. It holds a reference to this fragment.
     */
    public final HideControlsTask autoScrollRunnable = new HideControlsTask(this, 4);
    /**
     * Pager dot ImageViews in display order. updatePagerDots gives the dot whose index equals
     * currentPosition the selected drawable and every other dot the unselected one.
     */
    public final ArrayList dotViews = new ArrayList();
    /**
     * Ranked items the preview cycles through. Unlike previewTags this field is not final, so the
     * list object can be swapped; cyclePreview, showPreview and scheduleAutoScroll always read
     * whichever list is current.
     */
    public ArrayList previewItems = new ArrayList();
    /**
     * Tags of the bound item. bindPreview clears it first, then appends the movie or sport tags,
     * and whether it is empty decides if sixthInput ends up VISIBLE or INVISIBLE.
     */
    public final ArrayList previewTags = new ArrayList();
    /**
     * Carries the delayed preview of the focused row item. onStop drops whatever is still queued.
     */
    public final Handler stopHandler = new Handler(Looper.getMainLooper());
    /**
     * The trailer preview of the focused item: its pending start, its ExoPlayer or YouTube holder
     * and the ids it plays. releasePlayer stops and clears them.
     */
    public final Handler playerHandler = new Handler(Looper.getMainLooper());
    /**
     * Player of the trailer preview shown in the exo_preview_player view; releasePlayer calls
     * release on it whenever it is non-null.
     */
    public PlayerController previewPlayer;
    /**
     * Holder of the YouTube trailer view. releasePlayer releases its YouTubePlayerView when both
     * holder and view exist, then sets this field to null.
     */
    public CardHolderBinding youtubePlayerHolder;
    public String trailerVideoId;
    public String previewVideoId;
    /**
     * Start the trailer preview of the focused item after its delay: previewRunnable on the
     * ExoPlayer view for previewVideoId, youtubeRunnable on a YouTube player for trailerVideoId.
     */
    public final PreviewLoader previewRunnable = new PreviewLoader(this, 0);
    public final PreviewLoader youtubeRunnable = new PreviewLoader(this, 1);
    /**
     * The preview player's listener: when the trailer ends, the row image comes back.
     */
    public final ActionHandler actionHandler = new ActionHandler(this, 0);
    public static final int INITIAL_INDEX = 0;

    /**
     * Stops the row placeholder shimmer held in binding.overlay that onViewCreated started. It is
     * static and takes the fragment as its argument, and it throws if that fragment's binding is
     * still null.
     */
    public static final void hideShimmerRows(TvHomeFragment fragment) {
        HomeBinding binding = fragment.binding;
        if (binding != null) {
            ShimmerFrameLayout shimmerHomeRows = (ShimmerFrameLayout) binding.overlay;
            Intrinsics.checkNotNullExpressionValue(shimmerHomeRows, "shimmerHomeRows");
            CommonUtils.hideShimmer(shimmerHomeRows);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Hides the preview area and shrinks the details layout. Auto-scroll is cancelled first and
     * stays cancelled, because nothing here schedules it again; cyclePreview or banner-mode
     * restoreFocus restart it. sectionLayout ends INVISIBLE, which is the state showPreview tests
     * for before it reverses these steps, so the two methods work as a pair.
     */
    public final void expandPreview() {
        // Cancelled before anything is hidden, so no auto-scroll task is left pending while the
        // preview is collapsed.
        this.cancelAutoScroll();
        HomeBinding binding = this.binding;
        if (binding != null) {
            RecyclerView homeScreenPreviewBackgroundViewPager = (RecyclerView) binding.fifthInput;
            Intrinsics.checkNotNullExpressionValue(homeScreenPreviewBackgroundViewPager, "homeScreenPreviewBackgroundViewPager");
            // The 500 ms fade matches the 500 ms height animation below, so the background list
            // and the details layout finish together.
            CommonUtils.fadeOut(homeScreenPreviewBackgroundViewPager, 500L, 8, null, 4);
            HomeBinding binding2 = this.binding;
            if (binding2 != null) {
                ((LinearLayout) binding2.sectionLayout).setVisibility(4);
                HomeBinding binding3 = this.binding;
                if (binding3 != null) {
                    ((LinearLayout) binding3.listContainer).setVisibility(8);
                    HomeBinding binding4 = this.binding;
                    if (binding4 != null) {
                        ((ConstraintLayout) binding4.confirmButton).setVisibility(4);
                        HomeBinding binding5 = this.binding;
                        if (binding5 != null) {
                            ConstraintLayout homeScreenPreviewDetailsLayout = (ConstraintLayout) binding5.confirmButton;
                            Intrinsics.checkNotNullExpressionValue(homeScreenPreviewDetailsLayout, "homeScreenPreviewDetailsLayout");
                            // Each dimension is read in pixels and divided by the screen density,
                            // so the animator runs between dp values. Example: a 240dp dimension
                            // on a density of 2.0 reads as 480 px, and 480 / 2.0 gives 240 as the
                            // start value; any fraction is cut off by the int cast. Here the
                            // values run from the expanded height down to the collapsed one, the
                            // reverse of showPreview.
                            ValueAnimator animator = ValueAnimator.ofInt(
                                    (int) (this.getResources().getDimension(R.dimen.home_carousel_height_expand) / this.getResources().getDisplayMetrics().density),
                                    (int) (this.getResources().getDimension(R.dimen.home_carousel_height_collapse) / this.getResources().getDisplayMetrics().density));
                            animator.setDuration(500L);
                            animator.setInterpolator(new AccelerateInterpolator());
                            // AnimatedLayoutUpdater receives each animated value and applies it to
                            // the details layout passed in.
                            animator.addUpdateListener(new AnimatedLayoutUpdater(homeScreenPreviewDetailsLayout, 1));
                            animator.start();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Shows the shared error dialog through the host activity. If hostCallback is null, nothing is
     * shown and errorDialog keeps its previous value.
     */
    public final void showErrorDialog(int errorType) {
        // hostCallback is read once into a local, so the same activity shows the dialog and is
        // handed to FinishActivityAction.
        TimeoutActivity activity = this.hostCallback;
        if (activity != null) {
            Bundle bundle = new Bundle();
            // Only errorType 1 gives the no-internet dialog; any other value, such as 0 or 2,
            // gives the API response error dialog.
            if (errorType == 1) {
                bundle.putString("DialogType", "is_no_internet");
            } else {
                bundle.putString("DialogType", "api_response_error");
            }
            bundle.putString("back_button_text", this.getString(R.string.close));
            // The returned dialog replaces errorDialog so that onStop dismisses the latest one.
            // The two TvFragmentAction callbacks hold this fragment, and FinishActivityAction
            // holds the host activity.
            this.errorDialog = Navigator.showDialogWithCallbacks(activity, bundle, new TvFragmentAction(this, 0), new TvFragmentAction(this, 1), new FinishActivityAction(activity, 1));
        }
    }

    /**
     * Moves the preview one step forward or back and restarts the auto-scroll countdown. The
     * pending auto-scroll is cancelled first and rescheduled at the end, so each call pushes the
     * next automatic run a full five seconds away. With zero or one item the index does not change
     * and nothing is rebound; with one item the countdown is still posted again, with zero
     * scheduleAutoScroll posts nothing.
     */
    public final void cyclePreview(boolean forward) {
        this.cancelAutoScroll();
        if (this.previewItems.size() > 1) {
            // Wraps around in both directions.
            if (forward) {
                // Example with four items: at index 3, moving forward gives (3 + 1) % 4 = 0.
                this.currentPosition = (this.currentPosition + 1) % this.previewItems.size();
            } else {
                // Adding the size before the modulo keeps the result non-negative, since Java's %
                // of -1 is -1. Example with four items: at index 0, moving back gives (0 - 1 + 4)
                // % 4 = 3.
                this.currentPosition = (this.currentPosition - 1 + this.previewItems.size()) % this.previewItems.size();
            }
            HomeBinding binding = this.binding;
            if (binding != null) {
                ((RecyclerView) binding.fifthInput).scrollToPosition(this.currentPosition);
                int position = this.currentPosition;
                Object obj = this.previewItems.get(position);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                // bindPreview refills the details for the new item, then updatePagerDots selects
                // the dot at the same index, so text and dots stay in step.
                this.bindPreview((Rank) obj);
                this.updatePagerDots();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        this.scheduleAutoScroll(this.autoScrollDelay);
    }

    /**
     * Decides where focus goes. When the post-expiry preference is false, focus goes to the
     * carousel (in banner mode, while it shows) or to the browse frame. When that preference is
     * true, focus goes to the post-expiry dialog, but only if it is showing.
     */
    public final void restoreFocus() {
        // A missing preference reads as false, so without a stored post_expiry_status the carousel
        // or browse-frame path is taken.
        if (!PrefsHelper.getBoolean("post_expiry_status", false)) {
            // In banner mode, the carousel helper gets focus (the browse frame while no spotlight
            // shows it) and auto-scroll restarts. Focus on the browse frame does not start
            // auto-scroll.
            if (this.isBannerMode) {
                HomeBinding binding = this.binding;
                if (binding != null) {
                    // requestFocus returns false when the view cannot take focus, for example
                    // while expandPreview has left sectionLayout INVISIBLE; only then is
                    // applyButton asked instead.
                    if (!((LinearLayout) binding.sectionLayout).requestFocus()) {
                        ((BrowseFrameLayout) binding.applyButton).requestFocus();
                    }
                    // Scheduling happens whichever view took focus, and is a no-op while a run is
                    // already pending, so the calls from onCreateView and each onResume do not
                    // stack runnables.
                    this.scheduleAutoScroll(this.autoScrollDelay);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            HomeBinding binding2 = this.binding;
            if (binding2 != null) {
                ((BrowseFrameLayout) binding2.applyButton).requestFocus();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // With the preference true, a null or hidden dialog means no view is given focus, and
        // auto-scroll is neither started nor cancelled.
        PostExpiryDialogFragment postExpiryDialogFragment = this.dialogPostExpiry;
        if (postExpiryDialogFragment != null) {
            if (postExpiryDialogFragment == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogPostExpiry");
                throw null;
            }
            if (postExpiryDialogFragment.isVisible()) {
                PostExpiryDialogFragment postExpiryDialogFragment2 = this.dialogPostExpiry;
                if (postExpiryDialogFragment2 != null) {
                    View view = postExpiryDialogFragment2.getView();
                    // getView is null while the dialog has no view; the method then returns
                    // without moving focus.
                    if (view != null) {
                        view.requestFocus();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialogPostExpiry");
                throw null;
            }
        }
    }

    /**
     * Switches the preview details between three layouts and always makes the details layout
     * VISIBLE first. isBanner wins over isUpcoming: with both true, the banner layout is used.
     * Banner and upcoming hide the same text views and tag list and differ only in firstInput and
     * secondInput. The regular layout shows the four labels and firstInput, and shows the tag list
     * only when previewTags is not empty.
     */
    public final void setPreviewMode(boolean isBanner, boolean isUpcoming) {
        HomeBinding binding = this.binding;
        if (binding != null) {
            ((ConstraintLayout) binding.confirmButton).setVisibility(0);
            if (isBanner) {
                HomeBinding binding2 = this.binding;
                if (binding2 != null) {
                    // INVISIBLE labels keep their space so the layout does not shift, while
                    // keypad, which holds the title image bindPreview loads, and firstInput are
                    // GONE and give theirs up. The banner layout alone shows secondInput.
                    binding2.labelSix.setVisibility(4);
                    HomeBinding binding3 = this.binding;
                    if (binding3 != null) {
                        ((CustomImageView) binding3.keypad).setVisibility(8);
                        HomeBinding binding4 = this.binding;
                        if (binding4 != null) {
                            binding4.labelThree.setVisibility(4);
                            HomeBinding binding5 = this.binding;
                            if (binding5 != null) {
                                binding5.labelFour.setVisibility(4);
                                HomeBinding binding6 = this.binding;
                                if (binding6 != null) {
                                    binding6.labelFive.setVisibility(4);
                                    HomeBinding binding7 = this.binding;
                                    if (binding7 != null) {
                                        ((RecyclerView) binding7.sixthInput).setVisibility(4);
                                        HomeBinding binding8 = this.binding;
                                        if (binding8 != null) {
                                            binding8.firstInput.setVisibility(8);
                                            HomeBinding binding9 = this.binding;
                                            if (binding9 != null) {
                                                binding9.secondInput.setVisibility(0);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (isUpcoming) {
                HomeBinding binding10 = this.binding;
                if (binding10 != null) {
                    binding10.labelSix.setVisibility(4);
                    HomeBinding binding11 = this.binding;
                    if (binding11 != null) {
                        ((CustomImageView) binding11.keypad).setVisibility(8);
                        HomeBinding binding12 = this.binding;
                        if (binding12 != null) {
                            binding12.labelThree.setVisibility(4);
                            HomeBinding binding13 = this.binding;
                            if (binding13 != null) {
                                binding13.labelFour.setVisibility(4);
                                HomeBinding binding14 = this.binding;
                                if (binding14 != null) {
                                    ((RecyclerView) binding14.sixthInput).setVisibility(4);
                                    HomeBinding binding15 = this.binding;
                                    if (binding15 != null) {
                                        binding15.labelFive.setVisibility(4);
                                        HomeBinding binding16 = this.binding;
                                        if (binding16 != null) {
                                            binding16.firstInput.setVisibility(0);
                                            HomeBinding binding17 = this.binding;
                                            if (binding17 != null) {
                                                binding17.secondInput.setVisibility(8);
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                HomeBinding binding18 = this.binding;
                if (binding18 != null) {
                    binding18.labelSix.setVisibility(0);
                    HomeBinding binding19 = this.binding;
                    if (binding19 != null) {
                        binding19.labelThree.setVisibility(0);
                        HomeBinding binding20 = this.binding;
                        if (binding20 != null) {
                            binding20.labelFour.setVisibility(0);
                            HomeBinding binding21 = this.binding;
                            if (binding21 != null) {
                                binding21.labelFive.setVisibility(0);
                                HomeBinding binding22 = this.binding;
                                if (binding22 != null) {
                                    ((RecyclerView) binding22.sixthInput).setVisibility(this.previewTags.isEmpty() ? 4 : 0);
                                    HomeBinding binding23 = this.binding;
                                    if (binding23 != null) {
                                        binding23.firstInput.setVisibility(0);
                                        HomeBinding binding24 = this.binding;
                                        if (binding24 != null) {
                                            binding24.secondInput.setVisibility(8);
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Stops the banner placeholder shimmer that onViewCreated started. bindPreview calls it first,
     * so binding the first item is what ends the banner placeholder; later calls repeat the stop
     * on an already stopped shimmer.
     */
    public final void hideShimmerBanner() {
        HomeBinding binding = this.binding;
        if (binding != null) {
            ShimmerFrameLayout shimmerHomeBanner = (ShimmerFrameLayout) binding.shimmerView;
            Intrinsics.checkNotNullExpressionValue(shimmerHomeBanner, "shimmerHomeBanner");
            CommonUtils.hideShimmer(shimmerHomeBanner);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Fills the preview details from one ranked item. The call-to-action is chosen from
     * ContentHelper.resolveCtaState first, then the content: banner items only switch to the
     * banner layout, other items take title, type label, provider, synopsis and tags from the
     * movie info or, when that is null, from the sport. The layout mode follows from the template
     * name, and the tag list's visibility and adapter are refreshed last. An item with neither
     * movie info nor sport only changes the call-to-action and mode and leaves previewTags empty.
     */
    public final void bindPreview(Rank rank) {
        String str;
        hideShimmerBanner();
        HomeBinding binding = this.binding;
        if (binding != null) {
            ((ConstraintLayout) binding.confirmButton).setVisibility(0);
            // Tags of the previously bound item are dropped here; the adapter is not notified
            // until the end, after this item's tags are in.
            this.previewTags.clear();
            CarouselButton carouselButton = ContentHelper.resolveCtaState(rank);
            // Branches go by the enum's ordinal, so the order of its constants decides which
            // layout each button type gets; inserting or reordering constants shifts every branch.
            // Ordinals above 4 change none of the call-to-action views.
            int ordinal = carouselButton.buttonType.ordinal();
            String buttonText = carouselButton.buttonText;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            // Ordinal 4: the bottomLayout button and labelTwo are GONE, buttonText
                            // goes into labelOne and contentLayout is shown instead; iconThree's
                            // visibility is left as it was.
                            if (ordinal == 4) {
                                HomeBinding binding2 = this.binding;
                                if (binding2 != null) {
                                    ((LinearLayout) binding2.bottomLayout).setVisibility(8);
                                    HomeBinding binding3 = this.binding;
                                    if (binding3 != null) {
                                        binding3.labelTwo.setVisibility(8);
                                        HomeBinding binding4 = this.binding;
                                        if (binding4 != null) {
                                            binding4.labelOne.setText(buttonText);
                                            HomeBinding binding5 = this.binding;
                                            if (binding5 != null) {
                                                binding5.contentLayout.setVisibility(0);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            // Ordinal 3: the bottom button is shown with buttonText and the
                            // subscribe crown icon, and contentLayout is hidden.
                            HomeBinding binding6 = this.binding;
                            if (binding6 != null) {
                                ((LinearLayout) binding6.bottomLayout).setVisibility(0);
                                HomeBinding binding7 = this.binding;
                                if (binding7 != null) {
                                    ((AppCompatImageView) binding7.iconThree).setVisibility(0);
                                    HomeBinding binding8 = this.binding;
                                    if (binding8 != null) {
                                        binding8.labelTwo.setVisibility(0);
                                        HomeBinding binding9 = this.binding;
                                        if (binding9 != null) {
                                            binding9.contentLayout.setVisibility(8);
                                            HomeBinding binding10 = this.binding;
                                            if (binding10 != null) {
                                                binding10.labelTwo.setText(buttonText);
                                                HomeBinding binding11 = this.binding;
                                                if (binding11 != null) {
                                                    ((AppCompatImageView) binding11.iconThree).setImageResource(R.drawable.ic_crown_subscribe);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        // Ordinal 2: no call-to-action is shown and buttonText is not used.
                        // bottomLayout is INVISIBLE, keeping its space, while contentLayout,
                        // iconThree and labelTwo are GONE.
                        HomeBinding binding12 = this.binding;
                        if (binding12 != null) {
                            binding12.contentLayout.setVisibility(8);
                            HomeBinding binding13 = this.binding;
                            if (binding13 != null) {
                                ((AppCompatImageView) binding13.iconThree).setVisibility(8);
                                HomeBinding binding14 = this.binding;
                                if (binding14 != null) {
                                    ((LinearLayout) binding14.bottomLayout).setVisibility(4);
                                    HomeBinding binding15 = this.binding;
                                    if (binding15 != null) {
                                        binding15.labelTwo.setVisibility(8);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    // Ordinal 1: the same views as ordinals 0 and 3 are shown, with the play icon.
                    HomeBinding binding16 = this.binding;
                    if (binding16 != null) {
                        ((LinearLayout) binding16.bottomLayout).setVisibility(0);
                        HomeBinding binding17 = this.binding;
                        if (binding17 != null) {
                            ((AppCompatImageView) binding17.iconThree).setVisibility(0);
                            HomeBinding binding18 = this.binding;
                            if (binding18 != null) {
                                binding18.labelTwo.setVisibility(0);
                                HomeBinding binding19 = this.binding;
                                if (binding19 != null) {
                                    binding19.contentLayout.setVisibility(8);
                                    HomeBinding binding20 = this.binding;
                                    if (binding20 != null) {
                                        binding20.labelTwo.setText(buttonText);
                                        HomeBinding binding21 = this.binding;
                                        if (binding21 != null) {
                                            ((AppCompatImageView) binding21.iconThree).setImageResource(R.drawable.ic_play_black);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                // Ordinal 0: the bottom button shows buttonText with the more-information icon and
                // contentLayout is hidden.
                HomeBinding binding22 = this.binding;
                if (binding22 != null) {
                    ((LinearLayout) binding22.bottomLayout).setVisibility(0);
                    HomeBinding binding23 = this.binding;
                    if (binding23 != null) {
                        ((AppCompatImageView) binding23.iconThree).setVisibility(0);
                        HomeBinding binding24 = this.binding;
                        if (binding24 != null) {
                            binding24.labelTwo.setVisibility(0);
                            HomeBinding binding25 = this.binding;
                            if (binding25 != null) {
                                binding25.contentLayout.setVisibility(8);
                                HomeBinding binding26 = this.binding;
                                if (binding26 != null) {
                                    binding26.labelTwo.setText(buttonText);
                                    HomeBinding binding27 = this.binding;
                                    if (binding27 != null) {
                                        ((AppCompatImageView) binding27.iconThree).setImageResource(R.drawable.ic_more_information_black);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Intrinsics.areEqual is null-safe, so a null content_type takes the non-banner path.
            if (Intrinsics.areEqual(rank.getContent_type(), "banner")) {
                // Banner items get no title, tags or synopsis here; setPreviewMode hides those
                // views instead, and previewTags stays empty.
                this.setPreviewMode(true, false);
            } else {
                MovieShowInfo movieShowInfo = rank.getMovieShowInfo();
                // The shared formatter instance is needed for the instance methods buildMovieTags
                // and buildSportTags; the other formatter calls in this method are static.
                ContentMetadataFormatter contentMetadataFormatter = SerdeUtils.lock;
                // Movie info takes precedence: the sport is consulted only when getMovieShowInfo
                // returns null.
                if (movieShowInfo != null) {
                    MovieShowInfo movieShowInfo2 = rank.getMovieShowInfo();
                    if (movieShowInfo2 != null) {
                        HomeBinding binding28 = this.binding;
                        if (binding28 != null) {
                            ((RecyclerView) binding28.sixthInput).setVisibility(0);
                            HomeBinding binding29 = this.binding;
                            if (binding29 != null) {
                                binding29.labelFour.setVisibility(0);
                                // A non-empty URL puts the title image into keypad and hides
                                // labelSix; an empty one writes the name into labelSix with a fade
                                // and hides keypad. The result must not be null, since length is
                                // called on it.
                                String titleImageUrl = ContentHelper.getTitleImageUrl(movieShowInfo2, null, 2);
                                if (titleImageUrl.length() != 0) {
                                    int previewImageWidth = ImageLoader.previewImageWidth;
                                    HomeBinding binding30 = this.binding;
                                    if (binding30 != null) {
                                        ImageLoader.loadCustomImage(titleImageUrl, (CustomImageView) binding30.keypad);
                                        HomeBinding binding31 = this.binding;
                                        if (binding31 != null) {
                                            ((CustomImageView) binding31.keypad).setVisibility(0);
                                            HomeBinding binding32 = this.binding;
                                            if (binding32 != null) {
                                                binding32.labelSix.setVisibility(8);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    HomeBinding binding33 = this.binding;
                                    if (binding33 != null) {
                                        TvCustomTextView homeScreenPreviewTitleTextView = binding33.labelSix;
                                        Intrinsics.checkNotNullExpressionValue(homeScreenPreviewTitleTextView, "homeScreenPreviewTitleTextView");
                                        // fromHtmlCompat decodes the HTML in the name, and
                                        // toString drops any styling spans, so only plain text is
                                        // faded in.
                                        CommonUtils.setTextWithFade(homeScreenPreviewTitleTextView, ContentHelper.fromHtmlCompat(movieShowInfo2.getName()).toString());
                                        HomeBinding binding34 = this.binding;
                                        if (binding34 != null) {
                                            ((CustomImageView) binding34.keypad).setVisibility(8);
                                            HomeBinding binding35 = this.binding;
                                            if (binding35 != null) {
                                                binding35.labelSix.setVisibility(0);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                HomeBinding binding36 = this.binding;
                                if (binding36 != null) {
                                    // labelFour gets the content type label whether or not a title
                                    // image was found.
                                    String contentTypeLabel = ContentMetadataFormatter.getContentTypeLabel(movieShowInfo2);
                                    binding36.labelFour.setText(contentTypeLabel);
                                    Collection<WhereToWatch> whereToWatch = movieShowInfo2.getWhereToWatch();
                                    // A null or empty where-to-watch list hides labelFive.
                                    // Otherwise only the first entry counts: its provider's name,
                                    // or an empty string when the provider or its name is null, in
                                    // which case labelFive is VISIBLE but blank.
                                    if (whereToWatch == null || whereToWatch.isEmpty()) {
                                        HomeBinding binding37 = this.binding;
                                        if (binding37 != null) {
                                            binding37.labelFive.setVisibility(8);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        HomeBinding binding38 = this.binding;
                                        if (binding38 != null) {
                                            Provider provider = movieShowInfo2.getWhereToWatch().get(0).getProvider();
                                            if (provider == null || (str = provider.getName()) == null) {
                                                str = "";
                                            }
                                            binding38.labelFive.setText(str);
                                            HomeBinding binding39 = this.binding;
                                            if (binding39 != null) {
                                                binding39.labelFive.setVisibility(0);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    ArrayList arrayList = this.previewTags;
                                    // Tags are appended to the list cleared at the start, so only
                                    // this item's tags remain.
                                    arrayList.addAll(contentMetadataFormatter.buildMovieTags(movieShowInfo2));
                                    // firstNonEmpty picks between the full and short synopsis; a
                                    // null or empty result hides labelThree instead of showing
                                    // blank text.
                                    String firstNonEmpty = ContentMetadataFormatter.firstNonEmpty(movieShowInfo2.getFullSynopsis(), movieShowInfo2.getShort_synopsis());
                                    if (firstNonEmpty == null || firstNonEmpty.length() == 0) {
                                        HomeBinding binding40 = this.binding;
                                        if (binding40 != null) {
                                            binding40.labelThree.setVisibility(8);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        HomeBinding binding41 = this.binding;
                                        if (binding41 != null) {
                                            // Unlike the title, the synopsis is set as the Spanned
                                            // returned by fromHtmlCompat without toString, so its
                                            // formatting is kept.
                                            binding41.labelThree.setText(ContentHelper.fromHtmlCompat(firstNonEmpty));
                                            HomeBinding binding42 = this.binding;
                                            if (binding42 != null) {
                                                binding42.labelThree.setVisibility(0);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    // The sport branch writes the same views as the movie branch from the sport's
                    // own title image, type label, tags, synopsis and where-to-watch list; only
                    // the order of the synopsis and provider steps differs, which does not change
                    // what is shown.
                    Sport sport = rank.getSport();
                    if (sport != null) {
                        HomeBinding binding43 = this.binding;
                        if (binding43 != null) {
                            ((RecyclerView) binding43.sixthInput).setVisibility(0);
                            HomeBinding binding44 = this.binding;
                            if (binding44 != null) {
                                binding44.labelFour.setVisibility(0);
                                String sportTitleImageUrl = ContentHelper.getSportTitleImageUrl(sport);
                                // Same rule as the movie title: a non-empty sport image URL means
                                // the image, an empty one means the faded text name.
                                if (sportTitleImageUrl.length() != 0) {
                                    int previewImageWidth2 = ImageLoader.previewImageWidth;
                                    HomeBinding binding45 = this.binding;
                                    if (binding45 != null) {
                                        ImageLoader.loadCustomImage(sportTitleImageUrl, (CustomImageView) binding45.keypad);
                                        HomeBinding binding46 = this.binding;
                                        if (binding46 != null) {
                                            ((CustomImageView) binding46.keypad).setVisibility(0);
                                            HomeBinding binding47 = this.binding;
                                            if (binding47 != null) {
                                                binding47.labelSix.setVisibility(8);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    HomeBinding binding48 = this.binding;
                                    if (binding48 != null) {
                                        TvCustomTextView homeScreenPreviewTitleTextView2 = binding48.labelSix;
                                        Intrinsics.checkNotNullExpressionValue(homeScreenPreviewTitleTextView2, "homeScreenPreviewTitleTextView");
                                        CommonUtils.setTextWithFade(homeScreenPreviewTitleTextView2, ContentHelper.fromHtmlCompat(sport.getName()).toString());
                                        HomeBinding binding49 = this.binding;
                                        if (binding49 != null) {
                                            ((CustomImageView) binding49.keypad).setVisibility(8);
                                            HomeBinding binding50 = this.binding;
                                            if (binding50 != null) {
                                                binding50.labelSix.setVisibility(0);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                HomeBinding binding51 = this.binding;
                                if (binding51 != null) {
                                    String sportTypeLabel = ContentMetadataFormatter.getSportTypeLabel(sport);
                                    binding51.labelFour.setText(sportTypeLabel);
                                    ArrayList arrayList2 = this.previewTags;
                                    arrayList2.addAll(contentMetadataFormatter.buildSportTags(sport));
                                    String firstNonEmpty2 = ContentMetadataFormatter.firstNonEmpty(sport.getFullSynopsis(), sport.getShortSynopsis());
                                    if (firstNonEmpty2 == null || firstNonEmpty2.length() == 0) {
                                        HomeBinding binding52 = this.binding;
                                        if (binding52 != null) {
                                            binding52.labelThree.setVisibility(8);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        HomeBinding binding53 = this.binding;
                                        if (binding53 != null) {
                                            binding53.labelThree.setText(ContentHelper.fromHtmlCompat(firstNonEmpty2));
                                            HomeBinding binding54 = this.binding;
                                            if (binding54 != null) {
                                                binding54.labelThree.setVisibility(0);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    Collection<WhereToWatch> whereToWatch2 = sport.getWhereToWatch();
                                    if (whereToWatch2 == null || whereToWatch2.isEmpty()) {
                                        HomeBinding binding55 = this.binding;
                                        if (binding55 != null) {
                                            binding55.labelFive.setVisibility(8);
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        HomeBinding binding56 = this.binding;
                                        if (binding56 != null) {
                                            ArrayList<WhereToWatch> whereToWatch3 = sport.getWhereToWatch();
                                            // The list is read a second time; checkNotNull makes a
                                            // null on this read fail at once rather than inside
                                            // get.
                                            Intrinsics.checkNotNull(whereToWatch3);
                                            Provider provider2 = whereToWatch3.get(0).getProvider();
                                            if (provider2 == null || (str = provider2.getName()) == null) {
                                                str = "";
                                            }
                                            binding56.labelFive.setText(str);
                                            HomeBinding binding57 = this.binding;
                                            if (binding57 != null) {
                                                binding57.labelFive.setVisibility(0);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                // A null or any other template name gives the regular layout. Banner items never
                // reach this point, because the banner check comes first.
                if (Intrinsics.areEqual(rank.getTemplateName(), "upcoming_releases")) {
                    this.setPreviewMode(false, true);
                } else {
                    this.setPreviewMode(false, false);
                }
            }
            HomeBinding binding58 = this.binding;
            if (binding58 != null) {
                ((RecyclerView) binding58.sixthInput).setVisibility(this.previewTags.isEmpty() ? 4 : 0);
                ContentAdapter contentAdapter = this.previewTagsAdapter;
                if (contentAdapter != null) {
                    // The whole tag list was replaced, so a full data-set refresh is used rather
                    // than item-level notifications.
                    contentAdapter.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mPreviewTagsAdapter");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Reverses expandPreview: fades the background list in, shows the sections and grows the
     * details layout from the collapsed to the expanded height in 500 ms, then rebinds the item at
     * currentPosition. It does nothing at all while sectionLayout is already VISIBLE, so a second
     * call in a row changes nothing. It does not schedule auto-scroll.
     */
    public final void showPreview() {
        HomeBinding binding = this.binding;
        if (binding != null) {
            // getVisibility() != 0 is true for both INVISIBLE (4) and GONE (8), so either hidden
            // state lets the preview come back.
            if (((LinearLayout) binding.sectionLayout).getVisibility() != 0) {
                HomeBinding binding2 = this.binding;
                if (binding2 != null) {
                    RecyclerView homeScreenPreviewBackgroundViewPager = (RecyclerView) binding2.fifthInput;
                    Intrinsics.checkNotNullExpressionValue(homeScreenPreviewBackgroundViewPager, "homeScreenPreviewBackgroundViewPager");
                    CommonUtils.fadeIn(homeScreenPreviewBackgroundViewPager, 500L, null);
                    HomeBinding binding3 = this.binding;
                    if (binding3 != null) {
                        ((LinearLayout) binding3.sectionLayout).setVisibility(0);
                        HomeBinding binding4 = this.binding;
                        if (binding4 != null) {
                            ((LinearLayout) binding4.listContainer).setVisibility(0);
                            HomeBinding binding5 = this.binding;
                            if (binding5 != null) {
                                ((ConstraintLayout) binding5.confirmButton).setVisibility(0);
                                HomeBinding binding6 = this.binding;
                                if (binding6 != null) {
                                    ConstraintLayout homeScreenPreviewDetailsLayout = (ConstraintLayout) binding6.confirmButton;
                                    Intrinsics.checkNotNullExpressionValue(homeScreenPreviewDetailsLayout, "homeScreenPreviewDetailsLayout");
                                    ValueAnimator animator = ValueAnimator.ofInt(
                                            (int) (this.getResources().getDimension(R.dimen.home_carousel_height_collapse) / this.getResources().getDisplayMetrics().density),
                                            (int) (this.getResources().getDimension(R.dimen.home_carousel_height_expand) / this.getResources().getDisplayMetrics().density));
                                    animator.setDuration(500L);
                                    animator.setInterpolator(new AccelerateInterpolator());
                                    animator.addUpdateListener(new AnimatedLayoutUpdater(homeScreenPreviewDetailsLayout, 1));
                                    animator.start();
                                    // With an empty previewItems nothing is bound, and the details
                                    // keep whatever they showed before.
                                    if (!this.previewItems.isEmpty()) {
                                        ArrayList arrayList = this.previewItems;
                                        Object obj = arrayList.get(this.currentPosition);
                                        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                                        this.bindPreview((Rank) obj);
                                        return;
                                    }
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Posts autoScrollRunnable once. It posts only while nothing is pending through the flag and
     * previewItems is not empty, and the flag is set in the same call; in this class only
     * cancelAutoScroll clears it. Example: restoreFocus in banner mode calls this from
     * onCreateView and again from onResume, and if the first run is still pending, the second call
     * finds the flag true and posts nothing.
     */
    public final void scheduleAutoScroll(long delayMillis) {
        if (!this.autoScrollScheduled && !this.previewItems.isEmpty()) {
            // postDelayed queues the runnable on the main looper; it runs delayMillis later unless
            // cancelAutoScroll removes it first.
            this.handler.postDelayed(this.autoScrollRunnable, delayMillis);
            this.autoScrollScheduled = true;
        }
    }

    /**
     * Drops the pending auto-scroll, but only when the flag says one is pending; with the flag
     * false it removes nothing. removeCallbacks takes out autoScrollRunnable, and
     * removeCallbacksAndMessages(null) then empties the handler of everything else too. The flag
     * is reset so the next scheduleAutoScroll can post again.
     */
    public final void cancelAutoScroll() {
        if (this.autoScrollScheduled) {
            this.handler.removeCallbacks(this.autoScrollRunnable);
            this.handler.removeCallbacksAndMessages(null);
            this.autoScrollScheduled = false;
        }
    }

    /**
     * Marks the dot whose position in dotViews equals currentPosition as selected and all others
     * as unselected. Example: with four dots and currentPosition 2, dot 2 is selected and dots 0,
     * 1 and 3 are not; if currentPosition is at or past the number of dots, no dot is selected.
     * The negative-index check only fires if the counter overflows int.
     */
    public final void updatePagerDots() {
        int index = 0;
        for (Object obj : this.dotViews) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ((ImageView) obj).setImageResource(index == this.currentPosition ? R.drawable.shape_pager_dot_selected : R.drawable.shape_pager_dot_unselected);
            index = nextIndex;
        }
    }

    /**
     * Turns banner mode on and fetches TvHomeViewModel from this fragment's own ViewModelStore,
     * then starts its initial load. The key is the default ViewModelProvider key prefix followed
     * by the class's qualified name, the same key onCreateView uses for its own lookup.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Banner mode is on from creation, before any view exists, so the first restoreFocus
        // already takes the banner path.
        this.isBannerMode = true;
        ViewModelStore store = this.getViewModelStore();
        ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
        CreationExtras defaultExtras = this.getDefaultViewModelCreationExtras();
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(defaultExtras, "defaultCreationExtras");
        CardHolderBinding cardHolderBinding = new CardHolderBinding(store, factory, defaultExtras);
        // Reflection.getOrCreateKotlinClass gives the KClass whose qualified name forms the view
        // model key.
        KClass<TvHomeViewModel> kClass = Reflection.getOrCreateKotlinClass(TvHomeViewModel.class);
        String qualifiedName = kClass.getQualifiedName();
        // getQualifiedName returns null for local and anonymous classes, which cannot be keyed
        // this way, so that case throws.
        if (qualifiedName != null) {
            TvHomeViewModel model = (TvHomeViewModel) cardHolderBinding.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
            this.tvHomeViewModel = model;
            // The load runs on the IO dispatcher in the view model's scope, so it is tied to the
            // view model's life rather than the fragment's view and is cancelled when the view
            // model is cleared.
            BuildersKt.launch(CommonUtils.getViewModelScope(model), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TvHomeLoadContinuation(model, null));
            return;
        }
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
    }

    /**
     * Inflates fragment_home without attaching it to the container, as a fragment's view must be,
     * then looks up each required child by id. The binding is built only when every lookup
     * succeeds; then the sectionLayout listeners, both horizontal lists and their adapters are set
     * up, the host is told about this fragment, focus is placed and the view model's LiveData
     * fields are observed. The inflater parameter is null-checked, but the fragment's own
     * getLayoutInflater does the inflating.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = this.getLayoutInflater().inflate(R.layout.fragment_home, viewGroup, false);
        int viewId = R.id.browse_frame;
        // viewId always holds the id being looked up, so when a lookup returns null the exception
        // at the end can name the missing view.
        BrowseFrameLayout browseFrameLayout = (BrowseFrameLayout) ViewBindings.findChildViewById(inflate, viewId);
        if (browseFrameLayout != null) {
            viewId = R.id.gradient;
            View findViewByIdRecursive = ViewBindings.findChildViewById(inflate, viewId);
            if (findViewByIdRecursive != null) {
                viewId = R.id.gradient_bottom;
                View findViewByIdRecursive2 = ViewBindings.findChildViewById(inflate, viewId);
                if (findViewByIdRecursive2 != null) {
                    viewId = R.id.gradient_to_right;
                    View findViewByIdRecursive3 = ViewBindings.findChildViewById(inflate, viewId);
                    if (findViewByIdRecursive3 != null) {
                        viewId = R.id.home_screen_banner_button_bg;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                        if (linearLayout != null) {
                            viewId = R.id.home_screen_banner_button_text;
                            TvCustomTextView tvCustomTextView = (TvCustomTextView) ViewBindings.findChildViewById(inflate, viewId);
                            if (tvCustomTextView != null) {
                                viewId = R.id.home_screen_banner_spotlight_button_icon;
                                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                                if (appCompatImageView != null) {
                                    viewId = R.id.home_screen_curosel_button_bg;
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                                    if (linearLayout2 != null) {
                                        viewId = R.id.home_screen_curosel_button_text;
                                        TvCustomTextView tvCustomTextView2 = (TvCustomTextView) ViewBindings.findChildViewById(inflate, viewId);
                                        if (tvCustomTextView2 != null) {
                                            viewId = R.id.home_screen_preview_background_row_image;
                                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                                            if (appCompatImageView2 != null) {
                                                viewId = R.id.home_screen_preview_background_view_pager;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, viewId);
                                                if (recyclerView != null) {
                                                    viewId = R.id.home_screen_preview_detail_text_view;
                                                    TvCustomTextView tvCustomTextView3 = (TvCustomTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                    if (tvCustomTextView3 != null) {
                                                        viewId = R.id.home_screen_preview_details_layout;
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                        if (constraintLayout != null) {
                                                            viewId = R.id.home_screen_preview_genere_text_view;
                                                            TvCustomTextView tvCustomTextView4 = (TvCustomTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                            if (tvCustomTextView4 != null) {
                                                                viewId = R.id.home_screen_preview_provider_name;
                                                                TvCustomTextView tvCustomTextView5 = (TvCustomTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                if (tvCustomTextView5 != null) {
                                                                    viewId = R.id.home_screen_preview_tags_recycler_view;
                                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, viewId);
                                                                    if (recyclerView2 != null) {
                                                                        viewId = R.id.home_screen_preview_title_text_view;
                                                                        TvCustomTextView tvCustomTextView6 = (TvCustomTextView) ViewBindings.findChildViewById(inflate, viewId);
                                                                        if (tvCustomTextView6 != null) {
                                                                            viewId = R.id.home_screen_row_fragment;
                                                                            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(inflate, viewId);
                                                                            if (fragmentContainerView != null) {
                                                                                viewId = R.id.home_screen_spotlight_button_icon;
                                                                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                if (appCompatImageView3 != null) {
                                                                                    viewId = R.id.iv_app_logo;
                                                                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                    if (appCompatImageView4 != null) {
                                                                                        viewId = R.id.iv_home_screen_preview_title;
                                                                                        CustomImageView customImageView = (CustomImageView) ViewBindings.findChildViewById(inflate, viewId);
                                                                                        if (customImageView != null) {
                                                                                            viewId = R.id.loader_home_row;
                                                                                            Loader loader = (Loader) ViewBindings.findChildViewById(inflate, viewId);
                                                                                            if (loader != null) {
                                                                                                viewId = R.id.pager_dots_layout;
                                                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                if (linearLayout3 != null) {
                                                                                                    viewId = R.id.preview_carousel_focus_helper;
                                                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                    if (linearLayout4 != null) {
                                                                                                        viewId = R.id.shimmer_home_banner;
                                                                                                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                        if (shimmerFrameLayout != null) {
                                                                                                            viewId = R.id.shimmer_home_rows;
                                                                                                            ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                            if (shimmerFrameLayout2 != null) {
                                                                                                                viewId = R.id.title_frame;
                                                                                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, viewId);
                                                                                                                if (frameLayout != null) {
                                                                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                                                                                    // The root view is cast to ConstraintLayout, so the
                                                                                                                    // layout's root element has to be one.
                                                                                                                    this.binding = new HomeBinding(constraintLayout2, browseFrameLayout, findViewByIdRecursive, findViewByIdRecursive2, findViewByIdRecursive3, linearLayout, tvCustomTextView, appCompatImageView, linearLayout2, tvCustomTextView2, appCompatImageView2, recyclerView, tvCustomTextView3, constraintLayout, tvCustomTextView4, tvCustomTextView5, recyclerView2, tvCustomTextView6, fragmentContainerView, appCompatImageView3, appCompatImageView4, customImageView, loader, linearLayout3, linearLayout4, shimmerFrameLayout, shimmerFrameLayout2);
                                                                                                                    // Attached before the layout managers and adapters
                                                                                                                    // of the preview lists are set below.
                                                                                                                    this.scrollHelper.attach(recyclerView);
                                                                                                                    HomeBinding homeBinding = this.binding;
                                                                                                                    if (homeBinding != null) {
                                                                                                                        ((LinearLayout) homeBinding.sectionLayout).setOnClickListener(new ClickActionListener(this, 21));
                                                                                                                        HomeBinding homeBinding2 = this.binding;
                                                                                                                        if (homeBinding2 != null) {
                                                                                                                            ((LinearLayout) homeBinding2.sectionLayout).setOnFocusChangeListener(new FocusChangeDispatcher(this, 23));
                                                                                                                            HomeBinding homeBinding3 = this.binding;
                                                                                                                            if (homeBinding3 != null) {
                                                                                                                                ((LinearLayout) homeBinding3.sectionLayout).setOnKeyListener(new TvKeyListener(this, 5));
                                                                                                                                // Both adapters are created here, before any item
                                                                                                                                // can be bound, since bindPreview notifies
                                                                                                                                // previewTagsAdapter and throws while it is unset.
                                                                                                                                this.previewTagsAdapter = new ContentAdapter(3);
                                                                                                                                this.previewPagerAdapter = new ContentAdapter(5);
                                                                                                                                HomeBinding homeBinding4 = this.binding;
                                                                                                                                if (homeBinding4 != null) {
                                                                                                                                    RecyclerView recyclerView3 = (RecyclerView) homeBinding4.sixthInput;
                                                                                                                                    // Orientation 0 is LinearLayoutManager.HORIZONTAL,
                                                                                                                                    // not reversed, so the tags list and the background
                                                                                                                                    // list both scroll sideways.
                                                                                                                                    recyclerView3.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
                                                                                                                                    ContentAdapter contentAdapter = this.previewTagsAdapter;
                                                                                                                                    if (contentAdapter != null) {
                                                                                                                                        recyclerView3.setAdapter(contentAdapter);
                                                                                                                                        HomeBinding homeBinding5 = this.binding;
                                                                                                                                        if (homeBinding5 != null) {
                                                                                                                                            RecyclerView recyclerView4 = (RecyclerView) homeBinding5.fifthInput;
                                                                                                                                            recyclerView4.getContext();
                                                                                                                                            recyclerView4.setLayoutManager(new LinearLayoutManager(this.getContext(), 0, false));
                                                                                                                                            ContentAdapter contentAdapter2 = this.previewPagerAdapter;
                                                                                                                                            if (contentAdapter2 != null) {
                                                                                                                                                recyclerView4.setAdapter(contentAdapter2);
                                                                                                                                                HomeBinding homeBinding6 = this.binding;
                                                                                                                                                if (homeBinding6 != null) {
                                                                                                                                                    ((BrowseFrameLayout) homeBinding6.applyButton).setPadding(0, 0, 0, 0);
                                                                                                                                                    // The host activity is told about this fragment only
                                                                                                                                                    // when homeCallback is set.
                                                                                                                                                    TvHomeHost navigator = this.homeCallback;
                                                                                                                                                    // The cast is unchecked, so homeCallback must be a
                                                                                                                                                    // TvNewHomeActivity here; any other TvHomeHost would
                                                                                                                                                    // throw ClassCastException.
                                                                                                                                                    if (navigator != null) {
                                                                                                                                                        ((TvNewHomeActivity) navigator).registerHomeFragment(this);
                                                                                                                                                    }
                                                                                                                                                    // Focus is placed before any LiveData has delivered;
                                                                                                                                                    // while previewItems is still empty, the banner path
                                                                                                                                                    // requests focus but scheduleAutoScroll posts
                                                                                                                                                    // nothing.
                                                                                                                                                    this.restoreFocus();
                                                                                                                                                    ViewModelStore store = this.getViewModelStore();
                                                                                                                                                    ViewModelProvider.Factory factory = this.getDefaultViewModelProviderFactory();
                                                                                                                                                    CreationExtras defaultExtras = this.getDefaultViewModelCreationExtras();
                                                                                                                                                    Intrinsics.checkNotNullParameter(store, "store");
                                                                                                                                                    Intrinsics.checkNotNullParameter(factory, "factory");
                                                                                                                                                    Intrinsics.checkNotNullParameter(defaultExtras, "defaultCreationExtras");
                                                                                                                                                    CardHolderBinding cardHolderBinding = new CardHolderBinding(store, factory, defaultExtras);
                                                                                                                                                    KClass<TvHomeViewModel> kClass = Reflection.getOrCreateKotlinClass(TvHomeViewModel.class);
                                                                                                                                                    String qualifiedName = kClass.getQualifiedName();
                                                                                                                                                    if (qualifiedName != null) {
                                                                                                                                                        // Same store and key as in onCreate; the result is
                                                                                                                                                        // assigned to tvHomeViewModel again before its
                                                                                                                                                        // fields are observed.
                                                                                                                                                        TvHomeViewModel model = (TvHomeViewModel) cardHolderBinding.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);
                                                                                                                                                        this.tvHomeViewModel = model;
                                                                                                                                                        // Observers use the view's lifecycle owner, so
                                                                                                                                                        // LiveData drops them when the view is destroyed and
                                                                                                                                                        // a recreated view registers a fresh set without
                                                                                                                                                        // duplicates.
                                                                                                                                                        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
                                                                                                                                                        TvNewHomeCallback accountFragment = new TvNewHomeCallback(this, 0);
                                                                                                                                                        // Eight LiveData streams are observed, each through
                                                                                                                                                        // its own TvNewHomeCallback index 0 to 7 wrapped in a
                                                                                                                                                        // FunctionHolder.
                                                                                                                                                        model.topTenLiveData.observe(viewLifecycleOwner, new FunctionHolder(18, accountFragment));
                                                                                                                                                        TvHomeViewModel tvHomeViewModel = this.tvHomeViewModel;
                                                                                                                                                        if (tvHomeViewModel != null) {
                                                                                                                                                            LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
                                                                                                                                                            TvNewHomeCallback accountFragment2 = new TvNewHomeCallback(this, 1);
                                                                                                                                                            tvHomeViewModel.pinLiveData.observe(viewLifecycleOwner2, new FunctionHolder(18, accountFragment2));
                                                                                                                                                            TvHomeViewModel tvHomeViewModel2 = this.tvHomeViewModel;
                                                                                                                                                            if (tvHomeViewModel2 != null) {
                                                                                                                                                                LifecycleOwner viewLifecycleOwner3 = this.getViewLifecycleOwner();
                                                                                                                                                                TvNewHomeCallback accountFragment3 = new TvNewHomeCallback(this, 2);
                                                                                                                                                                tvHomeViewModel2.favouriteChannelsLiveData.observe(viewLifecycleOwner3, new FunctionHolder(18, accountFragment3));
                                                                                                                                                                TvHomeViewModel tvHomeViewModel3 = this.tvHomeViewModel;
                                                                                                                                                                if (tvHomeViewModel3 != null) {
                                                                                                                                                                    LifecycleOwner viewLifecycleOwner4 = this.getViewLifecycleOwner();
                                                                                                                                                                    TvNewHomeCallback accountFragment4 = new TvNewHomeCallback(this, 3);
                                                                                                                                                                    tvHomeViewModel3.widgetsLiveData.observe(viewLifecycleOwner4, new FunctionHolder(18, accountFragment4));
                                                                                                                                                                    TvHomeViewModel tvHomeViewModel4 = this.tvHomeViewModel;
                                                                                                                                                                    if (tvHomeViewModel4 != null) {
                                                                                                                                                                        LifecycleOwner viewLifecycleOwner5 = this.getViewLifecycleOwner();
                                                                                                                                                                        TvNewHomeCallback accountFragment5 = new TvNewHomeCallback(this, 4);
                                                                                                                                                                        tvHomeViewModel4.playerLiveData.observe(viewLifecycleOwner5, new FunctionHolder(18, accountFragment5));
                                                                                                                                                                        TvHomeViewModel tvHomeViewModel5 = this.tvHomeViewModel;
                                                                                                                                                                        if (tvHomeViewModel5 != null) {
                                                                                                                                                                            LifecycleOwner viewLifecycleOwner6 = this.getViewLifecycleOwner();
                                                                                                                                                                            TvNewHomeCallback accountFragment6 = new TvNewHomeCallback(this, 5);
                                                                                                                                                                            tvHomeViewModel5.detailLiveData.observe(viewLifecycleOwner6, new FunctionHolder(18, accountFragment6));
                                                                                                                                                                            TvHomeViewModel tvHomeViewModel6 = this.tvHomeViewModel;
                                                                                                                                                                            if (tvHomeViewModel6 != null) {
                                                                                                                                                                                LifecycleOwner viewLifecycleOwner7 = this.getViewLifecycleOwner();
                                                                                                                                                                                TvNewHomeCallback accountFragment7 = new TvNewHomeCallback(this, 6);
                                                                                                                                                                                tvHomeViewModel6.loadingLiveData.observe(viewLifecycleOwner7, new FunctionHolder(18, accountFragment7));
                                                                                                                                                                                TvHomeViewModel tvHomeViewModel7 = this.tvHomeViewModel;
                                                                                                                                                                                if (tvHomeViewModel7 != null) {
                                                                                                                                                                                    LifecycleOwner viewLifecycleOwner8 = this.getViewLifecycleOwner();
                                                                                                                                                                                    TvNewHomeCallback accountFragment8 = new TvNewHomeCallback(this, 7);
                                                                                                                                                                                    tvHomeViewModel7.languageLiveData.observe(viewLifecycleOwner8, new FunctionHolder(18, accountFragment8));
                                                                                                                                                                                    HomeBinding homeBinding7 = this.binding;
                                                                                                                                                                                    if (homeBinding7 != null) {
                                                                                                                                                                                        ConstraintLayout root = homeBinding7.root;
                                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                                                                                                                                                        // Reached only when every view was found and every
                                                                                                                                                                                        // observer registered.
                                                                                                                                                                                        return root;
                                                                                                                                                                                    }
                                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                                    throw null;
                                                                                                                                                                                }
                                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("tvHomeViewModel");
                                                                                                                                                                                throw null;
                                                                                                                                                                            }
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("tvHomeViewModel");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("tvHomeViewModel");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("tvHomeViewModel");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("tvHomeViewModel");
                                                                                                                                                                throw null;
                                                                                                                                                            }
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("tvHomeViewModel");
                                                                                                                                                            throw null;
                                                                                                                                                        }
                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("tvHomeViewModel");
                                                                                                                                                        throw null;
                                                                                                                                                    }
                                                                                                                                                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
                                                                                                                                                }
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                throw null;
                                                                                                                                            }
                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("mRecyclerViewPagerAdapter");
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mPreviewTagsAdapter");
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                    throw null;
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
        // Reached only when a lookup returned null; getResourceName turns viewId into the resource
        // name, so a missing pager_dots_layout, for example, is reported by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    /**
     * Stops any trailer preview and puts the row image back in its place.
     */
    public final void releasePlayer() {
        // Pending starts are dropped first, so nothing queued runs after the players are released.
        this.playerHandler.removeCallbacksAndMessages(null);
        // The YouTube view is released only when both the holder and its view exist.
        CardHolderBinding holder = this.youtubePlayerHolder;
        if (holder != null && holder.getYouTubePlayerView() != null) {
            ((YouTubePlayerView) holder.getYouTubePlayerView()).release();
        }
        PlayerController player = this.previewPlayer;
        if (player != null) {
            player.release();
        }
        HomeBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // exo_preview_player and youtube_preview_trailer_parent are found on the root rather than
        // through the binding, so the inflated layout must contain both ids, or findViewById
        // returns null and setVisibility throws.
        binding.root.findViewById(R.id.exo_preview_player).setVisibility(View.GONE);
        // Clearing the holder after release makes a later releasePlayer skip the YouTube view.
        this.youtubePlayerHolder = null;
        binding.root.findViewById(R.id.youtube_preview_trailer_parent).setVisibility(View.GONE);
    }

    /**
     * Event 20 shows the row image again and stops any trailer preview.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(ContentEvent contentEvent) {
        Intrinsics.checkNotNullParameter(contentEvent, "messageEvent");
        // Any other event type is ignored. The EventBus delivers on the main thread, and only
        // between onStart and onStop, while this fragment is registered.
        if (contentEvent.type == 20) {
            HomeBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((AppCompatImageView) binding.iconTwo).setVisibility(View.VISIBLE);
            this.releasePlayer();
        }
    }

    /**
     * Players are released on every pause, so no preview keeps playing in the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.releasePlayer();
    }

    /**
     * Each resume places focus again and may start the what's-new load. The app_version preference
     * defaults to an empty string, so a missing value also differs from the version literal and
     * triggers the load; nothing here writes the preference, so every resume launches the loader
     * until other code stores the matching value.
     */
    @Override
    public void onResume() {
        super.onResume();
        // restoreFocus runs on every resume, so focus and, in banner mode, auto-scroll come back
        // whenever the fragment returns to the foreground.
        this.restoreFocus();
        String string = PrefsHelper.getPref("app_version", "");
        Intrinsics.checkNotNullExpressionValue(string, "getPref(...)");
        if (!Intrinsics.areEqual(string, "3.0.25")) {
            TvHomeViewModel tvHomeViewModel = this.tvHomeViewModel;
            // tvHomeViewModel is assigned in onCreate, which runs before any resume, so in the
            // normal lifecycle this check passes.
            if (tvHomeViewModel != null) {
                BuildersKt.launch(CommonUtils.getViewModelScope(tvHomeViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WhatsNewLoader(tvHomeViewModel, null));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("tvHomeViewModel");
                throw null;
            }
        }
    }

    /**
     * Registration with the default EventBus is paired with unregister in onStop; registering the
     * same subscriber twice makes EventBus throw, so the two calls must stay balanced.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    /**
     * Stops what should not outlive the visible screen: auto-scroll is cancelled before
     * super.onStop, the EventBus registration from onStart is undone, the stopHandler queue is
     * emptied and the error dialog is dismissed.
     */
    @Override
    public void onStop() {
        this.cancelAutoScroll();
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Pending posts on stopHandler are dropped so none runs while the fragment is stopped.
        this.stopHandler.removeCallbacksAndMessages(null);
        try {
            DialogFragment dialogFragment = this.errorDialog;
            if (dialogFragment != null) {
                // dismissAllowingStateLoss lets the dismissal go through even after the fragment's
                // state has been saved; any exception from it is caught and ignored, so onStop
                // always finishes.
                dialogFragment.dismissAllowingStateLoss();
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Connects the view to the activity: obtains the shared ContentViewModel from the host's store
     * and observes it, sets the focus search listener on applyButton, starts both placeholder
     * shimmers, notifies the host when it is a TvNewHomeActivity, records the screen view and,
     * when the ContentHelper platform check is true, starts a fetch on the home view model. The
     * shimmers started here are stopped by hideShimmerBanner, through bindPreview, and by
     * hideShimmerRows.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ContentViewModel contentViewModel;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        TimeoutActivity host = this.hostCallback;
        if (host != null) {
            // The activity's store is used instead of this fragment's, so the ContentViewModel is
            // shared with the host activity.
            ViewModelStore store = host.getViewModelStore();
            ViewModelProvider.Factory factory = host.getDefaultViewModelProviderFactory();
            CreationExtras defaultExtras = host.getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullParameter(store, "store");
            Intrinsics.checkNotNullParameter(factory, "factory");
            Intrinsics.checkNotNullParameter(defaultExtras, "defaultCreationExtras");
            CardHolderBinding cardHolderBinding = new CardHolderBinding(store, factory, defaultExtras);
            KClass<ContentViewModel> kClass = Reflection.getOrCreateKotlinClass(ContentViewModel.class);
            String qualifiedName = kClass.getQualifiedName();
            if (qualifiedName != null) {
                contentViewModel = (ContentViewModel) cardHolderBinding.get(kClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName);
            } else {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
            }
        } else {
            contentViewModel = null;
        }
        // Assigned even when null, so a view created without a host leaves no earlier shared view
        // model in place.
        this.sharedViewModel = contentViewModel;
        if (contentViewModel != null) {
            LiveData liveData = contentViewModel.liveData;
            if (liveData != null) {
                // Observed with the view lifecycle owner, so the TvEventDispatcher stops receiving
                // updates when the view is destroyed.
                liveData.observe(this.getViewLifecycleOwner(), new TvEventDispatcher(this, 1));
            }
        }
        HomeBinding homeBinding = this.binding;
        if (homeBinding != null) {
            ((BrowseFrameLayout) homeBinding.applyButton).setOnFocusSearchListener(new FocusSearchListener(this, 15));
            HomeBinding homeBinding2 = this.binding;
            if (homeBinding2 != null) {
                ShimmerFrameLayout shimmerHomeBanner = (ShimmerFrameLayout) homeBinding2.shimmerView;
                Intrinsics.checkNotNullExpressionValue(shimmerHomeBanner, "shimmerHomeBanner");
                // Both shimmers start as soon as the view exists and keep running until the first
                // item is bound and the rows helper is called.
                CommonUtils.showShimmer(shimmerHomeBanner);
                HomeBinding homeBinding3 = this.binding;
                if (homeBinding3 != null) {
                    ShimmerFrameLayout shimmerHomeRows = (ShimmerFrameLayout) homeBinding3.overlay;
                    Intrinsics.checkNotNullExpressionValue(shimmerHomeRows, "shimmerHomeRows");
                    CommonUtils.showShimmer(shimmerHomeRows);
                    TimeoutActivity currentActivity = this.hostCallback;
                    TvNewHomeActivity tvNewHomeActivity = null;
                    // Unlike the unchecked cast on homeCallback in onCreateView, here any other
                    // host type is simply skipped.
                    if (currentActivity instanceof TvNewHomeActivity) {
                        tvNewHomeActivity = (TvNewHomeActivity) currentActivity;
                    }
                    if (tvNewHomeActivity != null) {
                        tvNewHomeActivity.onHomeViewCreated();
                    }
                    // analyticsHelper must be set by now, or this throws after the shimmers have
                    // already started.
                    AnalyticsTracker analyticsTracker = this.analyticsHelper;
                    if (analyticsTracker != null) {
                        analyticsTracker.trackScreenView("home", "HomeFragment");
                        int keySizeBits = CryptoConstants.keySizeBits;
                        // Only when ContentHelper's platform check returns true is the extra fetch
                        // launched, on the IO dispatcher in the view model's scope; otherwise the
                        // method ends after the screen view is tracked.
                        if (ContentHelper.isJioTv()) {
                            TvHomeViewModel tvHomeViewModel = this.tvHomeViewModel;
                            if (tvHomeViewModel != null) {
                                BuildersKt.launch(CommonUtils.getViewModelScope(tvHomeViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TvHomeFetchCoroutine(tvHomeViewModel, null));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("tvHomeViewModel");
                                throw null;
                            }
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
