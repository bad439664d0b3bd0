/*
 * Runs a periodic tick for one of two owners, chosen by kind. Kind 0 treats the owner as a
 * VideoPlayerImpl. It polls position and duration from the inner player, copies them into the seek
 * bar controller, player controls and activity listener, then runs the heartbeat, tracking and
 * midroll checks. Any other kind treats the owner as a PlayerOverlay and posts a
 * PlaybackTickRunnable to its handler. View updates go through handlers rather than running on the
 * timer's thread.
 */
package app.player;

import android.os.Handler;

import com.selbeto.fenvivan.videoplayer.VideoPlayerActivity;

import ads.video.MainAdHandler;
import app.tvplayer.PlaybackTickRunnable;
import app.tvplayer.PlayerOverlay;
import tasks.ProgressRunnable;

import java.util.TimerTask;

public final class HeartBeatTask extends TimerTask {
    public static final int DEFAULT_KIND = 0;
    public final int kind;
    /**
     * Kind and owner must match. In kind 0 the first cast happens before the try, so a wrong owner
     * throws out of run; in the other branch the cast is inside the try and is caught.
     */
    public final Object owner;

    public HeartBeatTask(Object obj, int i10) {
        this.kind = i10;
        this.owner = obj;
    }

    @Override
    public final void run() {
        Long valueOf;
        Long valueOf2;
        Object obj = this.owner;
        switch (this.kind) {
            case 0:
                // With no inner player there is nothing to report, and the tick returns without
                // the heartbeat calls.
                if (((VideoPlayerImpl) obj).player != null) {
                    try {
                        VideoPlayerImpl2 videoPlayerImpl2 = ((VideoPlayerImpl) obj).player;
                        if (videoPlayerImpl2 != null) {
                            valueOf = videoPlayerImpl2.fetchPosition();
                        } else {
                            valueOf = null;
                        }
                        VideoPlayerImpl2 videoPlayerImpl22 = ((VideoPlayerImpl) obj).player;
                        if (videoPlayerImpl22 != null) {
                            valueOf2 = videoPlayerImpl22.fetchDuration();
                        } else {
                            valueOf2 = null;
                        }
                        // The values are applied only when both were read and the duration is
                        // positive. An unknown or zero duration skips these updates, but the
                        // heartbeat calls below still run.
                        if (valueOf != null && valueOf2 != null && valueOf2.longValue() > 0) {
                            MainAdHandler mainAdHandler = ((VideoPlayerImpl) obj).seekBarController;
                            // While isSeekLocked is set, startTime keeps its value and only
                            // endTime follows playback.
                            if (mainAdHandler != null && !((VideoPlayerImpl) obj).isSeekLocked) {
                                mainAdHandler.startTime = valueOf.longValue();
                            }
                            if (mainAdHandler != null) {
                                mainAdHandler.endTime = valueOf2.longValue();
                            }
                            ((VideoPlayerImpl) obj).currentPosition = valueOf.longValue();
                            PlayerControls playerControls = ((VideoPlayerImpl) obj).overlayController;
                            if (playerControls != null) {
                                playerControls.positionMs = valueOf.longValue();
                                playerControls.durationMs = valueOf2.longValue();
                                // Example: readings of 5000 and 60000 ms are stored on the
                                // controls and posted as a ProgressRunnable carrying both numbers.
                                playerControls.mainHandler.post(new ProgressRunnable(playerControls, valueOf.longValue(), valueOf2.longValue(), 1));
                            }
                            player.VideoPlayerListener searchFragment = ((VideoPlayerImpl) obj).eventListener;
                            long longValue = valueOf.longValue();
                            ((VideoPlayerActivity) searchFragment).progressMillis = longValue;
                            // A position of 0 leaves startPosition unchanged, keeping any earlier
                            // positive value.
                            if (valueOf.longValue() > 0) {
                                ((VideoPlayerImpl) obj).startPosition = valueOf.longValue();
                            }
                        }
                        // An exception here or in the updates above ends this tick silently, and
                        // the next tick starts over.
                        VideoPlayerImpl.sendHeartbeat((VideoPlayerImpl) obj);
                        VideoPlayerImpl.sendTrackingEvent((VideoPlayerImpl) obj);
                        VideoPlayerImpl.checkMidroll((VideoPlayerImpl) obj);
                    } catch (Exception e11) {
                        // a failed heartbeat tick is skipped
                    }
                    return;
                }
                return;
            default:
                try {
                    if (((PlayerOverlay) obj).controller != null) {
                        Handler handler = ((PlayerOverlay) obj).handler;
                        PlayerOverlay playerOverlay = (PlayerOverlay) obj;
                        handler.post(new PlaybackTickRunnable(playerOverlay, 1));
                    }
                } catch (Exception e12) {
                    e12.getLocalizedMessage();
                }
                return;
        }
    }
}
