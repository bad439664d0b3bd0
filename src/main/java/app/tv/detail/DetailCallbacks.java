/*
 * Turns data delivered by the detail screen's observers into changes on a TvDetailFragment. Each
 * instance is bound to one fragment and one fixed kind. invoke switches on that kind and either
 * handles the value inline or passes it to one of four helpers grouped by payload: Boolean toggle
 * results, detail responses, widget responses and OneShot events. Each helper switches on the same
 * kind again, so a kind only ever reaches the branch that invoke routes it to. Every path reads or
 * writes the fragment's binding and its state fields (content, seasonId, episodeInfo,
 * playbackInfo, isLiked, isSeriesView, isDescriptionExpanded) and calls its static helpers
 * hideBanner, showContent and bindItem$default. The kind must match the type of value its observer
 * delivers, because invoke casts without checking.
 */
package app.tv.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel;

import app.base2.TimeoutActivity;

import app.binding.PlayerScreenBinding;

import app.metadata.CryptoConstants;
import app.metadata.Navigator;
import app.metadata.OneShot;

import app.dialog.ErrorDialogFragment;
import app.dialog.RateUsDialogFragment;

import app.account.ContentHelper;

import app.tv.home2.FinishActivityAction;

import app.model.MediaTitle;
import app.model.MovieShowInfo;
import app.model.NewDetailResponse;
import app.model.RemoveResponse;
import app.model.Sport;
import app.model.WatchProgress;
import app.model.WidgetDataResponse;

import app.model2.ShowPopupResponse;

import app.coroutines2.DialogStyle;

import app.coroutines.job.CommonUtils;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import kotlin.Pair;

/** Observer callbacks for {@link TvDetailFragment}; {@link #kind} selects which one runs. */
public final class DetailCallbacks extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed for the life of the instance and read again by invoke and by each helper. Kinds 0 to
     * 22 have their own routes. Any other value falls to invoke's default and then to
     * handleEvent's default, the no-internet dialog path.
     */
    public final int kind;
    /**
     * The one fragment that every branch reads and changes: its view binding, its content and id
     * fields, and the static helpers called on it.
     */
    public final TvDetailFragment fragment;

    /**
     * One instance is built per observer. The kind passed here decides for good which branch each
     * later value takes.
     */
    public DetailCallbacks(TvDetailFragment tvDetailFragment, int i) {
        // The 1 is the arity handed to Kotlin's Lambda base class, matching the single argument
        // that invoke takes.
        super(1);
        this.kind = i;
        this.fragment = tvDetailFragment;
    }

    /**
     * Reached from invoke only for kinds 19 and 20. Kind 19 treats the Boolean as the new
     * watchlist state and switches the button between its added and not-added looks. Kind 20 goes
     * to the default branch and marks the item liked. Both positive outcomes end in
     * promptRatingIfNeeded; the removal path never calls it.
     */
    public final void handleToggleResult(Boolean boolIsExpanded) {
        int i = this.kind;
        TvDetailFragment tvDetailFragment = this.fragment;
        switch (i) {
            case 19:
                // A null value throws NullPointerException here, so the kind 19 observer must
                // never deliver null.
                Intrinsics.checkNotNull(boolIsExpanded);
                // true means the item is now on the watchlist: the icon, tint, caption and
                // background all switch to the added set. The false branch restores the plain set,
                // with a colorBlack tint and the shape_pager_dot_selected background.
                if (boolIsExpanded.booleanValue()) {
                    // The flag is set before any view work, so it already reads true even if a
                    // later binding access throws.
                    tvDetailFragment.isDescriptionExpanded = true;
                    PlayerScreenBinding playerScreenBinding68 = tvDetailFragment.binding;
                    // Every binding read is guarded this way. An unset binding throws
                    // UninitializedPropertyAccessException, and the throw null after it is never
                    // reached.
                    if (playerScreenBinding68 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding68.ivAddToWatchlist.setImageResource(R.drawable.ic_black_tick);
                    int initFlag = CryptoConstants.initFlag;
                    PlayerScreenBinding playerScreenBinding69 = tvDetailFragment.binding;
                    if (playerScreenBinding69 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatImageView ivAddToWatchlist = playerScreenBinding69.ivAddToWatchlist;
                    Intrinsics.checkNotNullExpressionValue(ivAddToWatchlist, "ivAddToWatchlist");
                    // The tint is applied after the tick drawable is set, so it colours the new
                    // image rather than the old plus icon.
                    ContentHelper.tintIcon(ivAddToWatchlist, R.color.colorWhite);
                    // getContext() is null once the fragment is detached. The toast is then
                    // skipped, but the view updates before and after it still run.
                    Context context3 = tvDetailFragment.getContext();
                    if (context3 != null) {
                        CommonUtils.showToast(context3, tvDetailFragment.getString(R.string.added_watchlist));
                    }
                    PlayerScreenBinding playerScreenBinding70 = tvDetailFragment.binding;
                    if (playerScreenBinding70 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // This caption now offers the opposite action, removal, while the item is on
                    // the watchlist.
                    playerScreenBinding70.detailText1.setText(tvDetailFragment.getString(R.string.remove_from_watchlistt));
                    PlayerScreenBinding playerScreenBinding71 = tvDetailFragment.binding;
                    if (playerScreenBinding71 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding71.ivAddToWatchlist.setBackgroundResource(R.drawable.shape_circle_green);
                    // The rating prompt follows only a successful add. The removal branch below
                    // never triggers it.
                    TvDetailFragment.promptRatingIfNeeded(tvDetailFragment);
                } else {
                    // Cleared before the views change, in the same order as the true branch.
                    tvDetailFragment.isDescriptionExpanded = false;
                    PlayerScreenBinding playerScreenBinding72 = tvDetailFragment.binding;
                    if (playerScreenBinding72 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding72.ivAddToWatchlist.setImageResource(R.drawable.ic_plus);
                    int initFlag2 = CryptoConstants.initFlag;
                    PlayerScreenBinding playerScreenBinding73 = tvDetailFragment.binding;
                    if (playerScreenBinding73 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatImageView ivAddToWatchlist2 = playerScreenBinding73.ivAddToWatchlist;
                    Intrinsics.checkNotNullExpressionValue(ivAddToWatchlist2, "ivAddToWatchlist");
                    // A black tint on the plus icon marks the not-added state; the added state
                    // uses colorWhite.
                    ContentHelper.tintIcon(ivAddToWatchlist2, R.color.colorBlack);
                    Context context4 = tvDetailFragment.getContext();
                    if (context4 != null) {
                        CommonUtils.showToast(context4, tvDetailFragment.getString(R.string.removed_watchlist));
                    }
                    PlayerScreenBinding playerScreenBinding74 = tvDetailFragment.binding;
                    if (playerScreenBinding74 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding74.detailText1.setText(tvDetailFragment.getString(R.string.add_to_watchlistt));
                    PlayerScreenBinding playerScreenBinding75 = tvDetailFragment.binding;
                    if (playerScreenBinding75 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // kind 21 gives the like icon this same shape_pager_dot_selected background,
                    // so both buttons share one neutral look.
                    playerScreenBinding75.ivAddToWatchlist.setBackgroundResource(R.drawable.shape_pager_dot_selected);
                }
                return;
            // Only kind 20 lands here. Whatever Boolean arrives, isLiked becomes true and the
            // solid heart, the liked caption and the pink oval are applied. kind 21 in invoke
            // undoes each of these steps.
            default:
                tvDetailFragment.isLiked = true;
                PlayerScreenBinding playerScreenBinding76 = tvDetailFragment.binding;
                if (playerScreenBinding76 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding76.iconImage.setImageResource(R.drawable.ic_heart_solid_white);
                PlayerScreenBinding playerScreenBinding77 = tvDetailFragment.binding;
                if (playerScreenBinding77 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding77.captionText.setText(tvDetailFragment.getString(R.string.liked));
                PlayerScreenBinding playerScreenBinding78 = tvDetailFragment.binding;
                if (playerScreenBinding78 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding78.iconImage.setBackgroundResource(R.drawable.shape_oval_pink);
                // Same prompt as the watchlist add path, so liking an item and adding it to the
                // watchlist both can lead to a rating request.
                TvDetailFragment.promptRatingIfNeeded(tvDetailFragment);
                return;
        }
    }

    /**
     * Reached for kinds 10, 12, 13 and 16. Each branch picks one list from the response. When that
     * list has at least one entry, the branch shows the content area, stores the first entry as
     * content and binds it; later entries are ignored. A null response or an empty list leaves
     * content and seasonId as they were.
     */
    public final void handleDetailResponse(NewDetailResponse newDetailResponse) {
        int i = this.kind;
        TvDetailFragment tvDetailFragment = this.fragment;
        switch (i) {
            case 10:
                // hideBanner runs before the null check, so the banner goes away even when the
                // response is null. Kind 16 below hides it only once a shows list exists.
                TvDetailFragment.hideBanner(tvDetailFragment);
                if (newDetailResponse != null) {
                    List<MovieShowInfo> movies = newDetailResponse.getMovies();
                    // A null or empty movies list skips binding, and the content area is never
                    // shown for this response.
                    if (movies != null && !movies.isEmpty()) {
                        TvDetailFragment.showContent(tvDetailFragment);
                        // Only the first movie is used. With movies [A, B], content becomes A and
                        // seasonId becomes A's id.
                        tvDetailFragment.content = movies.get(0);
                        tvDetailFragment.seasonId = movies.get(0).getId();
                        // The item goes in the first argument and the other two are null. The last
                        // argument, 6 (binary 110), has its set bits exactly on those two null
                        // positions; the calls with 3 and 5 further down follow the same pattern.
                        TvDetailFragment.bindItem$default(tvDetailFragment, movies.get(0), null, null, 6);
                    }
                }
                return;
            case 12:
                // Kinds 12 and 13 run the same steps on getVideoSongsAlbums(). Unlike kinds 10 and
                // 16, they leave seasonId untouched, so it keeps any earlier value.
                TvDetailFragment.hideBanner(tvDetailFragment);
                if (newDetailResponse != null) {
                    List<MovieShowInfo> videoSongsAlbums = newDetailResponse.getVideoSongsAlbums();
                    if (videoSongsAlbums != null && !videoSongsAlbums.isEmpty()) {
                        TvDetailFragment.showContent(tvDetailFragment);
                        tvDetailFragment.content = videoSongsAlbums.get(0);
                        TvDetailFragment.bindItem$default(tvDetailFragment, videoSongsAlbums.get(0), null, null, 6);
                    }
                }
                return;
            case 13:
                // Same as kind 12, step for step.
                TvDetailFragment.hideBanner(tvDetailFragment);
                if (newDetailResponse != null) {
                    List<MovieShowInfo> videoSongsAlbums2 = newDetailResponse.getVideoSongsAlbums();
                    if (videoSongsAlbums2 != null && !videoSongsAlbums2.isEmpty()) {
                        TvDetailFragment.showContent(tvDetailFragment);
                        tvDetailFragment.content = videoSongsAlbums2.get(0);
                        TvDetailFragment.bindItem$default(tvDetailFragment, videoSongsAlbums2.get(0), null, null, 6);
                    }
                }
                return;
            // Only kind 16 reaches here, and it reads getShows().
            default:
                if (newDetailResponse != null) {
                    List<MovieShowInfo> shows = newDetailResponse.getShows();
                    if (shows != null) {
                        // Runs only when both the response and its shows list are non-null. A null
                        // response or a null list leaves the banner showing.
                        TvDetailFragment.hideBanner(tvDetailFragment);
                        // An empty list hides the banner but binds nothing, so the screen keeps
                        // whatever it showed before.
                        if (!shows.isEmpty()) {
                            TvDetailFragment.showContent(tvDetailFragment);
                            tvDetailFragment.content = shows.get(0);
                            // As with movies, seasonId takes the first show's id. Later code that
                            // reads seasonId sees this show.
                            tvDetailFragment.seasonId = shows.get(0).getId();
                            TvDetailFragment.bindItem$default(tvDetailFragment, shows.get(0), null, null, 6);
                        }
                    }
                }
                return;
        }
    }

    /**
     * Reached for kinds 1, 14, 15 and 18. Kinds 1, 14 and 15 choose between the widget rows and
     * the tag layout depending on whether getResult() is empty, then hide the loader and the
     * detail views. Kind 18 instead binds the first result as an episode.
     */
    public final void handleWidgetResponse(WidgetDataResponse widgetDataResponse) {
        int i = this.kind;
        TvDetailFragment tvDetailFragment = this.fragment;
        switch (i) {
            case 1: {
                // A null response and a null or empty result are handled the same way: the else
                // branch shows tagLayout instead of the rows.
                Collection result = widgetDataResponse != null ? widgetDataResponse.getResult() : null;
                if (result != null && !result.isEmpty()) {
                    PlayerScreenBinding playerScreenBinding = tvDetailFragment.binding;
                    if (playerScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE. The rows and tagLayout are always set
                    // to opposite states.
                    playerScreenBinding.browseFrameLayout.setVisibility(0);
                    PlayerScreenBinding playerScreenBinding2 = tvDetailFragment.binding;
                    if (playerScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding2.tagLayout.setVisibility(8);
                    // Opened only when there are results, so an empty response never creates the
                    // row fragment.
                    tvDetailFragment.openRowFragment("more_like_this");
                } else {
                    PlayerScreenBinding playerScreenBinding3 = tvDetailFragment.binding;
                    if (playerScreenBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding3.browseFrameLayout.setVisibility(8);
                    PlayerScreenBinding playerScreenBinding4 = tvDetailFragment.binding;
                    if (playerScreenBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding4.tagLayout.setVisibility(0);
                }
                // From here on, each view is hidden whichever branch ran, leaving only the rows or
                // the tag layout on screen. Kind 1 hides listBrowseFrame, while kinds 14 and 15
                // hide playerContainer in its place and leave listBrowseFrame as it was.
                PlayerScreenBinding playerScreenBinding5 = tvDetailFragment.binding;
                if (playerScreenBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding5.loader.setVisibility(8);
                PlayerScreenBinding playerScreenBinding6 = tvDetailFragment.binding;
                if (playerScreenBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding6.closeImage.setVisibility(8);
                PlayerScreenBinding playerScreenBinding7 = tvDetailFragment.binding;
                if (playerScreenBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding7.contentLayout.setVisibility(8);
                PlayerScreenBinding playerScreenBinding8 = tvDetailFragment.binding;
                if (playerScreenBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding8.infoLayout.setVisibility(8);
                PlayerScreenBinding playerScreenBinding9 = tvDetailFragment.binding;
                if (playerScreenBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding9.listBrowseFrame.setVisibility(8);
                PlayerScreenBinding playerScreenBinding10 = tvDetailFragment.binding;
                if (playerScreenBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding10.subtitleText.setVisibility(8);
                PlayerScreenBinding playerScreenBinding11 = tvDetailFragment.binding;
                if (playerScreenBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding11.titleText.setVisibility(8);
                return;
            }
            // Same as kind 1, except that playerContainer is hidden instead of listBrowseFrame.
            case 14: {
                Collection result2 = widgetDataResponse != null ? widgetDataResponse.getResult() : null;
                if (result2 != null && !result2.isEmpty()) {
                    PlayerScreenBinding playerScreenBinding47 = tvDetailFragment.binding;
                    if (playerScreenBinding47 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding47.browseFrameLayout.setVisibility(0);
                    PlayerScreenBinding playerScreenBinding48 = tvDetailFragment.binding;
                    if (playerScreenBinding48 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding48.tagLayout.setVisibility(8);
                    tvDetailFragment.openRowFragment("more_like_this");
                } else {
                    PlayerScreenBinding playerScreenBinding49 = tvDetailFragment.binding;
                    if (playerScreenBinding49 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding49.browseFrameLayout.setVisibility(8);
                    PlayerScreenBinding playerScreenBinding50 = tvDetailFragment.binding;
                    if (playerScreenBinding50 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding50.tagLayout.setVisibility(0);
                }
                PlayerScreenBinding playerScreenBinding51 = tvDetailFragment.binding;
                if (playerScreenBinding51 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding51.loader.setVisibility(8);
                PlayerScreenBinding playerScreenBinding52 = tvDetailFragment.binding;
                if (playerScreenBinding52 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding52.closeImage.setVisibility(8);
                PlayerScreenBinding playerScreenBinding53 = tvDetailFragment.binding;
                if (playerScreenBinding53 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding53.contentLayout.setVisibility(8);
                PlayerScreenBinding playerScreenBinding54 = tvDetailFragment.binding;
                if (playerScreenBinding54 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding54.infoLayout.setVisibility(8);
                PlayerScreenBinding playerScreenBinding84 = tvDetailFragment.binding;
                if (playerScreenBinding84 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // playerContainer is hidden only by kinds 14 and 15 among the widget paths.
                playerScreenBinding84.playerContainer.setVisibility(8);
                PlayerScreenBinding playerScreenBinding55 = tvDetailFragment.binding;
                if (playerScreenBinding55 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding55.subtitleText.setVisibility(8);
                PlayerScreenBinding playerScreenBinding56 = tvDetailFragment.binding;
                if (playerScreenBinding56 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding56.titleText.setVisibility(8);
                return;
            }
            // Same as kind 14, step for step.
            case 15: {
                Collection result3 = widgetDataResponse != null ? widgetDataResponse.getResult() : null;
                if (result3 != null && !result3.isEmpty()) {
                    PlayerScreenBinding playerScreenBinding57 = tvDetailFragment.binding;
                    if (playerScreenBinding57 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding57.browseFrameLayout.setVisibility(0);
                    PlayerScreenBinding playerScreenBinding58 = tvDetailFragment.binding;
                    if (playerScreenBinding58 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding58.tagLayout.setVisibility(8);
                    tvDetailFragment.openRowFragment("more_like_this");
                } else {
                    PlayerScreenBinding playerScreenBinding59 = tvDetailFragment.binding;
                    if (playerScreenBinding59 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding59.browseFrameLayout.setVisibility(8);
                    PlayerScreenBinding playerScreenBinding60 = tvDetailFragment.binding;
                    if (playerScreenBinding60 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding60.tagLayout.setVisibility(0);
                }
                PlayerScreenBinding playerScreenBinding61 = tvDetailFragment.binding;
                if (playerScreenBinding61 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding61.loader.setVisibility(8);
                PlayerScreenBinding playerScreenBinding62 = tvDetailFragment.binding;
                if (playerScreenBinding62 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding62.closeImage.setVisibility(8);
                PlayerScreenBinding playerScreenBinding63 = tvDetailFragment.binding;
                if (playerScreenBinding63 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding63.contentLayout.setVisibility(8);
                PlayerScreenBinding playerScreenBinding64 = tvDetailFragment.binding;
                if (playerScreenBinding64 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding64.infoLayout.setVisibility(8);
                PlayerScreenBinding playerScreenBinding65 = tvDetailFragment.binding;
                if (playerScreenBinding65 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding65.playerContainer.setVisibility(8);
                PlayerScreenBinding playerScreenBinding66 = tvDetailFragment.binding;
                if (playerScreenBinding66 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding66.subtitleText.setVisibility(8);
                PlayerScreenBinding playerScreenBinding67 = tvDetailFragment.binding;
                if (playerScreenBinding67 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding67.titleText.setVisibility(8);
                return;
            }
            // Only kind 18 lands here. The banner is hidden whatever the response holds.
            default:
                TvDetailFragment.hideBanner(tvDetailFragment);
                if (widgetDataResponse != null) {
                    Collection result4 = widgetDataResponse.getResult();
                    // The inner expression gives 1 for a null or empty result and 0 otherwise, so
                    // the block runs only when the result is non-empty.
                    if ((result4 == null || result4.isEmpty() ? 1 : 0) == 0) {
                        TvDetailFragment.showContent(tvDetailFragment);
                        // getResult() is called again on each of these lines, and each element is
                        // cast to MediaTitle. An element of any other type throws
                        // ClassCastException, and the earlier emptiness check covers these reads
                        // only if the same list comes back each time.
                        tvDetailFragment.seasonId = ((MediaTitle) widgetDataResponse.getResult().get(0)).get_id();
                        // The same first result is kept as episodeInfo, and its get_id() becomes
                        // seasonId above.
                        tvDetailFragment.episodeInfo = (MediaTitle) widgetDataResponse.getResult().get(0);
                        // Here the item goes in the third argument, and the mask 3 (binary 011)
                        // has its set bits on the first two, null, positions.
                        TvDetailFragment.bindItem$default(tvDetailFragment, null, null, (MediaTitle) widgetDataResponse.getResult().get(0), 3);
                    }
                }
                return;
        }
    }

    /**
     * Reached for kinds 0, 4 to 9 and 22, and for every kind outside 0 to 22. Most branches call
     * oneShot.take() and act only on a non-null result. Kinds 7, 8 and 9 never call take(), so
     * they run on every delivery.
     */
    public final void handleEvent(OneShot oneShot) {
        int i = this.kind;
        TvDetailFragment tvDetailFragment = this.fragment;
        switch (i) {
            case 0:
                // The banner is hidden before take(), so even an event with no value clears it.
                TvDetailFragment.hideBanner(tvDetailFragment);
                // The value is cast to String, so kind 0 must carry a message. That text becomes
                // the dialog body.
                String take = (String) oneShot.take();
                if (take != null) {
                    // Logged only when a message arrived, before the report is posted and the
                    // dialog is built.
                    TvDetailFragment.logPlaybackFailure(tvDetailFragment);
                    if (StringsKt.equals("show", tvDetailFragment.contentType, true)) {
                        TvNewDetailViewModel tvNewDetailViewModelDetailViewModel = tvDetailFragment.getDetailViewModel();
                        String certificateLabel = tvDetailFragment.certificateLabel;
                        int initFlag = CryptoConstants.initFlag;
                        // contentType decides the last argument: when StringsKt.equals matches "show"
                        // against it, seasonId is sent, otherwise null. The report is posted
                        // before requireActivity() below, which throws if the fragment is
                        // detached, so the report goes out even when the dialog cannot be shown.
                        tvNewDetailViewModelDetailViewModel.postEvent(certificateLabel, ContentHelper.getAndroidId(), tvDetailFragment.contentType, tvDetailFragment.seasonId);
                    } else {
                        // Any contentType other than a case-insensitive "show" lands here and
                        // sends null in place of seasonId. For example, "Show" still matches and
                        // takes the other branch.
                        TvNewDetailViewModel tvNewDetailViewModelDetailViewModel2 = tvDetailFragment.getDetailViewModel();
                        String certificateLabel2 = tvDetailFragment.certificateLabel;
                        int initFlag2 = CryptoConstants.initFlag;
                        tvNewDetailViewModelDetailViewModel2.postEvent(certificateLabel2, ContentHelper.getAndroidId(), tvDetailFragment.contentType, null);
                    }
                    // The keys are read by ErrorDialogFragment: a title from the oops string, the
                    // message from take(), and the label for its single button.
                    Bundle bundle = new Bundle();
                    bundle.putString("error_title_message", tvDetailFragment.getString(R.string.oops));
                    bundle.putString("error_message", take);
                    bundle.putString("SingleButtonText", tvDetailFragment.getString(R.string.close));
                    FragmentActivity requireActivity = tvDetailFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // The dialog gets NavigateHomeAction with kind 0 as its callback. What its
                    // button does is decided in that class.
                    NavigateHomeAction navigateHomeAction = new NavigateHomeAction(tvDetailFragment, 0);
                    ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
                    errorDialogFragment.callback = navigateHomeAction;
                    // DialogType is put into the bundle before setArguments, so the dialog
                    // receives it. The same string is also used as the fragment tag.
                    bundle.putString("DialogType", "SimpleErrorDialogWithSingleButton");
                    errorDialogFragment.setArguments(bundle);
                    FragmentManager supportFragmentManager = requireActivity.getSupportFragmentManager();
                    // show is called only with a non-null manager; if it is null, the dialog is
                    // built but never shown.
                    if (supportFragmentManager != null) {
                        errorDialogFragment.show(supportFragmentManager, "SimpleErrorDialogWithSingleButton");
                    }
                }
                return;
            case 4:
                // Kinds 4 and 5 form a pair acting on detailText19. A true result from kind 4
                // switches the caption to undo_remove and sets isSeriesView; a true result from
                // kind 5 switches it back and clears the flag. A false result from either only
                // shows an error toast, and a null result does nothing.
                Boolean boolBool = (Boolean) oneShot.take();
                if (boolBool != null) {
                    if (boolBool.booleanValue()) {
                        FragmentActivity activity2 = tvDetailFragment.getActivity();
                        if (activity2 != null) {
                            // This toast uses a literal string, unlike the resource strings used
                            // by the other toasts here.
                            CommonUtils.showToast(activity2, "Removed");
                        }
                        PlayerScreenBinding playerScreenBinding32 = tvDetailFragment.binding;
                        if (playerScreenBinding32 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // getText keeps any styling in the resource, where getString would return
                        // plain text.
                        playerScreenBinding32.detailText19.setText(tvDetailFragment.getText(R.string.undo_remove));
                        tvDetailFragment.isSeriesView = true;
                    } else {
                        FragmentActivity activity3 = tvDetailFragment.getActivity();
                        if (activity3 != null) {
                            CommonUtils.showToast(activity3, tvDetailFragment.getString(R.string.something_went_wrong));
                        }
                    }
                }
                return;
            case 5:
                Boolean boolBool2 = (Boolean) oneShot.take();
                if (boolBool2 != null) {
                    if (boolBool2.booleanValue()) {
                        PlayerScreenBinding playerScreenBinding33 = tvDetailFragment.binding;
                        if (playerScreenBinding33 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding33.detailText19.setText(tvDetailFragment.getText(R.string.remove_from_continue_watching));
                        // content may be null or may have no progress. Either case skips the
                        // update without error.
                        MovieShowInfo movieShowInfo = tvDetailFragment.content;
                        WatchProgress contentProgress = movieShowInfo != null ? movieShowInfo.getContentProgress() : null;
                        if (contentProgress != null) {
                            // Marks the held item's progress as continue-watching again, matching
                            // the caption set above.
                            contentProgress.setContinueWatching(Boolean.TRUE);
                        }
                        tvDetailFragment.isSeriesView = false;
                    } else {
                        FragmentActivity activity4 = tvDetailFragment.getActivity();
                        if (activity4 != null) {
                            CommonUtils.showToast(activity4, tvDetailFragment.getString(R.string.something_went_wrong));
                        }
                    }
                }
                return;
            case 6:
                TvDetailFragment.hideBanner(tvDetailFragment);
                // Any non-null value triggers navigation; its contents are never read. A null
                // value only hides the banner.
                if (oneShot.take() != null) {
                    Context contextRequireContext = tvDetailFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                    // Starts the home activity from the fragment's context and then finishes the
                    // hosting activity. Both requireContext() and requireActivity() throw if the
                    // fragment is detached.
                    Intent intent = new Intent(contextRequireContext, (Class<?>) TvNewHomeActivity.class);
                    // The flags are set as one raw int, which replaces any flags already on the
                    // intent.
                    intent.setFlags(268468224);
                    contextRequireContext.startActivity(intent);
                    tvDetailFragment.requireActivity().finish();
                }
                return;
            case 7:
                // Kinds 7 and 8 differ only in their toast: kind 7 shows the literal "No Data
                // Found" and kind 8 the something_went_wrong string. Neither calls take(), so each
                // delivery hides the rows and the loader and shows the toast again.
                PlayerScreenBinding playerScreenBinding34 = tvDetailFragment.binding;
                if (playerScreenBinding34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding34.browseFrameLayout.setVisibility(8);
                Context context = tvDetailFragment.getContext();
                if (context != null) {
                    CommonUtils.showToast(context, "No Data Found");
                }
                PlayerScreenBinding playerScreenBinding35 = tvDetailFragment.binding;
                // The guard is inverted here to allow an early return; a missing binding still
                // throws.
                if (playerScreenBinding35 != null) {
                    playerScreenBinding35.loader.setVisibility(8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 8:
                PlayerScreenBinding playerScreenBinding36 = tvDetailFragment.binding;
                if (playerScreenBinding36 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding36.browseFrameLayout.setVisibility(8);
                Context context2 = tvDetailFragment.getContext();
                if (context2 != null) {
                    CommonUtils.showToast(context2, tvDetailFragment.getString(R.string.something_went_wrong));
                }
                PlayerScreenBinding playerScreenBinding37 = tvDetailFragment.binding;
                if (playerScreenBinding37 != null) {
                    playerScreenBinding37.loader.setVisibility(8);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 9:
                // Produces the same layout as the empty-result path of kinds 1 and 2: rows hidden,
                // tagLayout shown, and the loader and detail views hidden, with no toast.
                PlayerScreenBinding playerScreenBinding38 = tvDetailFragment.binding;
                if (playerScreenBinding38 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding38.browseFrameLayout.setVisibility(8);
                PlayerScreenBinding playerScreenBinding39 = tvDetailFragment.binding;
                if (playerScreenBinding39 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding39.tagLayout.setVisibility(0);
                PlayerScreenBinding playerScreenBinding40 = tvDetailFragment.binding;
                if (playerScreenBinding40 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding40.loader.setVisibility(8);
                PlayerScreenBinding playerScreenBinding41 = tvDetailFragment.binding;
                if (playerScreenBinding41 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding41.closeImage.setVisibility(8);
                PlayerScreenBinding playerScreenBinding42 = tvDetailFragment.binding;
                if (playerScreenBinding42 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding42.contentLayout.setVisibility(8);
                PlayerScreenBinding playerScreenBinding43 = tvDetailFragment.binding;
                if (playerScreenBinding43 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding43.infoLayout.setVisibility(8);
                PlayerScreenBinding playerScreenBinding44 = tvDetailFragment.binding;
                if (playerScreenBinding44 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding44.listBrowseFrame.setVisibility(8);
                PlayerScreenBinding playerScreenBinding45 = tvDetailFragment.binding;
                if (playerScreenBinding45 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding45.subtitleText.setVisibility(8);
                PlayerScreenBinding playerScreenBinding46 = tvDetailFragment.binding;
                if (playerScreenBinding46 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding46.titleText.setVisibility(8);
                return;
            case 22:
                // The banner is hidden first. A non-null value is logged as a playback failure and
                // followed by a toast when a context exists.
                TvDetailFragment.hideBanner(tvDetailFragment);
                if (oneShot.take() != null) {
                    TvDetailFragment.logPlaybackFailure(tvDetailFragment);
                    Context context5 = tvDetailFragment.getContext();
                    if (context5 != null) {
                        CommonUtils.showToast(context5, tvDetailFragment.getString(R.string.something_went_wrong_screen_content));
                    }
                }
                // This sits outside the take() check, so the activity finishes on every kind 22
                // delivery, including one whose value was null.
                tvDetailFragment.requireActivity().finish();
                return;
            default:
                // Every kind outside 0 to 22 ends up here by way of invoke's default.
                TvDetailFragment.hideBanner(tvDetailFragment);
                if (oneShot.take() != null) {
                    // The timeoutActivity field may be null. When it is set, it hosts the
                    // no-internet dialog.
                    TimeoutActivity timeoutActivity = tvDetailFragment.timeoutActivity;
                    if (timeoutActivity != null) {
                        // The dialog bundle carries DialogType is_no_internet plus a
                        // back_button_text taken from the close string. NavigateHomeAction kind 1
                        // and FinishActivityAction kind 5 on timeoutActivity are passed as its two
                        // callbacks.
                        Bundle bundleG = BundleKt.bundleOf(new Pair<>("DialogType", "is_no_internet"));
                        bundleG.putString("back_button_text", tvDetailFragment.getString(R.string.close));
                        // Skipped when timeoutActivity is null; the finish() below runs instead.
                        Navigator.showDialogWithCallbacks(timeoutActivity, bundleG, DialogStyle.defaultStyle, new NavigateHomeAction(tvDetailFragment, 1), new FinishActivityAction(timeoutActivity, 5));
                    } else {
                        // Unlike kind 22, the activity is finished here only when take() yielded a
                        // value and no dialog could be shown; otherwise the dialog callbacks navigate.
                        tvDetailFragment.requireActivity().finish();
                    }
                }
                return;
        }
    }

    /**
     * The single entry point an observer calls. The argument is cast to the type each kind expects
     * without any check, so a mismatch throws ClassCastException. Every path returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        TvDetailFragment tvDetailFragment = this.fragment;
        // Starts as null and is assigned only in kind 11, when the host activity is a
        // TvNewHomeActivity.
        FragmentActivity activity = null;
        switch (i) {
            case 0:
                handleEvent((OneShot) obj);
                return unit;
            case 1:
                handleWidgetResponse((WidgetDataResponse) obj);
                return unit;
            case 2:
                // A null list does nothing, leaving the loader visible. An empty list shows
                // tagLayout in place of the rows. This path also hides listBrowseFrame, as kind 1
                // does and kinds 14 and 15 do not.
                List list = (List) obj;
                if (list != null) {
                    if (!list.isEmpty()) {
                        PlayerScreenBinding playerScreenBinding12 = tvDetailFragment.binding;
                        if (playerScreenBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding12.browseFrameLayout.setVisibility(0);
                        PlayerScreenBinding playerScreenBinding13 = tvDetailFragment.binding;
                        if (playerScreenBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding13.tagLayout.setVisibility(8);
                        // As kinds 1, 14 and 15 do: the row fragment that lists the widgets (from detailItems).
                        tvDetailFragment.openRowFragment("more_like_this");
                    } else {
                        PlayerScreenBinding playerScreenBinding14 = tvDetailFragment.binding;
                        if (playerScreenBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding14.browseFrameLayout.setVisibility(8);
                        PlayerScreenBinding playerScreenBinding15 = tvDetailFragment.binding;
                        if (playerScreenBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding15.tagLayout.setVisibility(0);
                    }
                    // The views from here down are hidden whether the list was empty or not, as in
                    // the widget kinds.
                    PlayerScreenBinding playerScreenBinding16 = tvDetailFragment.binding;
                    if (playerScreenBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding16.loader.setVisibility(8);
                    PlayerScreenBinding playerScreenBinding17 = tvDetailFragment.binding;
                    if (playerScreenBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding17.closeImage.setVisibility(8);
                    PlayerScreenBinding playerScreenBinding18 = tvDetailFragment.binding;
                    if (playerScreenBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding18.contentLayout.setVisibility(8);
                    PlayerScreenBinding playerScreenBinding19 = tvDetailFragment.binding;
                    if (playerScreenBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding19.infoLayout.setVisibility(8);
                    PlayerScreenBinding playerScreenBinding82 = tvDetailFragment.binding;
                    if (playerScreenBinding82 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding82.listBrowseFrame.setVisibility(8);
                    PlayerScreenBinding playerScreenBinding20 = tvDetailFragment.binding;
                    if (playerScreenBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding20.subtitleText.setVisibility(8);
                    PlayerScreenBinding playerScreenBinding21 = tvDetailFragment.binding;
                    if (playerScreenBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding21.titleText.setVisibility(8);
                }
                return unit;
            case 3:
                // The cast is to LinkedHashMap, so any other Map implementation throws
                // ClassCastException. The layout steps match kind 2, except that a non-empty map
                // shows browseFrameLayout without calling openRowFragment.
                Map map = (LinkedHashMap) obj;
                if (map != null) {
                    if (!map.isEmpty()) {
                        PlayerScreenBinding playerScreenBinding22 = tvDetailFragment.binding;
                        if (playerScreenBinding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding22.browseFrameLayout.setVisibility(0);
                        PlayerScreenBinding playerScreenBinding23 = tvDetailFragment.binding;
                        if (playerScreenBinding23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding23.tagLayout.setVisibility(8);
                    } else {
                        PlayerScreenBinding playerScreenBinding24 = tvDetailFragment.binding;
                        if (playerScreenBinding24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding24.browseFrameLayout.setVisibility(8);
                        PlayerScreenBinding playerScreenBinding25 = tvDetailFragment.binding;
                        if (playerScreenBinding25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        playerScreenBinding25.tagLayout.setVisibility(0);
                    }
                    // As in kind 2, the loader and every detail view are hidden on both branches.
                    // A null map skips all of this.
                    PlayerScreenBinding playerScreenBinding26 = tvDetailFragment.binding;
                    if (playerScreenBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding26.loader.setVisibility(8);
                    PlayerScreenBinding playerScreenBinding27 = tvDetailFragment.binding;
                    if (playerScreenBinding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding27.closeImage.setVisibility(8);
                    PlayerScreenBinding playerScreenBinding28 = tvDetailFragment.binding;
                    if (playerScreenBinding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding28.contentLayout.setVisibility(8);
                    PlayerScreenBinding playerScreenBinding29 = tvDetailFragment.binding;
                    if (playerScreenBinding29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding29.infoLayout.setVisibility(8);
                    PlayerScreenBinding playerScreenBinding83 = tvDetailFragment.binding;
                    if (playerScreenBinding83 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding83.listBrowseFrame.setVisibility(8);
                    PlayerScreenBinding playerScreenBinding30 = tvDetailFragment.binding;
                    if (playerScreenBinding30 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding30.subtitleText.setVisibility(8);
                    PlayerScreenBinding playerScreenBinding31 = tvDetailFragment.binding;
                    if (playerScreenBinding31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    playerScreenBinding31.titleText.setVisibility(8);
                }
                return unit;
            // Kinds 4 to 9 all pass their event straight to handleEvent, which switches on kind
            // again.
            case 4:
                handleEvent((OneShot) obj);
                return unit;
            case 5:
                handleEvent((OneShot) obj);
                return unit;
            case 6:
                handleEvent((OneShot) obj);
                return unit;
            case 7:
                handleEvent((OneShot) obj);
                return unit;
            case 8:
                handleEvent((OneShot) obj);
                return unit;
            case 9:
                handleEvent((OneShot) obj);
                return unit;
            case 10:
                // Kinds 10, 12, 13 and 16 share handleDetailResponse, and each reads a different
                // list inside it.
                handleDetailResponse((NewDetailResponse) obj);
                return unit;
            case 11:
                // A null response or a false getShowPopup() returns at once, so neither the dialog
                // nor the analytics record happens.
                ShowPopupResponse showPopupResponse = (ShowPopupResponse) obj;
                if (showPopupResponse == null || !showPopupResponse.getShowPopup()) {
                    return unit;
                }
                Bundle bundle2 = new Bundle();
                // The dialog's text goes under the error_message key, the same key
                // ErrorDialogFragment reads in kind 0.
                bundle2.putString("error_message", tvDetailFragment.getString(R.string.like_experience));
                // getActivity() may be null after detach. The dialog is then skipped, but record()
                // below still runs.
                FragmentActivity activity5 = tvDetailFragment.getActivity();
                if (activity5 != null) {
                    RateUsDialogFragment rateUsDialogFragment = new RateUsDialogFragment();
                    rateUsDialogFragment.setArguments(bundle2);
                    // Both branches show the dialog through the host activity's support fragment
                    // manager with the same getRateYesNo tag. The TvNewHomeActivity branch only
                    // narrows the type first.
                    if (activity5 instanceof TvNewHomeActivity) {
                        if (activity5 instanceof TvNewHomeActivity) {
                            activity = (TvNewHomeActivity) activity5;
                        }
                        if (activity != null) {
                            FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                            if (supportFragmentManager2 != null) {
                                rateUsDialogFragment.show(supportFragmentManager2, "getRateYesNo");
                            }
                        }
                    } else {
                        FragmentManager supportFragmentManager3 = activity5.getSupportFragmentManager();
                        if (supportFragmentManager3 != null) {
                            rateUsDialogFragment.show(supportFragmentManager3, "getRateYesNo");
                        }
                    }
                }
                // Runs once for each accepted popup, whether or not the dialog could be shown.
                tvDetailFragment.getAnalyticsHelper().record();
                return unit;
            case 12:
                handleDetailResponse((NewDetailResponse) obj);
                return unit;
            case 13:
                handleDetailResponse((NewDetailResponse) obj);
                return unit;
            case 14:
                handleWidgetResponse((WidgetDataResponse) obj);
                return unit;
            case 15:
                handleWidgetResponse((WidgetDataResponse) obj);
                return unit;
            case 16:
                handleDetailResponse((NewDetailResponse) obj);
                return unit;
            case 17:
                // The banner is hidden first, even for null. A non-null Sport is kept in
                // playbackInfo, its id becomes seasonId, and it is bound as the second argument,
                // with mask 5 (binary 101) set on the two null positions.
                Sport sport = (Sport) obj;
                TvDetailFragment.hideBanner(tvDetailFragment);
                if (sport != null) {
                    tvDetailFragment.playbackInfo = sport;
                    tvDetailFragment.seasonId = sport.getId();
                    // The content area is shown before binding, the same order as the detail and
                    // widget paths.
                    TvDetailFragment.showContent(tvDetailFragment);
                    TvDetailFragment.bindItem$default(tvDetailFragment, null, sport, null, 5);
                }
                return unit;
            case 18:
                // Kind 18 takes the episode branch of handleWidgetResponse, binding the first
                // result instead of toggling rows.
                handleWidgetResponse((WidgetDataResponse) obj);
                return unit;
            case 19:
                // Kind 19 drives the watchlist button and kind 20 the like button; both go through
                // handleToggleResult.
                handleToggleResult((Boolean) obj);
                return unit;
            case 20:
                handleToggleResult((Boolean) obj);
                return unit;
            case 21:
                // Restores the unliked look that kind 20 sets: isLiked becomes false, and the
                // green heart, the like caption and the neutral background are applied. A value
                // that is not a RemoveResponse throws on the cast before any of these changes.
                RemoveResponse removeResponse = (RemoveResponse) obj;
                tvDetailFragment.isLiked = false;
                PlayerScreenBinding playerScreenBinding79 = tvDetailFragment.binding;
                if (playerScreenBinding79 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The heart icon, caption and background are reset in the reverse of kind 20's
                // order, so all three change on each delivery.
                playerScreenBinding79.iconImage.setImageResource(R.drawable.ic_heart_green);
                PlayerScreenBinding playerScreenBinding80 = tvDetailFragment.binding;
                if (playerScreenBinding80 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                playerScreenBinding80.captionText.setText(tvDetailFragment.getString(R.string.like));
                PlayerScreenBinding playerScreenBinding81 = tvDetailFragment.binding;
                if (playerScreenBinding81 != null) {
                    playerScreenBinding81.iconImage.setBackgroundResource(R.drawable.shape_pager_dot_selected);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 22:
                // Kind 22 and the default both go to handleEvent, whose own default handles every
                // kind not routed elsewhere.
                handleEvent((OneShot) obj);
                return unit;
            default:
                handleEvent((OneShot) obj);
                return unit;
        }
    }
}
