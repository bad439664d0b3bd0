/*
 * Runs one timed step of the player overlay, with the step chosen by mode. Mode 0 resets the
 * controls and the skip views, then hands the overlay to PlayerOverlay.scheduleProgressUpdate. Any
 * other mode reads the current position and duration. It then drives the skip-intro prompt, the
 * next-episode panel and its countdown, the resume position kept by the activity and the numbered
 * tracking beacons, all from the overlay's playerConfig and the fields it shares. The creditsShown
 * flag gates that whole step. While the flag is set, the step only checks whether playback has
 * moved back before the credits start, and clears the flag if so.
 */
package app.tvplayer;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.media3.ui.PlayerView;

import com.selbeto.fenvivan.view.player.TvNewPlayerActivity;

import java.util.Objects;

import app.binding.OtpFormViews;

import app.model.Episode;
import app.model.PlayerConfig;
import app.model.Video;

import app.player.HeartBeatTask;

/**
 * This runnable helps in tracking player state
 */
public final class PlaybackTickRunnable implements Runnable {
    /**
     * Mode
     */
    public final int mode;
    /**
     * Player overlay
     */
    public final PlayerOverlay player;

    /**
     * Playback tick Runnable
     *
     * @param playerOverlay player overlay
     * @param value         mode
     */
    public PlaybackTickRunnable(final PlayerOverlay playerOverlay, final int value) {
        // Mode is fixed at construction, so the reset step and the tracking step need separate
        // instances.
        mode = value;
        player = playerOverlay;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                PlayerOverlay player = this.player;
                player.resetControls();
                player.resetSkipViews();
                PlayerOverlay.scheduleProgressUpdate(player);

                break;
            }
            default: {
                PlayerOverlay player = this.player;
                int defaultKind = HeartBeatTask.DEFAULT_KIND;

                long position = player.getCurrentPosition();
                long duration = player.getDuration();

                // Example: with a credits start of 1200000, a seek back to 900000 clears
                // creditsShown, so the next tick takes the else branch again and can show the
                // next-episode panel.
                if (player.creditsShown) {
                    PlayerConfig config = player.playerConfig;
                    Long skipCreditsStartTime = config == null ? null : config.getSkipCreditsStartTime();
                    if (skipCreditsStartTime != null) {
                        PlayerConfig config1 = player.playerConfig;
                        Long skipCreditsStartTime1 = config1 != null ? config1.getSkipCreditsStartTime() : null;
                        if (skipCreditsStartTime1 > 0L) {
                            PlayerConfig config2 = player.playerConfig;
                            Long skipCreditsStartTime2 = config2 != null ? config2.getSkipCreditsStartTime() : null;
                            if (position < skipCreditsStartTime2) {
                                player.creditsShown = false;
                            }
                        }
                    }
                } else {
                    // Until both the position and the duration are positive, the panel logic is
                    // skipped, but the resume position and the beacons below still run.
                    if (duration > 0 && position > 0) {
                        PlayerView playerView = player.playerView;
                        OtpFormViews otpFormViews = player.binding;
                        if (duration > 0 && position > 0) {
                            PlayerConfig config = player.playerConfig;
                            // The prompt needs both intro values set, a start of at least 0 and an
                            // intro time above 0, and it shows only while start <= position <
                            // skipIntroTime, so skipIntroTime acts as an end position. When either
                            // value is missing or out of range, titleText keeps its current
                            // visibility.
                            Long skipIntroStartTime = config == null ? null : config.getSkipIntroStartTime();
                            if (skipIntroStartTime != null) {
                                PlayerConfig config1 = player.playerConfig;
                                Long skipIntroStartTime1 = config1 != null ? config1.getSkipIntroStartTime() : null;
                                if (skipIntroStartTime1 >= 0) {
                                    PlayerConfig config2 = player.playerConfig;
                                    Long skipIntroTime = config2 != null ? config2.getSkipIntroTime() : null;
                                    if (skipIntroTime != null) {
                                        PlayerConfig config3 = player.playerConfig;
                                        Long skipIntroTime1 = config3 != null ? config3.getSkipIntroTime() : null;
                                        if (skipIntroTime1 > 0L) {
                                            PlayerConfig config4 = player.playerConfig;
                                            Long skipIntroStartTime2 = config4 != null ? config4.getSkipIntroStartTime() : null;
                                            if (position >= skipIntroStartTime2) {
                                                PlayerConfig config5 = player.playerConfig;
                                                Long skipIntroTime2 = config5 != null ? config5.getSkipIntroTime() : null;
                                                if (position < skipIntroTime2) {
                                                    // Example: start 5000, intro time 90000 and position
                                                    // 40000 show titleText, hide the overlay controls
                                                    // and the player view's own controller, and move
                                                    // focus to it.
                                                    otpFormViews.titleText.setVisibility(View.VISIBLE);
                                                    player.setControlsVisible(false);
                                                    playerView.setUseController(false);
                                                    otpFormViews.titleText.requestFocus();
                                                } else {
                                                    otpFormViews.titleText.setVisibility(View.GONE);
                                                }
                                            } else {
                                                otpFormViews.titleText.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Progress is updated on every tick with a known duration, whether or not
                        // the next-episode checks below pass.
                        player.updateProgress(position, duration);
                        // The next-episode panel is handled only when the is_next_video check
                        // passes and the overlay holds a next episode.
                        if (com.google.android.gms.internal.play_billing.k0_2.p("is_next_video", true) && player.nextEpisode != null) {
                            player.updateProgress(position, duration);

                            PlayerConfig config6 = player.playerConfig;
                            Long skipCreditsStartTime = config6 == null ? null : config6.getSkipCreditsStartTime();
                            if (skipCreditsStartTime != null) {
                                PlayerConfig config7 = player.playerConfig;
                                Long skipCreditsStartTime1 = config7 == null ? null : config7.getSkipCreditsStartTime();
                                if (skipCreditsStartTime1 > 0L) {
                                    PlayerConfig config8 = player.playerConfig;
                                    Long skipCreditsStartTime2 = config8 == null ? null : config8.getSkipCreditsStartTime();
                                    // From the credits start onward the panel is shown with a
                                    // countdown of duration - position. Example: duration 2400000,
                                    // credits at 2280000 and position 2300000 give a countdown of
                                    // 100000.
                                    if (position >= skipCreditsStartTime2) {
                                        Video video = player.video;
                                        // For shows, the like/dislike view is also revealed when
                                        // the next episode's season is higher than the current
                                        // one, with a missing season counted as 0. Example: season
                                        // 2 to 3 reveals it, but season 2 to 2 does not.
                                        if (Objects.equals(video == null ? null : video.getContentType(), "show")) {
                                            Episode episode = player.nextEpisode;
                                            Video currentVideo = player.video;
                                            Integer seasonNumber = (currentVideo == null) ? null : currentVideo.getSeasonNumber();
                                            int currentSeasonNumber = seasonNumber == null ? 0 : seasonNumber;

                                            // A missing next episode counts as a new season
                                            boolean isNewSeason = true;
                                            if (episode != null) {
                                                Integer episodeSeasonNumber = episode.getSeasonNumber();
                                                if (currentSeasonNumber >= (episodeSeasonNumber == null ? 0 : episodeSeasonNumber)) {
                                                    isNewSeason = false;
                                                }
                                            }

                                            if (isNewSeason) {
                                                Video video2 = player.video;
                                                boolean isLikeDislikeToBeShown = video2 == null ? false : video2.isLikeDislikeToBeShown();
                                                if (isLikeDislikeToBeShown) {
                                                    otpFormViews.likeDislikeView.setVisibility(0);
                                                }
                                            }
                                        }

                                        player.setControlsVisible(false);
                                        playerView.setUseController(false);
                                        otpFormViews.nextEpisodeView.setVisibility(View.VISIBLE);
                                        player.showNextEpisodeCountdown(duration - position);
                                    } else {
                                        // The panel is hidden before the credits start; the
                                        // branches below also hide it when the credits start is
                                        // missing or not positive.
                                        otpFormViews.nextEpisodeView.setVisibility(View.GONE);
                                    }
                                } else {
                                    otpFormViews.nextEpisodeView.setVisibility(View.GONE);
                                }
                            } else {
                                otpFormViews.nextEpisodeView.setVisibility(View.GONE);
                            }

                            PlayerConfig config9 = player.playerConfig;
                            // Without a credits start, a fixed window near the end is used. When
                            // no ad is playing, set by AdStateListener, and at most 30000 remains,
                            // the countdown shows the remaining time on otpFieldFour; otherwise
                            // that view is hidden. Example: duration 1800000 and position 1785000
                            // show a countdown of 15000.
                            if ((config9 == null ? null : config9.getSkipCreditsStartTime()) == null) {
                                View relativeLayout = (RelativeLayout) otpFormViews.otpFieldFour;
                                long l2 = duration - position;

                                int visibility = View.GONE;
                                if (l2 == 30000L && player.nextEpisode != null && !player.adPlaying) {
                                    player.showNextEpisodeCountdown(30000L);
                                    visibility = View.VISIBLE;
                                } else if (((int) l2) <= 30000 && player.nextEpisode != null && !player.adPlaying) {
                                    player.showNextEpisodeCountdown(l2);
                                    visibility = View.VISIBLE;
                                }
                                relativeLayout.setVisibility(visibility);
                            }
                        }
                    }

                    // The resume position is written on every tick, even before the duration is
                    // known; the cast requires the listener to be the activity.
                    OverlayListener overlayListener2 = player.listener;
                    if (overlayListener2 != null) {
                        ((TvNewPlayerActivity) overlayListener2).lastPlaybackPosition = position;
                    }

                    // Beacons need a non-empty vsnnId. The counter grows on every such tick even
                    // while vsnnDisabled is set, so beacon numbers keep pace with ticks.
                    String vsnnId = player.vsnnId;
                    if (!(vsnnId == null || vsnnId.length() == 0)) {
                        player.vsnnEventCounter++;
                        int counter = player.vsnnEventCounter;
                        // The first ten ticks are reported, then every sixtieth
                        if ((counter <= 10 || counter % 60 == 0 && !player.vsnnDisabled) && !player.vsnnDisabled) {
                            PlayerConfig config10 = player.playerConfig;
                            String trackingUrl = config10 == null ? null : config10.getTrackingUrl();
                            String trackingUrl2 = com.google.android.gms.internal.measurement.q0_2.w(trackingUrl != null ? trackingUrl : "", "vs" + player.vsnnEventCounter, player.contentId, player.sessionId, player.userId, null);
                            OverlayCallbacks overlayCallbacks = player.overlayCallbacks;
                            if (overlayCallbacks != null) {
                                ((TvNewPlayerActivity) overlayCallbacks).sendTrackingEvent(trackingUrl2);
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
