/*
 * Keeps the latest player callbacks in plain fields. These are the current second, the video id,
 * whether playback is running, and a d_2 value kept only when it equals HTML_5_PLAYER. Each
 * callback overwrites its own field and leaves the others alone. Readers see only the last value
 * delivered.
 */
package youtube;

import kotlin.jvm.internal.Intrinsics;

import yi.d_2;
import yi.e_2;
import yi.f_2;

public final class YouTubePlayerListener extends zi.a_2 {
    public boolean playing;
    public boolean ready;
    public d_2 playerType;
    public float currentSecond;
    public String videoId;

    @Override
    public void a(f_2 youTubePlayer, float second) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Overwritten on every call, so it holds the most recent second reported.
        currentSecond = second;
    }

    @Override
    public void b(f_2 youTubePlayer, d_2 playerError) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Any other value is ignored. Once HTML_5_PLAYER is stored, later calls never clear it.
        if (playerError == d_2.HTML_5_PLAYER) {
            playerType = playerError;
        }
    }

    @Override
    public void d(f_2 youTubePlayer, e_2 playerState) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Ordinal 3 marks playback as running, ordinals 2 and 4 as stopped.
        int ordinal = playerState.ordinal();
        // Ordinals other than 2, 3 and 4 return early and leave playing unchanged, for example
        // ordinal 0 keeps whatever the last state set.
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    return;
                }
                playing = false;
            } else {
                playing = true;
            }
        } else {
            playing = false;
        }
    }

    @Override
    public void e(f_2 youTubePlayer, String videoId) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // A null videoId is stored as given, since only the player argument is null-checked.
        this.videoId = videoId;
    }
}
