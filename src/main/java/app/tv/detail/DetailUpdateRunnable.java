/*
 * Runs one of several deferred UI steps on a TvDetailFragment, chosen by taskId. The steps start
 * playback of the loaded video, show or hide a more-text view when the description is cut off,
 * attach and load the trailer preview player, move focus to the first shown action, or hide the
 * loader. Each step reads the fragment's fields when it runs rather than capturing them, so it
 * sees whatever state the fragment holds when the runnable finally executes. Every read of binding
 * has its own check, and each throws UninitializedPropertyAccessException if the binding has not
 * been set.
 */
package app.tv.detail;

import android.app.Activity;
import android.text.Layout;
import android.view.View;

import androidx.media3.ui.PlayerView;

import app.binding.PlayerScreenBinding;
import app.tv.detail.TvDetailFragment;
import app.metadata.Navigator;
import app.model.MovieShowInfo;
import app.model.Provider;
import app.model.Video;
import app.model.WhereToWatch;
import app.actions.ActionListener;
import app.util.PlayerController;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DetailUpdateRunnable implements Runnable{
    /**
     * Selects the step in run. Values 0 to 3 are distinct steps, while 4, 5 and any other value
     * all just hide the loader.
     */
    public final int taskId;
    /**
     * The fragment whose fields every step reads and writes. It is held for as long as the
     * runnable is queued.
     */
    public final TvDetailFragment owner;
    public DetailUpdateRunnable(TvDetailFragment detailFragment, int i){
        this.taskId = i;
        this.owner = detailFragment;
    }
    @Override
    public final void run(){
        int actualIndex = this.taskId;
        TvDetailFragment appContext = this.owner;
        // Each case returns on its own, so none falls through into the next.
        switch (actualIndex){
            case 0:
                int i2 = TvDetailFragment.DEFAULT_INDEX;
                // The fragment is the final field from the constructor, so a null fragment passed
                // there fails here on the first run of any case.
                Intrinsics.checkNotNullParameter(appContext, "this$0");
                // Playback is skipped when the fragment is detached or its activity is null or
                // finishing. requireActivity below would throw on a detached fragment.
                if (appContext.isAdded()) {
                    Activity activity = appContext.getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        Video video = appContext.detailsUiModel;
                        // With no detailsUiModel there is nothing to play, and the step ends
                        // without effect.
                        if (video != null) {
                            MovieShowInfo movieShowInfo = appContext.content;
                            List<WhereToWatch> whereToWatch;
                            WhereToWatch firstWhereToWatch;
                            Provider provider;
                            String name;
                            // The provider comes only from the first whereToWatch entry. A null
                            // content, an empty list, a null first entry or a null provider all
                            // give a null name. For example, with two entries whose first provider
                            // is named X, the name set is X and the second entry is ignored.
                            if (movieShowInfo != null && (whereToWatch = movieShowInfo.getWhereToWatch()) != null
                                    && !whereToWatch.isEmpty()
                                    && (firstWhereToWatch = whereToWatch.get(0)) != null
                                    && (provider = firstWhereToWatch.getProvider()) != null) {
                                name = provider.getName();
                            } else {
                                name = null;
                            }
                            // The name is written onto the video object itself before it is handed
                            // on, so it replaces any name set by an earlier run.
                            video.setProviderName(name);
                            Navigator.playVideo(appContext.requireActivity(), video, appContext.freeForAll, null);
                        }
                    }
                }
                return;
            case 1:
                int i3 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(appContext, "this$0");
                // Case 1 decides whether detailText17 is shown by checking whether detailText20's
                // text was cut short.
                PlayerScreenBinding textLayout = appContext.binding;
                if (textLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // getLayout is null until the text view has been laid out. In that case the step
                // leaves detailText17 as it is.
                Layout layout = textLayout.detailText20.getLayout();
                if(layout != null){
                    int lineCount = layout.getLineCount();
                    // Only the last line's ellipsis count matters. For a 3-line layout, line index
                    // 2 is checked, and a count above 0 means text was dropped there. A lineCount
                    // of 0 is treated as not truncated.
                    if((lineCount > 0) && (layout.getEllipsisCount(lineCount-1) > 0)){
                        PlayerScreenBinding shownLayout = appContext.binding;
                        if (shownLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 0 is View.VISIBLE.
                        shownLayout.detailText17.setVisibility(0);
                    }else{
                        PlayerScreenBinding hiddenLayout = appContext.binding;
                        if (hiddenLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // 8 is View.GONE, so the view also stops taking layout space.
                        hiddenLayout.detailText17.setVisibility(8);
                    }
                }
                return;
            case 2:
                int i4 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(appContext, "this$0");
                // Case 2 starts the trailer preview only when emptyDetails carries a trailer URL.
                // An empty string still counts as present and is passed to load.
                String trailerUrl8 = appContext.emptyDetails.getTrailerUrl();
                if(trailerUrl8 != null){
                    PlayerScreenBinding playerLayout = appContext.binding;
                    if (playerLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    PlayerView detailPlayer = playerLayout.exoPreviewPlayerDetail;
                    Intrinsics.checkNotNullExpressionValue(detailPlayer, "exoPreviewPlayerDetail");
                    // A new PlayerController is built on the preview view each run and stored in
                    // eventTracker, replacing any earlier reference.
                    PlayerController detailTracker = appContext.eventTracker = new PlayerController(detailPlayer);

                    ActionListener playerListener = appContext.playerListener;
                    Intrinsics.checkNotNullParameter(playerListener, "listener");
                    // The listener is attached before load is called, so it is in place from the
                    // first load onward.
                    detailTracker.listener = playerListener;

                    PlayerController detailLoader2 = appContext.eventTracker;
                    // eventTracker was assigned just above on this same thread, so this check
                    // passes and load runs.
                    if(detailLoader2 != null){
                        detailLoader2.load(trailerUrl8);
                    }
                }
                return;
            case 3:
                int i5 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(appContext, "this$0");
                // Focus the first visible action, in on-screen order.
                PlayerScreenBinding menuLayout11 = appContext.binding;
                if (menuLayout11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View ivWatchLive = menuLayout11.ivWatchLive;
                Intrinsics.checkNotNullExpressionValue(ivWatchLive, "ivWatchLive");
                // Visibility 0 is View.VISIBLE, so INVISIBLE and GONE views are both passed over.
                // The chain checks ivWatchLive, ivPlay, ivPlayFromBeginning, ivAddToWatchlist,
                // ivAddToFav, ivRemoveFromContinueWatching, tvPlaylist, tvEpisodes,
                // tvBonusTrailer, tvMoreLikeThis and tvMoreInfo, and it stops at the first visible
                // one.
                if (ivWatchLive.getVisibility() == 0) {
                    PlayerScreenBinding focusLayout = appContext.binding;
                    if (focusLayout == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The result of requestFocus is not checked. A visible view that refuses focus
                    // still ends the step, and the next view is not tried.
                    focusLayout.ivWatchLive.requestFocus();
                } else {
                    // Each level re-reads binding from the fragment before use, so every access
                    // carries its own uninitialized check.
                    PlayerScreenBinding menuLayout12 = appContext.binding;
                    if (menuLayout12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View ivPlay = menuLayout12.ivPlay;
                    Intrinsics.checkNotNullExpressionValue(ivPlay, "ivPlay");
                    // This is reached only when ivWatchLive is not visible. For example, with
                    // ivWatchLive gone and ivPlay visible, ivPlay gets focus and nothing further
                    // is checked.
                    if (ivPlay.getVisibility() == 0) {
                        PlayerScreenBinding focusLayout = appContext.binding;
                        if (focusLayout == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        focusLayout.ivPlay.requestFocus();
                    } else {
                        PlayerScreenBinding menuLayout13 = appContext.binding;
                        if (menuLayout13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View ivPlayFromBeginning = menuLayout13.ivPlayFromBeginning;
                        Intrinsics.checkNotNullExpressionValue(ivPlayFromBeginning, "ivPlayFromBeginning");

                        if (ivPlayFromBeginning.getVisibility() == 0) {
                            PlayerScreenBinding focusLayout = appContext.binding;
                            if (focusLayout == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            focusLayout.ivPlayFromBeginning.requestFocus();
                        } else {
                            PlayerScreenBinding menuLayout14 = appContext.binding;
                            if (menuLayout14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View ivAddToWatchlist = menuLayout14.ivAddToWatchlist;
                            Intrinsics.checkNotNullExpressionValue(ivAddToWatchlist, "ivAddToWatchlist");

                            if (ivAddToWatchlist.getVisibility() == 0) {
                                PlayerScreenBinding focusLayout = appContext.binding;
                                if (focusLayout == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                focusLayout.ivAddToWatchlist.requestFocus();
                            } else {
                                PlayerScreenBinding menuLayout15 = appContext.binding;
                                if (menuLayout15 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View ivAddToFav = menuLayout15.ivAddToFav;
                                Intrinsics.checkNotNullExpressionValue(ivAddToFav, "ivAddToFav");

                                if (ivAddToFav.getVisibility() == 0) {
                                    PlayerScreenBinding focusLayout = appContext.binding;
                                    if (focusLayout == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    focusLayout.ivAddToFav.requestFocus();
                                } else {
                                    PlayerScreenBinding menuLayout16 = appContext.binding;
                                    if (menuLayout16 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    View ivRemoveFromContinueWatching = menuLayout16.ivRemoveFromContinueWatching;
                                    Intrinsics.checkNotNullExpressionValue(ivRemoveFromContinueWatching, "ivRemoveFromContinueWatching");
                                    if (ivRemoveFromContinueWatching.getVisibility() == 0) {
                                        PlayerScreenBinding focusLayout = appContext.binding;
                                        if (focusLayout == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        focusLayout.ivRemoveFromContinueWatching.requestFocus();
                                    } else {
                                        PlayerScreenBinding menuLayout17 = appContext.binding;
                                        if (menuLayout17 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        View tvPlaylist = menuLayout17.tvPlaylist;
                                        Intrinsics.checkNotNullExpressionValue(tvPlaylist, "tvPlaylist");

                                        if (tvPlaylist.getVisibility() == 0) {
                                            PlayerScreenBinding focusLayout = appContext.binding;
                                            if (focusLayout == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            focusLayout.tvPlaylist.requestFocus();
                                        } else {
                                            PlayerScreenBinding menuLayout18 = appContext.binding;
                                            if (menuLayout18 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            View tvEpisodes = menuLayout18.tvEpisodes;
                                            Intrinsics.checkNotNullExpressionValue(tvEpisodes, "tvEpisodes");

                                            if (tvEpisodes.getVisibility() == 0) {
                                                PlayerScreenBinding focusLayout = appContext.binding;
                                                if (focusLayout == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                focusLayout.tvEpisodes.requestFocus();
                                            } else {
                                                PlayerScreenBinding menuLayout19 = appContext.binding;
                                                if (menuLayout19 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                View tvBonusTrailer = menuLayout19.tvBonusTrailer;
                                                Intrinsics.checkNotNullExpressionValue(tvBonusTrailer, "tvBonusTrailer");

                                                if (tvBonusTrailer.getVisibility() == 0) {
                                                    PlayerScreenBinding focusLayout = appContext.binding;
                                                    if (focusLayout == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    focusLayout.tvBonusTrailer.requestFocus();
                                                } else {
                                                    PlayerScreenBinding menuLayout20 = appContext.binding;
                                                    if (menuLayout20 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    View tvMoreLikeThis = menuLayout20.tvMoreLikeThis;
                                                    Intrinsics.checkNotNullExpressionValue(tvMoreLikeThis, "tvMoreLikeThis");

                                                    if (tvMoreLikeThis.getVisibility() == 0) {
                                                        PlayerScreenBinding focusLayout = appContext.binding;
                                                        if (focusLayout == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        focusLayout.tvMoreLikeThis.requestFocus();
                                                    } else {
                                                        PlayerScreenBinding menuLayout21 = appContext.binding;
                                                        if (menuLayout21 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        View tvMoreInfo = menuLayout21.tvMoreInfo;
                                                        Intrinsics.checkNotNullExpressionValue(tvMoreInfo, "tvMoreInfo");
                                                        // If tvMoreInfo is hidden too, no view is asked for
                                                        // focus and focus stays wherever it was.
                                                        if (tvMoreInfo.getVisibility() == 0) {
                                                            PlayerScreenBinding focusLayout = appContext.binding;
                                                            if (focusLayout == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            focusLayout.tvMoreInfo.requestFocus();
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
                return;
            case 4:
                int i6 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(appContext, "this$0");
                // Cases 4, 5 and default are identical: each hides the loader through
                // showLoader(false).
                appContext.showLoader(false);
                return;
            case 5:
                int i7 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(appContext, "this$0");
                appContext.showLoader(false);
                return;
            // Any taskId outside 0 to 5, including negatives, lands here.
            default:
                int i8 = TvDetailFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(appContext, "this$0");
                appContext.showLoader(false);
                return;
        }
    }
}
