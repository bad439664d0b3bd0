package listeners;

import player.PlayerState;
import player.YouTubePlayer;

/**
 * Stands in for the bundled YouTube player library's AbstractYouTubePlayerListener under its readable
 * names: ready and state changes reach onReady and onStateChange.
 */
public abstract class YouTubePlayerListener extends zi.a_2 {
    public void onReady(YouTubePlayer youTubePlayer) {
    }

    public void onStateChange(YouTubePlayer youTubePlayer, PlayerState playerState) {
    }

    @Override
    public final void c(yi.f_2 youTubePlayer) {
        onReady((YouTubePlayer) youTubePlayer);
    }

    @Override
    public final void d(yi.f_2 youTubePlayer, yi.e_2 state) {
        onStateChange((YouTubePlayer) youTubePlayer, PlayerState.values()[state.ordinal()]);
    }
}
