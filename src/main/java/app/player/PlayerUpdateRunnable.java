/*
 * Refreshes cached state on a VideoPlayerImpl2. Kind 0 copies the ExoPlayer's duration, kind 1 its
 * current position, and any other kind rebuilds the audio, subtitle and quality lists in that
 * order.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerUpdateRunnable implements Runnable {
    public final int kind;
    public final VideoPlayerImpl2 owner;

    public PlayerUpdateRunnable(VideoPlayerImpl2 videoPlayerImpl2, int i10) {
        this.kind = i10;
        this.owner = videoPlayerImpl2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoPlayerImpl2 videoPlayerImpl2 = this.owner;
        switch (this.kind) {
            case 0:
                ExoPlayer exoPlayer = videoPlayerImpl2.player;
                // With no ExoPlayer, the cached value is reset to 0 rather than kept.
                videoPlayerImpl2.duration = exoPlayer != null ? exoPlayer.getDuration() : 0L;
                return;
            case 1:
                ExoPlayer exoPlayer2 = videoPlayerImpl2.player;
                videoPlayerImpl2.position = exoPlayer2 != null ? exoPlayer2.getCurrentPosition() : 0L;
                return;
            default:
                videoPlayerImpl2.updateAudioTracks();
                videoPlayerImpl2.updateSubtitleTracks();
                videoPlayerImpl2.updateQualityList();
                return;
        }
    }
}
