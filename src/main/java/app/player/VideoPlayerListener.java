/*
 * Reacts to playback events for the VideoPlayerImpl2 it wraps, routing each one into the UI object
 * in state.playerUi and, through it, the hosting VideoPlayerActivity. Errors take one of four
 * paths: a no-network dialog, a retry through resetAds while state.pendingCount is below 2, a full
 * report (stats SDK, server request, error dialog, tracking post), or a plain stop for code 1002
 * and behind-live-window causes. Track changes run a one-time setup guarded by the ready flag, cue
 * groups drive subtitle text, timeline changes toggle the live indicator, and state codes drive
 * buffering, ready and end-of-content handling. The code casts playerUi and analytics to
 * VideoPlayerImpl and their event to VideoPlayerActivity, so those must be the concrete types.
 */
package app.player;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.source.BehindLiveWindowException;

import com.google.android.gms.internal.measurement.q0_2;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.videoplayer.VideoPlayerActivity;
import com.selbeto.fenvivan.view.player.TvPlayerViewModel;
import com.selbeto.fenvivan.view.watchNext.TvWatchNextActivity;
import com.mux.stats.sdk.muxstats.MuxErrorException;

import app.binding.PlayerControlsViews;
import dialog.PlayerErrorDialog;
import app.adapters.q3_2;
import app.model.DeviceSpecification;
import app.model.PlayerConfig;
import app.model.PlayerResponse;
import app.model.ReportPlayerErrorRequest;
import app.model.Video;
import app.recommendation.RecommendationAdapter;
import tvplayer.TvInternetErrorDialogFragment;
import util.DeviceUtils;

import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import o1.w0_2;
import androidx.media3.common.Player;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerListener implements w0_2 {
    /**
     * Shared player state read by every callback that acts. When its playerUi is null, most UI
     * work is skipped.
     */
    public final VideoPlayerImpl2 state;

    public VideoPlayerListener(VideoPlayerImpl2 videoPlayerImpl) {
        this.state = videoPlayerImpl;
    }

    /**
     * Callbacks other than K, O, k, o and x have empty bodies and ignore their events.
     */
    @Override // o1.w0_2
    public void B(androidx.media3.common.AudioAttributes value) {
    }

    @Override // o1.w0_2
    public void D(boolean value) {
    }

    @Override // o1.w0_2
    public void E(int first, int second) {
    }

    @Override // o1.w0_2
    public void F(VideoSize value) {
    }

    @Override // o1.w0_2
    public void G() {
    }

    @Override // o1.w0_2
    public void H(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
    }

    @Override // o1.w0_2
    public void I(androidx.media3.common.DeviceInfo value) {
    }

    @Override // o1.w0_2
    public void J(Metadata value) {
    }

    /**
     * Handles a playback exception by choosing, in this order, between the no-network dialog, a
     * retry, a final failure report and a stop.
     */
    @Override // o1.w0_2
    public void K(ExoPlaybackException error) {
        boolean noNetwork;
        Log.d("VideoPlayerImpl", " Error onError called" + error.getLocalizedMessage());
        Throwable cause = error.getCause();
        // Counts as lost connectivity when the cause's full throwable text contains the exact,
        // case-sensitive no-network marker. A null cause never counts.
        if (cause != null && StringsKt.contains(androidx.media3.common.util.Log.getThrowableString(cause), "UnknownHostException (no network)", false)) {
            noNetwork = true;
        } else {
            noNetwork = false;
        }
        if (noNetwork) {
            // Without a UI nothing is shown, and playback is not stopped on this path.
            VideoPlayerUi videoPlayerUi = this.state.playerUi;
            if (videoPlayerUi != null) {
                VideoPlayerImpl playerImpl = (VideoPlayerImpl) videoPlayerUi;
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) playerImpl.event;
                FragmentManager supportFragmentManager = videoPlayerActivity.getSupportFragmentManager();
                // Two click actions, codes 18 and 19, are wired into the connectivity dialog
                // before it is shown. The dialog is not kept in any field.
                PlayerClickAction firstAction = new PlayerClickAction(videoPlayerActivity, 18);
                PlayerClickAction secondAction = new PlayerClickAction(videoPlayerActivity, 19);
                TvInternetErrorDialogFragment tvInternetErrorDialogFragment = new TvInternetErrorDialogFragment();
                tvInternetErrorDialogFragment.firstAction = firstAction;
                tvInternetErrorDialogFragment.secondAction = secondAction;
                if (supportFragmentManager != null) {
                    tvInternetErrorDialogFragment.show(supportFragmentManager, "");
                }
            }
        } else {
            int errorCode = error.errorCode;
            // Code 1002 or a behind-live-window cause skips both retry and reporting and goes
            // straight to state.stop().
            if (errorCode != 1002 && !(error.getCause() instanceof BehindLiveWindowException)) {
                VideoPlayerImpl2 videoPlayerImpl = this.state;
                // Fewer than two pending attempts means a retry through resetAds instead of a
                // report. This listener never changes pendingCount itself.
                if (videoPlayerImpl.pendingCount < 2) {
                    // Any exception while building or issuing the retry is swallowed, so that
                    // error then produces neither a retry nor a report.
                    try {
                        VideoPlayerUi retryUi = videoPlayerImpl.playerUi;
                        if (retryUi != null) {
                            VideoPlayerImpl retryPlayerImpl = (VideoPlayerImpl) retryUi;
                            String detail = "";
                            String message = error.getMessage();
                            if (message == null) {
                                message = "";
                            }
                            // detail joins the code, the cause and the cause's stack trace with
                            // spaces. A null cause appends the literal text null, so code 2001
                            // with no cause gives "2001 null null".
                            StringBuilder builder = new StringBuilder();
                            builder.append(errorCode);
                            builder.append(' ');
                            Throwable errorCause = error.getCause();
                            builder.append(errorCause == null ? null : errorCause.toString());
                            builder.append(' ');
                            Throwable stackCause = error.getCause();
                            builder.append(stackCause == null ? null : androidx.media3.common.util.Log.getThrowableString(stackCause));
                            String built = builder.toString();
                            if (built != null) {
                                detail = built;
                            }
                            String lastUrl = videoPlayerImpl.lastUrl;
                            // A null lastUrl becomes empty, so resetAds always gets a string.
                            if (lastUrl == null) {
                                lastUrl = "";
                            }
                            retryPlayerImpl.resetAds(message, detail, lastUrl);
                            return;
                        }
                        // With no UI there is nothing to retry through, and the error is otherwise
                        // dropped.
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                // Reached once pendingCount is 2 or more, where the failure is treated as final
                // and reported.
                VideoPlayerUi failedUi = videoPlayerImpl.playerUi;
                if (failedUi != null) {
                    String message = error.getMessage();
                    String detail = "";
                    if (message == null) {
                        message = "";
                    }
                    StringBuilder builder = new StringBuilder();
                    builder.append(errorCode);
                    builder.append(' ');
                    Throwable errorCause = error.getCause();
                    builder.append(errorCause == null ? null : errorCause.toString());
                    builder.append(' ');
                    Throwable stackCause = error.getCause();
                    builder.append(stackCause == null ? null : androidx.media3.common.util.Log.getThrowableString(stackCause));
                    String built = builder.toString();
                    if (built != null) {
                        detail = built;
                    }
                    String lastUrl = videoPlayerImpl.lastUrl;
                    if (lastUrl == null) {
                        lastUrl = "";
                    }
                    VideoPlayerImpl failedPlayerImpl = (VideoPlayerImpl) failedUi;
                    // hasError is set even when the activity is not resumed, while the stats,
                    // server report and dialog below require it to be resumed.
                    failedPlayerImpl.hasError = true;
                    VideoPlayerActivity activity = (VideoPlayerActivity) failedPlayerImpl.event;
                    // Stats, server report and dialog run only while the activity is resumed. The
                    // tracking post after this block runs either way.
                    if (activity.isResumed) {
                        VideoPlayerImpl playbackHelper = activity.playbackHelper;
                        if (playbackHelper != null) {
                            q3_2 muxStatsSdk = playbackHelper.muxStats;
                            if (muxStatsSdk != null) {
                                // The error reaches the stats SDK only when the helper, its stats
                                // object and the core are all present. It is logged and then sent
                                // as data under three keys, the third only when the exception
                                // carries a description.
                                bm.n_2 muxCore = (bm.d0_2) muxStatsSdk.S;
                                if (muxCore != null) {
                                    MuxErrorException muxError = new MuxErrorException(errorCode, message, detail);
                                    bm.c0_2 muxStats = muxCore.b;
                                    int muxErrorCode = muxError.S;
                                    zl.b_2.a("MuxStats",
                                            "external error (" + Integer.toString(muxErrorCode) + "): " + muxError.getMessage());
                                    muxStats.e();
                                    xl.l_2 errorData = muxStats.f();
                                    errorData.c("perme", muxError.getMessage());
                                    errorData.c("percd", String.valueOf(muxErrorCode));
                                    String description = muxError.T;
                                    if (description != null) {
                                        errorData.c("percz", description);
                                    }
                                    muxStats.d(new wl.d_2(errorData));
                                }
                            }
                        }
                        // The server report needs the activity's videoItem. Without it, only the
                        // dialog is shown.
                        Video videoItem = activity.videoItem;
                        if (videoItem != null) {
                            DeviceSpecification deviceSpecification = DeviceUtils.getDeviceSpecification();
                            NetworkCapabilities networkCapabilities = activity.networkCapabilities;
                            if (networkCapabilities != null) {
                                // Network capabilities are attached in their string form when they
                                // are known.
                                deviceSpecification.setNetworkCapabilities(String.valueOf(networkCapabilities));
                            }
                            String fenviVanId = videoItem.getFenviVanId();
                            String releaseYear = videoItem.getReleaseYear();
                            String contentType = videoItem.getContentType();
                            String title = videoItem.getTitle();
                            String providerID = videoItem.getProviderID();
                            String quality = com.google.android.gms.internal.play_billing.k0_2.o("quality", "Auto");
                            TimeUnit unit = TimeUnit.MILLISECONDS;
                            VideoPlayerImpl positionHelper = activity.playbackHelper;
                            // Position is reported in whole seconds, truncated, so 125400 ms
                            // becomes 125. With no helper it is 0.
                            Long positionSeconds = unit.toSeconds(positionHelper != null ? positionHelper.getCurrentPosition() : 0L);
                            VideoPlayerImpl urlHelper = activity.playbackHelper;
                            // contentUrl and mediaUrl stay null when the helper or its player is
                            // missing, and the request takes them as they are.
                            String contentUrl = urlHelper != null ? urlHelper.contentUrl : null;
                            VideoPlayerImpl2 helperPlayer;
                            String mediaUrl;
                            if (urlHelper != null && (helperPlayer = urlHelper.player) != null) {
                                mediaUrl = helperPlayer.mediaUrl;
                            } else {
                                mediaUrl = null;
                            }
                            PlayerResponse playerResponse = activity.storeInfo;
                            // The request pairs the error message and detail with the video's
                            // fields, the fixed type playback_error, lastUrl and the quality
                            // value.
                            ReportPlayerErrorRequest request = new ReportPlayerErrorRequest(fenviVanId, releaseYear,
                                    contentType, title, providerID, message, "playback_error", lastUrl, quality,
                                    positionSeconds, detail, contentUrl, mediaUrl, playerResponse, deviceSpecification);
                            TvPlayerViewModel model = activity.getViewModel();
                            String token = com.google.android.gms.internal.play_billing.k0_2.o("token", "");
                            // The token comes from k0_2.o with an empty default and is passed with
                            // the request.
                            model.reportPlaybackError(request, token);
                        }
                        // Dialog text comes from string resources, and is_from_player marks the
                        // dialog as opened by the player.
                        Bundle bundle = new Bundle();
                        bundle.putString("back_button_text", activity.getString(R.string.close));
                        bundle.putString("error_title", activity.getString(R.string.playback_error_title_text));
                        bundle.putString("error_message", activity.getString(R.string.playback_error_desc_text));
                        bundle.putBoolean("is_from_player", true);
                        // Four click actions, codes 14 to 17, are handed to the dialog.
                        PlayerClickAction firstAction = new PlayerClickAction(activity, 14);
                        PlayerClickAction secondAction = new PlayerClickAction(activity, 15);
                        PlayerClickAction thirdAction = new PlayerClickAction(activity, 16);
                        PlayerClickAction fourthAction = new PlayerClickAction(activity, 17);
                        PlayerErrorDialog errorDialog = new PlayerErrorDialog();
                        errorDialog.firstAction = firstAction;
                        errorDialog.secondAction = secondAction;
                        errorDialog.thirdAction = thirdAction;
                        errorDialog.fourthAction = fourthAction;
                        errorDialog.setArguments(bundle);
                        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                        // With no fragment manager the dialog is not shown, but it is still stored
                        // as activeDialog.
                        if (supportFragmentManager != null) {
                            errorDialog.show(supportFragmentManager, "");
                        }
                        activity.activeDialog = errorDialog;
                    }
                    // An error tracking post is sent only when videoData has a non-empty tracking
                    // URL, whether or not the activity is resumed.
                    PlayerConfig playerConfig = failedPlayerImpl.videoData;
                    String trackingUrl = playerConfig != null ? playerConfig.getTrackingUrl() : null;
                    if (trackingUrl != null && trackingUrl.length() != 0) {
                        PlayerConfig trackingConfig = failedPlayerImpl.videoData;
                        String errorTrackingUrl;
                        if (trackingConfig == null || (errorTrackingUrl = trackingConfig.getTrackingUrl()) == null) {
                            errorTrackingUrl = "";
                        }
                        PlayerConfig daiConfig = failedPlayerImpl.videoData;
                        String daiKey = daiConfig != null ? daiConfig.getDaiKey() : null;
                        String sessionId = failedPlayerImpl.sessionId;
                        PlayerConfig playbackConfig = failedPlayerImpl.videoData;
                        // The err event carries the dai key, the session id, the playback URL and
                        // the same detail string used in the report.
                        failedPlayerImpl.postTracking(q0_2.w(errorTrackingUrl, "err", daiKey, sessionId,
                                playbackConfig != null ? playbackConfig.getPlaybackUrl() : null, detail));
                    }
                    return;
                }
                return;
            }
            // Only this branch calls stop() on the player state.
            this.state.stop();
        }
    }

    /**
     * Shows the live indicator only for live content or live episodes whose duration is negative,
     * and hides it otherwise. With no content or no overlay controller, nothing changes.
     */
    @Override // o1.w0_2
    public void O(Timeline timeline, int reason) {
        boolean showLiveIndicator;
        VideoPlayerUi videoPlayerUi = this.state.playerUi;
        if (videoPlayerUi == null) {
            return;
        }
        VideoPlayerImpl videoPlayerImpl = (VideoPlayerImpl) videoPlayerUi;
        Video video = videoPlayerImpl.content;
        if (video != null) {
            PlayerControls playerControls = videoPlayerImpl.overlayController;
            if (playerControls == null) {
                return;
            }
            showLiveIndicator = false;
            if (video.isLiveContent() || video.isLiveEpisode()) {
                VideoPlayerImpl2 videoPlayerImpl2 = videoPlayerImpl.player;
                // A missing player counts as duration 0, so the indicator is hidden. On live
                // content, a duration such as -1 shows it.
                if ((videoPlayerImpl2 == null ? 0L : videoPlayerImpl2.fetchDuration()) < 0) {
                    showLiveIndicator = true;
                }
            }
            PlayerControlsViews views = playerControls.viewBindings;
            View liveIndicator = views != null ? views.liveIndicator : null;
            if (liveIndicator != null) {
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden indicator takes no layout
                // space.
                liveIndicator.setVisibility(showLiveIndicator ? 0 : 8);
            }
        }
    }

    @Override // o1.w0_2
    public void Q(boolean value) {
    }

    @Override // o1.w0_2
    public void a() {
    }

    @Override // o1.w0_2
    public void b(int value) {
    }

    @Override // o1.w0_2
    public void d(Player.Commands value) {
    }

    @Override // o1.w0_2
    public void g(MediaMetadata value) {
    }

    @Override // o1.w0_2
    public void h(TrackSelectionParameters value) {
    }

    @Override // o1.w0_2
    public void i(PlaybackParameters value) {
    }

    @Override // o1.w0_2
    public void j(int value) {
    }

    @Override // o1.w0_2
    public void k(Tracks tracks) {
        String providerName;
        VideoPlayerImpl2 videoPlayerImpl2 = this.state;
        // touch runs on every track change, even for null or empty tracks, which do nothing else.
        VideoPlayerImpl2.touch(videoPlayerImpl2);
        if (!Intrinsics.areEqual(tracks, null) && !tracks.getGroups().isEmpty()) {
            if (!tracks.getGroups().isEmpty()) {
                int size = tracks.getGroups().size();
                for (int index = 0; index < size; index++) {
                    // Each selected group of type 1 (audio in media3) passes the language of its
                    // first format to q0_2.I. Several selected audio groups each make a call, in
                    // order.
                    if (((Tracks.Group) tracks.getGroups().get(index)).getType() == 1 && ((Tracks.Group) tracks.getGroups().get(index)).isSelected()) {
                        q0_2.I(((Tracks.Group) tracks.getGroups().get(index)).getTrackFormat(0).language);
                    }
                }
            }
            // The setup below runs once, because isReady short-circuits later calls after
            // markReady sets the flag.
            if (VideoPlayerImpl2.isReady(videoPlayerImpl2)) {
                return;
            }
            VideoPlayerImpl2.markReady(videoPlayerImpl2);
            Video video = VideoPlayerImpl2.getMediaMetadata(videoPlayerImpl2);
            if (video == null) {
                providerName = null;
            } else {
                providerName = video.getProviderName();
            }
            boolean hasTrackingUrl = true;
            // For the matching provider, compared ignoring case, with duration below 10000, every
            // pending main-handler message is dropped. A PlayerUpdateRunnable of kind 2 is then
            // posted after 8500 ms instead of building the track lists now.
            if (StringsKt.equals(providerName, "SonyLIV", true) && VideoPlayerImpl2.getDuration(videoPlayerImpl2) < 10000) {
                VideoPlayerImpl2.getMainHandler(videoPlayerImpl2).removeCallbacksAndMessages(null);
                VideoPlayerImpl2.getMainHandler(videoPlayerImpl2).postDelayed(new PlayerUpdateRunnable(videoPlayerImpl2, 2), 8500);
            } else {
                Video contentVideo = VideoPlayerImpl2.getMediaMetadata(videoPlayerImpl2);
                // Audio tracks are skipped for live_tv content (an exact, case-sensitive match).
                // Subtitles and the quality list are always built on this branch.
                if (!Intrinsics.areEqual(contentVideo == null ? null : contentVideo.getContentType(), "live_tv")) {
                    videoPlayerImpl2.updateAudioTracks();
                }
                videoPlayerImpl2.updateSubtitleTracks();
                VideoPlayerImpl2.updateQualityList(videoPlayerImpl2);
            }
            PlayerConfig drmInfo = videoPlayerImpl2.getDrmInfo();
            String trackingUrlOrEmpty = "";
            String trackingUrl = null;
            if (drmInfo != null) {
                trackingUrl = drmInfo.getTrackingUrl();
            }
            // A null or empty tracking URL cancels the vplay post.
            if (trackingUrl == null || trackingUrl.length() == 0) {
                hasTrackingUrl = false;
            }
            if (hasTrackingUrl) {
                PlayerConfig trackingConfig = VideoPlayerImpl2.getDrmInfo(videoPlayerImpl2);
                String currentTrackingUrl = trackingConfig == null ? null : trackingConfig.getTrackingUrl();
                if (currentTrackingUrl != null) {
                    trackingUrlOrEmpty = currentTrackingUrl;
                }
                PlayerConfig daiConfig = VideoPlayerImpl2.getDrmInfo(videoPlayerImpl2);
                // Tracking values are read again through the static accessors, and a null current
                // URL falls back to an empty string.
                String trackingEvent = q0_2.x(q0_2.a0, trackingUrlOrEmpty, "vplay", daiConfig == null ? null : daiConfig.getDaiKey(), VideoPlayerImpl2.getStreamUrl(videoPlayerImpl2), VideoPlayerImpl2.getLastUrl(videoPlayerImpl2));
                ((VideoPlayerImpl) VideoPlayerImpl2.getAnalytics(videoPlayerImpl2)).postTracking(trackingEvent);
            }
        }
    }

    @Override // o1.w0_2
    public void m(boolean value) {
    }

    @Override // o1.w0_2
    public void n() {
    }

    /**
     * Mirrors cue text into the UI subtitle view, and clears it when the group has no cues.
     */
    @Override // o1.w0_2
    public void o(androidx.media3.common.text.CueGroup cueGroup) {
        String cueText;
        com.google.common.collect.ImmutableList cues = cueGroup.cues;
        boolean noCues = true;
        if (cues != null && !cues.isEmpty()) {
            noCues = false;
        }
        VideoPlayerImpl2 videoPlayerImpl = this.state;
        if (!noCues) {
            // setSubtitleText is called once per cue, in order. A cue with no text passes an empty
            // string.
            for (androidx.media3.common.text.Cue cue : (Iterable<androidx.media3.common.text.Cue>) cues) {
                VideoPlayerUi videoPlayerUi = videoPlayerImpl.playerUi;
                if (videoPlayerUi != null) {
                    CharSequence text = cue.text;
                    if (text == null || (cueText = text.toString()) == null) {
                        cueText = "";
                    }
                    ((VideoPlayerImpl) videoPlayerUi).setSubtitleText(cueText);
                }
            }
            return;
        }
        // An empty or null cue list clears the subtitle with an empty string.
        VideoPlayerUi emptyUi = videoPlayerImpl.playerUi;
        if (emptyUi != null) {
            ((VideoPlayerImpl) emptyUi).setSubtitleText("");
        }
    }

    @Override // o1.w0_2
    public void q(boolean value) {
    }

    @Override // o1.w0_2
    public void r(ExoPlaybackException exception) {
    }

    @Override // o1.w0_2
    public void s(androidx.media3.common.MediaMetadata value) {
    }

    @Override // o1.w0_2
    public void t(List list) {
    }

    @Override // o1.w0_2
    public void u(int value, boolean flag) {
    }

    @Override // o1.w0_2
    public void v(int value, boolean flag) {
    }

    /**
     * Handles state codes 2, 3 and 4 and ignores the rest. In media3 these are buffering, ready
     * and ended.
     */
    @Override // o1.w0_2
    public void x(int playbackState) {
        Log.d("VideoPlayerImpl", "" + playbackState);
        androidx.media3.common.Player activePlayer = null;
        switch (playbackState) {
            case 3:
                VideoPlayerImpl2 videoPlayerImpl = this.state;
                androidx.media3.common.Player player = videoPlayerImpl.player;
                // activePlayer is set only for a present, non-playing player. A playing player and
                // a missing player both take the onReadyPlaying path.
                if (!(player == null || player.isPlaying())) {
                    activePlayer = player;
                }
                if (activePlayer != null) {
                    VideoPlayerUi uiForPaused = videoPlayerImpl.playerUi;
                    if (uiForPaused != null) {
                        ((VideoPlayerImpl) uiForPaused).onReadyPaused();
                    }
                } else {
                    VideoPlayerUi uiForPlaying = videoPlayerImpl.playerUi;
                    if (uiForPlaying != null) {
                        ((VideoPlayerImpl) uiForPlaying).onReadyPlaying();
                    }
                }
                // The activity is reached through state.analytics, which must be a VideoPlayerImpl
                // whose event is a VideoPlayerActivity.
                VideoPlayerActivity videoPlayerActivity = (VideoPlayerActivity) ((VideoPlayerImpl) videoPlayerImpl.analytics).event;
                // isInitialized works as a one-shot flag that is cleared here, so
                // retry_click_player_success is logged once each time it is set.
                if (!videoPlayerActivity.isInitialized) {
                    return;
                }
                videoPlayerActivity.isInitialized = false;
                Video video = videoPlayerActivity.videoItem;
                String contentType = video != null ? video.getContentType() : null;
                Video titleVideo = videoPlayerActivity.videoItem;
                String title = titleVideo != null ? titleVideo.getTitle() : null;
                Video providerVideo = videoPlayerActivity.videoItem;
                String providerName = providerVideo != null ? providerVideo.getProviderName() : null;
                videoPlayerActivity.logAnalyticsEvent("retry_click_player_success", contentType, title, providerName);
                return;
            case 4:
                Log.d("VideoPlayerImpl", " player STATE_ENDED onComplete called");
                VideoPlayerUi endedUi = this.state.playerUi;
                if (endedUi != null) {
                    VideoPlayerImpl endedPlayerImpl = (VideoPlayerImpl) endedUi;
                    PlayerControls playerControls = endedPlayerImpl.overlayController;
                    if (playerControls != null) {
                        // The controls are marked not playing and completed even when the activity
                        // finishes below.
                        playerControls.isPlaying = false;
                        playerControls.isCompleted = true;
                    }
                    VideoPlayerActivity activity = (VideoPlayerActivity) endedPlayerImpl.event;
                    // Playback is reported before every outcome below, including finishing for
                    // trailers.
                    VideoPlayerActivity.reportPlayback$default(activity, false, 0L, false, null, 10);
                    Video currentVideo = activity.videoItem;
                    if (currentVideo != null && currentVideo.isTrailer()) {
                        activity.finish();
                        return;
                    }
                    // Auto-advance runs when k0_2.p("is_next_video", true) is true and showDetails
                    // is set, or whenever playbackRecord exists. The player is not stopped on this
                    // path.
                    if ((com.google.android.gms.internal.play_billing.k0_2.p("is_next_video", true) && activity.showDetails != null)
                            || activity.playbackRecord != null) {
                        VideoPlayerImpl nextHelper = activity.playbackHelper;
                        if (nextHelper != null) {
                            nextHelper.onPlayRequested();
                            return;
                        }
                        return;
                    }
                    // From here on, the player is stopped before the code decides whether to
                    // finish, buffer or open the watch-next screen.
                    VideoPlayerImpl stoppingHelper = activity.playbackHelper;
                    if (stoppingHelper != null) {
                        stoppingHelper.stopPlayer();
                    }
                    Video liveVideo = activity.videoItem;
                    // The content type checks from here ignore case, unlike the live_tv check in
                    // k.
                    if (StringsKt.equals("live_tv", liveVideo == null ? null : liveVideo.getContentType(), true)) {
                        activity.finish();
                        return;
                    }
                    boolean hasRecommendations = false;
                    VideoPlayerImpl recommendationHelper = activity.playbackHelper;
                    if (recommendationHelper != null) {
                        PlayerControls recommendationControls = recommendationHelper.overlayController;
                        if (recommendationControls != null) {
                            RecommendationAdapter adapter = recommendationControls.recommendationAdapter;
                            Collection collection = adapter != null ? adapter.items : null;
                            if (collection != null && !collection.isEmpty()) {
                                hasRecommendations = true;
                            }
                        }
                    }
                    // Non-empty recommendation items keep the activity open with buffering set to
                    // true.
                    if (hasRecommendations) {
                        VideoPlayerImpl bufferingHelper = activity.playbackHelper;
                        if (bufferingHelper != null) {
                            bufferingHelper.setBuffering(true);
                            return;
                        }
                        return;
                    }
                    Video sportVideo = activity.videoItem;
                    // sport content finishes instead of opening the watch-next screen.
                    if (StringsKt.equals("sport", sportVideo == null ? null : sportVideo.getContentType(), true)) {
                        activity.finish();
                        return;
                    }
                    Video liveTvVideo = activity.videoItem;
                    if (StringsKt.equals("live_tv", liveTvVideo != null ? liveTvVideo.getContentType() : null, true)) {
                        activity.finish();
                        return;
                    }
                    Video nextVideo = activity.videoItem;
                    // Otherwise the watch-next screen receives the video as the video extra, and
                    // the player activity finishes. With no videoItem, the activity stays open.
                    if (nextVideo != null) {
                        Intent intent = new Intent(activity, TvWatchNextActivity.class);
                        intent.putExtra("video", nextVideo);
                        activity.startActivity(intent);
                        activity.finish();
                        return;
                    }
                    return;
                }
                return;
            // Buffering marks the controls as not playing and starts the hide sequence only once.
            // hideHandler is created only when null and then kept, so later buffering events post
            // nothing until it is set back to null.
            case 2:
                VideoPlayerUi bufferingUi = this.state.playerUi;
                if (bufferingUi != null) {
                    PlayerControls overlayControls = ((VideoPlayerImpl) bufferingUi).overlayController;
                    if (overlayControls != null) {
                        overlayControls.isPlaying = false;
                    }
                    if (overlayControls != null && overlayControls.hideHandler == null) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        overlayControls.hideHandler = handler;
                        // OverlayAnimationTask kind 4 is posted with zero delay, so it runs on a
                        // later pass of the main loop rather than inline.
                        handler.postDelayed(new OverlayAnimationTask(overlayControls, 4), 0);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // o1.w0_2
    public void z(androidx.media3.common.MediaItem value, int reason) {
    }
}
