/*
 * Starts a video preview inside a TvHomeFragment's layout, with the index choosing the player.
 * Index 0 loads previewVideoId into a media3 PlayerView through a new PlayerController; any other
 * index embeds a YouTubePlayerView for trailerVideoId. Each branch stores its player object back
 * on the fragment (previewPlayer or youtubePlayerHolder) and changes the visibility of the player
 * area and of iconTwo. Each branch does nothing when its video id is null. The fragment's binding
 * is read several times, and Kotlin's UninitializedPropertyAccessException is thrown if binding
 * has not been set.
 */
package app.tv.home;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.youtube.player.views.YouTubePlayerView;

import app.binding.HomeBinding;
import app.dispatch3.ActionHandler;
import app.util.PlayerController;
import app.youtube2.PlayerStateListener;
import app.dao.CardHolderBinding;
import kotlin.jvm.internal.Intrinsics;
import options.PlayerOptions;
import options.PlayerOptionsBuilder;
import playerui.PlayerContainer;

public final class PreviewLoader implements Runnable {
    /**
     * A value of 0 picks the PlayerView preview; every other value, negatives included, picks the
     * YouTube trailer.
     */
    public final int index;
    public final TvHomeFragment owner2;

    public PreviewLoader(TvHomeFragment tvHomeFragment2, int index) {
        this.index = index;
        this.owner2 = tvHomeFragment2;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0: {
                int startIndex = TvHomeFragment.INITIAL_INDEX;
                TvHomeFragment tvHomeFragment2 = this.owner2;
                Intrinsics.checkNotNullParameter(tvHomeFragment2, "");
                String previewVideoId = tvHomeFragment2.previewVideoId;
                // A null id ends the run with no view changes and no player created.
                if (previewVideoId != null) {
                    HomeBinding deleteAccountOtpBinding = tvHomeFragment2.binding;
                    if (deleteAccountOtpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    PlayerView exoPreviewPlayer = (PlayerView) deleteAccountOtpBinding.root.findViewById(R.id.exo_preview_player);
                    Intrinsics.checkNotNullExpressionValue(exoPreviewPlayer, "exoPreviewPlayer");
                    // Stored in previewPlayer first. The load below re-reads that field, so the
                    // video is loaded only while the field still holds a controller.
                    PlayerController playerController = tvHomeFragment2.previewPlayer = new PlayerController(exoPreviewPlayer);
                    ActionHandler actionHandler = tvHomeFragment2.actionHandler;
                    // Throws if the fragment's actionHandler is null, before any listener is
                    // attached.
                    Intrinsics.checkNotNullParameter(actionHandler, "listener");
                    playerController.actionListener = actionHandler;
                    PlayerController playerController2 = tvHomeFragment2.previewPlayer;
                    if (playerController2 != null) {
                        playerController2.load(previewVideoId);
                    }
                    HomeBinding deleteAccountOtpBinding2 = tvHomeFragment2.binding;
                    if (deleteAccountOtpBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((PlayerView) deleteAccountOtpBinding2.root.findViewById(R.id.exo_preview_player)).setVisibility(0);
                    HomeBinding deleteAccountOtpBinding3 = tvHomeFragment2.binding;
                    if (deleteAccountOtpBinding3 != null) {
                        deleteAccountOtpBinding3.iconTwo.setVisibility(4);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }

            default: {
                int startIndex = TvHomeFragment.INITIAL_INDEX;
                TvHomeFragment tvHomeFragment22 = this.owner2;
                Intrinsics.checkNotNullParameter(tvHomeFragment22, "");
                String trailerVideoId = tvHomeFragment22.trailerVideoId;
                if (trailerVideoId != null) {
                    // A fresh CardHolderBinding built with 29 and 0 replaces any previous
                    // youtubePlayerHolder, and it receives the trailer id as videoId before any
                    // player view exists.
                    CardHolderBinding holder = tvHomeFragment22.youtubePlayerHolder = new CardHolderBinding(29, 0);
                    holder.videoId = trailerVideoId;
                    HomeBinding deleteAccountOtpBinding4 = tvHomeFragment22.binding;
                    if (deleteAccountOtpBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) deleteAccountOtpBinding4.root.findViewById(R.id.youtube_preview_trailer_parent)).setVisibility(0);
                    HomeBinding deleteAccountOtpBinding5 = tvHomeFragment22.binding;
                    if (deleteAccountOtpBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    deleteAccountOtpBinding5.iconTwo.setVisibility(4);
                    CardHolderBinding holder2 = tvHomeFragment22.youtubePlayerHolder;
                    if (holder2 != null) {
                        // requireContext throws IllegalStateException if the fragment is not
                        // attached, so this branch must run while the fragment is attached.
                        Context requireContext = tvHomeFragment22.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        HomeBinding deleteAccountOtpBinding6 = tvHomeFragment22.binding;
                        if (deleteAccountOtpBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout youtubePreviewTrailerParent = (LinearLayout) deleteAccountOtpBinding6.root.findViewById(R.id.youtube_preview_trailer_parent);
                        Intrinsics.checkNotNullExpressionValue(youtubePreviewTrailerParent, "youtubePreviewTrailerParent");
                        holder2.context = requireContext;
                        // The holder keeps the context and a new YouTubePlayerView built on it.
                        // The later steps read that view back from holder2.playerView.
                        holder2.playerView = new YouTubePlayerView(requireContext, null, 0);
                        // Options are collected in the builder by name and wrapped in one
                        // PlayerOptions, which initialize receives below.
                        PlayerOptionsBuilder playerOptionsBuilder = new PlayerOptionsBuilder();
                        playerOptionsBuilder.put(0, "controls");
                        playerOptionsBuilder.put(0, "");
                        playerOptionsBuilder.put(1, "iv_load_policy");
                        playerOptionsBuilder.put(1, "cc_load_policy");
                        PlayerOptions playerOptions = new PlayerOptions(playerOptionsBuilder.options);
                        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) holder2.playerView;
                        if (youTubePlayerView != null) {
                            PlayerContainer playerContainer = youTubePlayerView.container;
                            // Keeps the container's first child and removes every later one (3
                            // children leave 1), then inflates the custom controller layout into
                            // the container.
                            playerContainer.removeViews(1, playerContainer.getChildCount() - 1);
                            View inflate = View.inflate(playerContainer.getContext(), R.layout.layout_custom_youtube_controller, playerContainer);
                            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                        }
                        YouTubePlayerView youTubePlayerView2 = (YouTubePlayerView) holder2.playerView;
                        if (youTubePlayerView2 != null) {
                            // Must be turned off before initialize, which throws
                            // IllegalStateException while automatic initialization is still on.
                            youTubePlayerView2.setEnableAutomaticInitialization(false);
                        }
                        YouTubePlayerView youTubePlayerView3 = (YouTubePlayerView) holder2.playerView;
                        if (youTubePlayerView3 != null) {
                            PlayerStateListener playerStateListener = new PlayerStateListener(holder2, 1);
                            if (youTubePlayerView3.enableAutomaticInitialization) {
                                throw new IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false");
                            }
                            // Starts the player with a PlayerStateListener tied to holder2 and
                            // with the options built above.
                            youTubePlayerView3.container.initialize(playerStateListener, true, playerOptions);
                        }
                        // Clears the trailer parent first, so repeated runs leave only the newest
                        // player view in it.
                        youtubePreviewTrailerParent.removeAllViews();
                        youtubePreviewTrailerParent.addView((YouTubePlayerView) holder2.playerView);
                    }
                    CardHolderBinding holder3 = tvHomeFragment22.youtubePlayerHolder;
                    if (holder3 != null) {
                        YouTubePlayerView youTubePlayerView4 = (YouTubePlayerView) holder3.playerView;
                        if (youTubePlayerView4 != null) {
                            // Registers the player view as an observer of the fragment's
                            // lifecycle, so it receives the fragment's lifecycle events.
                            tvHomeFragment22.getLifecycle().addObserver(youTubePlayerView4);
                        }
                    }
                }
                return;
            }
        }
    }
}
