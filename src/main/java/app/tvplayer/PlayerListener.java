/*
 * Reacts to playback events for one PlayerOverlay, reading and writing its fields and driving the
 * hosting TvNewPlayerActivity. K picks one of four error paths: a network dialog, a jump to the
 * live edge, a stop-and-rebuild retry, or a final failure report with a tracking event; every path
 * then ends in the same log line. The first new track set seen in k marks playback as started,
 * shows controls or a delayed loading state, and starts timers. x clears the playbackFailed flag
 * that K sets, fills a skip-credits time, and on state 4 tears down the progress timer and either
 * finishes or opens the watch-next screen. The overlay's listener and overlayCallbacks are cast to
 * TvNewPlayerActivity, so any other implementation there throws ClassCastException.
 */
package app.tvplayer;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer.DecoderInitializationException;
import androidx.media3.exoplayer.source.BehindLiveWindowException;

import app.analytics2.AnalyticsTracker;
import app.binding.FragmentPinSetupBinding;
import app.metadata.Navigator;
import app.model.PlayerConfig;
import app.model.Video;
import app.tv.detail2.WatchNextFragment;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.player.TvNewPlayerActivity;

import java.util.List;
import java.util.Timer;

import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Log;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listens to player events for one PlayerOverlay; most callbacks are intentionally empty, and only
 * video size, errors, timeline, tracks and state changes act.
 */
public final class PlayerListener implements o1.w0_2 {
    /**
     * The overlay whose flags (playbackFailed, trackIndex, started and stopped markers, last
     * tracks) every acting callback reads or updates.
     */
    public final PlayerOverlay controller;

    public PlayerListener(PlayerOverlay controller) {
        this.controller = controller;
    }

    @Override
    public final void B(androidx.media3.common.AudioAttributes attributes) {
    }

    @Override
    public final void D(boolean enabled) {
    }

    @Override
    public final void E(int width, int height) {
    }

    @Override
    public final void F(VideoSize videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        PlayerOverlay playerController = controller;
        // Nothing is reported when the overlay has no callbacks registered.
        OverlayCallbacks playerView = playerController.overlayCallbacks;
        if (playerView != null) {
            TvNewPlayerActivity activity = (TvNewPlayerActivity) playerView;
            try {
                AnalyticsTracker analyticsTracker = activity.getAnalyticsTracker();
                Video video = activity.video;
                // Content type collapses to two labels: "show" when the video's type matches
                // ignoring case, otherwise "movie", including when the video or its type is null.
                String contentType = StringsKt.equals("show", video != null ? video.getContentType() : null, true) ? "show" : "movie";
                Video video2 = activity.video;
                String title = video2 != null ? video2.getTitle() : null;
                Video video3 = activity.video;
                String providerName = video3 != null ? video3.getProviderName() : null;
                PlayerOverlay activityController = activity.playerController;
                // Duration is sent as text; with no activity controller, String.valueOf receives a
                // null Long and yields "null". Only the new height is reported, not the width.
                analyticsTracker.trackVideoResolution(activity, contentType, title, providerName, video3 != null ? video3.getFenviVanId() : null, String.valueOf(activityController != null ? Long.valueOf(activityController.getDuration()) : null), String.valueOf(videoSize.height));
            } catch (Exception e) {
                // Any failure while collecting or tracking is caught and dropped, so a size change
                // never throws out of this callback.
                e.getMessage();
            }
        }
    }

    @Override
    public final void G() {
    }

    @Override
    public final void H(int reason, androidx.media3.common.Player.PositionInfo oldPosition, androidx.media3.common.Player.PositionInfo newPosition) {
    }

    @Override
    public final void I(androidx.media3.common.DeviceInfo info) {
    }

    @Override
    public final void J(androidx.media3.common.Metadata metadata) {
    }

    @Override
    public final void K(ExoPlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Network state comes from the overlay's flag rather than from the error, so the dialog
        // path can win even for a decoder error.
        boolean networkAvailable = controller.networkAvailable;
        int errorCode = error.errorCode;
        Throwable cause = error.getCause();
        // Being offline, or a cause whose stack text contains the no-network host lookup message,
        // leads to the network dialog; neither the retry nor the failure flag is touched on this
        // path.
        if (!networkAvailable || (cause != null && StringsKt.contains(Log.getThrowableString(cause), "UnknownHostException (no network)", false))) {
            OverlayListener activityHost = controller.listener;
            if (activityHost != null) {
                TvNewPlayerActivity activity = (TvNewPlayerActivity) activityHost;
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                kotlin.jvm.functions.Function0 retryAction = activity.retryAction;
                kotlin.jvm.functions.Function0 exitAction = activity.exitAction;
                // The dialog's two buttons run the activity's retryAction and exitAction; without
                // a fragment manager the dialog is built but never shown.
                NetworkErrorDialog dialog = new NetworkErrorDialog();
                dialog.primaryAction = retryAction;
                dialog.secondaryAction = exitAction;
                if (fragmentManager != null) {
                    dialog.show(fragmentManager, "");
                }
            }
        } else if (errorCode != 1002 && !(error.getCause() instanceof BehindLiveWindowException)) {
            // Decoder failures (codes 4001 and 4003, or either decoder exception as the cause) get
            // a rebuild retry only while trackIndex is below 2; from 2 up, or for any other error,
            // control falls to the failure branch.
            if ((errorCode == 4001 || errorCode == 4003 || (error.getCause() instanceof DecoderInitializationException) || (error.getCause() instanceof MediaCodecDecoderException)) && controller.trackIndex < 2) {
                try {
                    PlayerOverlay playerController = controller;
                    // The position is read while the old player still holds it and is saved into
                    // playbackPositionMs before stop() and initializePlayer run.
                    playerController.playbackPositionMs = playerController.getCurrentPosition();
                    androidx.media3.exoplayer.ExoPlayer player = playerController.player;
                    if (player != null) {
                        player.stop();
                    }
                    playerController.initializePlayer();
                    OverlayListener activityHost = playerController.listener;
                    if (activityHost != null) {
                        TvNewPlayerActivity activity = (TvNewPlayerActivity) activityHost;
                        String message = error.getMessage();
                        if (message == null) {
                            message = "";
                        }
                        // Details read as code, cause text and cause stack text joined by spaces,
                        // e.g. "4001 <cause> <stack>"; a missing cause appends the text null.
                        StringBuilder details = new StringBuilder().append(errorCode).append(' ');
                        Throwable errorCause = error.getCause();
                        details.append(errorCause != null ? errorCause.toString() : null).append(' ');
                        Throwable errorCause2 = error.getCause();
                        details.append(errorCause2 != null ? Log.getThrowableString(errorCause2) : null);
                        String playbackUrl = playerController.playbackUrl;
                        // The retry is reported with the message, those details and the stream
                        // URL, using empty strings for a null message or URL.
                        activity.reportPlaybackRetry(message, details.toString(), playbackUrl != null ? playbackUrl : "");
                    }
                } catch (Exception e) {
                }
            } else {
                // Set before any reporting, so the flag stays true even if the report below
                // throws; reaching state 3 in x clears it.
                controller.playbackFailed = true;
                try {
                    OverlayListener activityHost = controller.listener;
                    if (activityHost != null) {
                        TvNewPlayerActivity activity = (TvNewPlayerActivity) activityHost;
                        String message = error.getMessage();
                        if (message == null) {
                            message = "";
                        }
                        StringBuilder details = new StringBuilder().append(errorCode).append(' ');
                        Throwable errorCause = error.getCause();
                        details.append(errorCause != null ? errorCause.toString() : null).append(' ');
                        Throwable errorCause2 = error.getCause();
                        details.append(errorCause2 != null ? Log.getThrowableString(errorCause2) : null);
                        String playbackUrl = controller.playbackUrl;
                        activity.reportPlaybackError(message, details.toString(), playbackUrl != null ? playbackUrl : "");
                    }
                    PlayerConfig playerConfig = controller.playerConfig;
                    String configuredTrackingUrl = playerConfig != null ? playerConfig.getTrackingUrl() : null;
                    // The tracking event is sent only when the player config has a non-empty
                    // tracking URL.
                    if (configuredTrackingUrl != null && configuredTrackingUrl.length() != 0) {
                        PlayerConfig playerConfig2 = controller.playerConfig;
                        String trackingUrl = playerConfig2 != null ? playerConfig2.getTrackingUrl() : null;
                        if (trackingUrl == null) {
                            trackingUrl = "";
                        }
                        PlayerOverlay playerController = controller;
                        Throwable errorCause = error.getCause();
                        // q0_2.w receives the tracking URL, the "err" tag, the overlay's session
                        // id, content id and stream URL, and the cause text; its result goes to
                        // sendTrackingEvent.
                        String eventUrl = com.google.android.gms.internal.measurement.q0_2.w(trackingUrl, "err", playerController.sessionId, playerController.contentId, playerController.playbackUrl, errorCause != null ? errorCause.toString() : null);
                        OverlayCallbacks playerView = controller.overlayCallbacks;
                        if (playerView != null) {
                            ((TvNewPlayerActivity) playerView).sendTrackingEvent(eventUrl);
                        }
                    }
                } catch (Exception e) {
                }
            }
        } else {
            // Reached for code 1002 or a BehindLiveWindowException cause while the network is up:
            // playback jumps to the live edge instead of being reported as failed.
            controller.seekToLiveEdge();
        }
        // Runs after every branch, including the dialog and live-edge paths, so each error is
        // logged once with its message, cause and cause stack text.
        StringBuilder logBuilder = new StringBuilder("onPlayerError ");
        logBuilder.append(error.getMessage());
        logBuilder.append(" +\n+ ");
        Throwable logCause = error.getCause();
        logBuilder.append(logCause != null ? logCause.toString() : null);
        logBuilder.append(" +  +");
        Throwable logCause2 = error.getCause();
        qp.b0_2.v(logBuilder, logCause2 != null ? Log.getThrowableString(logCause2) : null, "value");
    }

    @Override
    public final void O(Timeline timeline, int reason) {
        boolean isLive;
        boolean hidden;
        Intrinsics.checkNotNullParameter(timeline, "timeline");
        // Only the badge's visibility changes; the timeline and reason are not read.
        View liveBadge = controller.liveBadge;
        if (liveBadge != null) {
            PlayerOverlay playerController = controller;
            if (playerController.isLive) {
                isLive = true;
            } else {
                Video video = playerController.video;
                // Counted as live when the overlay flag is set or the current video is a live
                // episode.
                isLive = video != null && video.isLiveEpisode();
            }
            if (!isLive) {
                hidden = true;
            } else {
                androidx.media3.exoplayer.ExoPlayer player = playerController.player;
                // A live stream shows the badge only while the player reports a negative duration;
                // a null player counts as 0 and hides it. Example: live with duration -1 shows the
                // badge, live with duration 60000 hides it.
                hidden = (player != null ? player.getDuration() : 0L) >= 0L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE.
            liveBadge.setVisibility(hidden ? 8 : 0);
        }
    }

    @Override
    public final void Q(boolean enabled) {
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(int reason) {
    }

    @Override
    public final void d(androidx.media3.common.Player.Commands commands) {
    }

    @Override
    public final void g(androidx.media3.common.MediaMetadata metadata) {
    }

    @Override
    public final void h(TrackSelectionParameters parameters) {
    }

    @Override
    public final void i(androidx.media3.common.PlaybackParameters parameters) {
    }

    @Override
    public final void j(int mode) {
    }

    @Override
    public final void k(Tracks tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        PlayerOverlay playerController = controller;
        // An identical track set is ignored, so repeated notifications do nothing and the stored
        // last tracks stay as they are.
        if (Intrinsics.areEqual(tracks, PlayerOverlay.getLastTracks(playerController))) {
            return;
        }
        com.google.android.gms.internal.measurement.q0_2 analyticsUtil = com.google.android.gms.internal.measurement.q0_2.a0;
        // For each selected group of type 1 (audio in media3's constants), the first track's
        // language goes to q0_2.I.
        if (!tracks.getGroups().isEmpty()) {
            int groupCount = tracks.getGroups().size();
            for (int index = 0; index < groupCount; index++) {
                if (((Tracks.Group) tracks.getGroups().get(index)).getType() == 1 && ((Tracks.Group) tracks.getGroups().get(index)).isSelected()) {
                    com.google.android.gms.internal.measurement.q0_2.I(((Tracks.Group) tracks.getGroups().get(index)).getTrackFormat(0).language);
                }
            }
        }
        // Once playback is marked started or stopped, new track sets are only remembered; the
        // start-up steps below run at most once until those markers change.
        if (PlayerOverlay.isPlaybackStarted(playerController) || PlayerOverlay.isPlaybackStopped(playerController)) {
            PlayerOverlay.setLastTracks(playerController, tracks);
            return;
        }
        PlayerOverlay.markPlaybackStarted(playerController);
        Video video = PlayerOverlay.getCurrentVideo(playerController);
        // For one named provider, a start position under 10,000 ms keeps the loading state and
        // posts PlaybackTickRunnable for 8,500 ms later; e.g. a start at 4,000 ms waits, while a
        // start at 12,000 ms shows the controls at once.
        if (StringsKt.equals(video != null ? video.getProviderName() : null, "SonyLIV", true) && PlayerOverlay.getStartPositionMs(playerController) < 10000L) {
            View progressBar = PlayerOverlay.getProgressBar(playerController);
            if (progressBar != null) {
                progressBar.setVisibility(0);
            }
            playerController.setLoading(true);
            // All pending handler callbacks are cleared first, so only this delayed runnable
            // remains queued.
            PlayerOverlay.getHandler(playerController).removeCallbacksAndMessages(null);
            PlayerOverlay.getHandler(playerController).postDelayed(new PlaybackTickRunnable(playerController, 0), 8500L);
        } else {
            // Any other start shows the controls, removes the loading state and starts the overlay
            // timer right away.
            playerController.showControls();
            playerController.hideLoading();
            PlayerOverlay.startTimer(playerController);
        }
        PlayerConfig playerConfig = PlayerOverlay.getCurrentPlayerConfig(playerController);
        String configuredTrackingUrl = playerConfig != null ? playerConfig.getTrackingUrl() : null;
        // A "vplay" event is produced through q0_2.x and sent only when the config holds a
        // non-empty tracking URL.
        if (configuredTrackingUrl != null && configuredTrackingUrl.length() != 0) {
            PlayerConfig playerConfig2 = PlayerOverlay.getCurrentPlayerConfig(playerController);
            String trackingUrl = playerConfig2 != null ? playerConfig2.getTrackingUrl() : null;
            if (trackingUrl == null) {
                trackingUrl = "";
            }
            String eventUrl = com.google.android.gms.internal.measurement.q0_2.x(analyticsUtil, trackingUrl, "vplay", PlayerOverlay.getStreamSessionId(playerController), PlayerOverlay.getStreamContentId(playerController), PlayerOverlay.getStreamUrl(playerController));
            OverlayCallbacks playerView = playerController.getCallbacks();
            if (playerView != null) {
                ((TvNewPlayerActivity) playerView).sendTrackingEvent(eventUrl);
            }
        }
        // The watch timer starts before the tracks are stored, and only on this first pass.
        PlayerOverlay.startWatchTimer(playerController);
        PlayerOverlay.setLastTracks(playerController, tracks);
    }

    @Override
    public final void m(boolean playing) {
    }

    @Override
    public final void n() {
    }

    @Override
    public final void o(androidx.media3.common.text.CueGroup cues) {
    }

    @Override
    public final void q(boolean loading) {
    }

    /**
     * This callback receives an ExoPlaybackException too but does nothing; all error handling is
     * in K.
     */
    @Override
    public final void r(ExoPlaybackException error) {
    }

    @Override
    public final void s(androidx.media3.common.MediaMetadata metadata) {
    }

    @Override
    public final void t(List list) {
    }

    @Override
    public final void u(int volume, boolean muted) {
    }

    @Override
    public final void v(int reason, boolean enabled) {
    }

    @Override
    public final void x(int playbackState) {
        OverlayListener activityHost;
        // States 1 and 2 change nothing.
        if (playbackState == 1 || playbackState == 2) {
            return;
        }
        if (playbackState == 3) {
            // Reaching state 3 clears the failure flag that K sets on a final error.
            controller.playbackFailed = false;
            long duration = controller.getDuration();
            Video video = controller.video;
            if (video != null) {
                String providerName = video.getProviderName();
                if (providerName != null && (StringsKt.equals(providerName, "SonyLIV", true) || StringsKt.equals(providerName, "LIONSGATE PLAY", true))) {
                    PlayerConfig playerConfig = controller.playerConfig;
                    // For two named providers with no configured skip-credits time, a start time
                    // is written into the shared config 150,000 ms before the end; e.g. a duration
                    // of 2,700,000 gives 2,550,000. Videos of 150,000 ms or less get none.
                    if ((playerConfig != null ? playerConfig.getSkipCreditsStartTime() : null) == null && duration > 150000L) {
                        PlayerConfig playerConfig2 = controller.playerConfig;
                        if (playerConfig2 != null) {
                            playerConfig2.setSkipCreditsStartTime(Long.valueOf(duration - 150000L));
                        }
                    }
                }
            }
            ImageView thumbnailView = controller.thumbnailView;
            if (thumbnailView != null) {
                // The thumbnail is hidden once state 3 is reached.
                thumbnailView.setVisibility(8);
            }
        } else if (playbackState == 4 && (activityHost = controller.listener) != null) {
            // State 4 acts only when the overlay has a listener, and then drives the activity
            // directly.
            TvNewPlayerActivity activity = (TvNewPlayerActivity) activityHost;
            // Progress is updated with -1 and both flags false before the timer is cancelled.
            activity.updateWatchProgress(-1L, false, false);
            if (activity.playerController != null) {
                Timer progressTimer = activity.playerController.progressTimer;
                if (progressTimer != null) {
                    progressTimer.cancel();
                }
                // Nulling the field after cancel() keeps a stopped Timer from being reused through
                // it.
                activity.playerController.progressTimer = null;
            }
            Video video = activity.video;
            // Trailers close the activity without the k0_2.p call or onPlaybackCompleted.
            if (video != null && video.isTrailer()) {
                activity.finish();
                return;
            }
            // k0_2.p runs with "is_next_video" and true for every non-trailer, including sport and
            // live TV, which finish right after.
            com.google.android.gms.internal.play_billing.k0_2.p("is_next_video", true);
            PlayerOverlay activityController = activity.playerController;
            if (activityController != null) {
                activityController.onPlaybackCompleted();
            }
            Video video2 = activity.video;
            // Content types "sport" and "live_tv", matched ignoring case, finish the activity;
            // every other type switches to the watch-next screen.
            if (StringsKt.equals("sport", video2 != null ? video2.getContentType() : null, true)) {
                activity.finish();
            } else {
                Video video3 = activity.video;
                if (StringsKt.equals("live_tv", video3 != null ? video3.getContentType() : null, true)) {
                    activity.finish();
                } else {
                    FragmentPinSetupBinding binding = activity.binding;
                    if (binding == null) {
                        // binding is a late-initialised property; reading it unset throws
                        // UninitializedPropertyAccessException, and the throw null after it is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) binding.playerContainer).setVisibility(8);
                    FragmentPinSetupBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((FrameLayout) binding2.watchNextFrameContainer).setVisibility(0);
                    // The fragment receives the current video, possibly null, as its "video"
                    // argument.
                    Bundle arguments = new Bundle();
                    arguments.putParcelable("video", activity.video);
                    Fragment watchNextFragment = new WatchNextFragment();
                    watchNextFragment.setArguments(arguments);
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    // Added into the watch-next container that was just made visible, after the
                    // player container was hidden.
                    Navigator.addFragment(watchNextFragment, fragmentManager, R.id.watch_next_frame_container, Boolean.FALSE, true);
                }
            }
        }
    }

    @Override
    public final void z(androidx.media3.common.MediaItem mediaItem, int reason) {
    }
}
