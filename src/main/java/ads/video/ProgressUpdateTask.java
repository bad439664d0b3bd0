/*
 * Runnable that copies one timing value from a CustomVideoAdPlayer's ExoPlayer into that object's
 * fields. Mode 0 stores the current position and every other mode stores the duration, each
 * falling back to 0 when no ExoPlayer is attached.
 */
package ads.video;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.exoplayer.ExoPlayer;

public final class ProgressUpdateTask implements Runnable {
    public final int mode;

    public final CustomVideoAdPlayer customVideoAdPlayer;

    public ProgressUpdateTask(CustomVideoAdPlayer customVideoAdPlayer, int mode) {
        this.mode = mode;
        this.customVideoAdPlayer = customVideoAdPlayer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        CustomVideoAdPlayer customVideoAdPlayer = this.customVideoAdPlayer;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(customVideoAdPlayer, "this$0");
                ExoPlayer exoPlayer = customVideoAdPlayer.player;
                // ExoPlayer must be called on its application thread, so this task belongs on that
                // thread.
                customVideoAdPlayer.position = exoPlayer != null ? exoPlayer.getCurrentPosition() : 0L;
                break;
            default:
                Intrinsics.checkNotNullParameter(customVideoAdPlayer, "this$0");
                ExoPlayer exoPlayer2 = customVideoAdPlayer.player;
                // getDuration returns C.TIME_UNSET while the duration is unknown, and that value
                // is stored as it is, not replaced by 0.
                customVideoAdPlayer.duration = exoPlayer2 != null ? exoPlayer2.getDuration() : 0L;
                break;
        }
    }
}
