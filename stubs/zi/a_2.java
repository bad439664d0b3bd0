package zi;

import yi.d_2;
import yi.e_2;
import yi.f_2;

/**
 * Stands in for the bundled YouTube player library's AbstractYouTubePlayerListener (not served), under
 * its obfuscated name: every event does nothing unless a listener overrides it. a = current second,
 * b = error, c = ready, d = state change, e = video id; the readable names that the library's bridge
 * calls hand on to them.
 */
public abstract class a_2 {
    public void a(f_2 youTubePlayer, float second) {
    }

    public void b(f_2 youTubePlayer, d_2 error) {
    }

    public void c(f_2 youTubePlayer) {
    }

    public void d(f_2 youTubePlayer, e_2 state) {
    }

    public void e(f_2 youTubePlayer, String videoId) {
    }

    public void onVideoId(f_2 youTubePlayer, String videoId) {
        e(youTubePlayer, videoId);
    }

    public void onStateChange(f_2 youTubePlayer, e_2 state) {
        d(youTubePlayer, state);
    }

    public void onError(f_2 youTubePlayer, d_2 error) {
        b(youTubePlayer, error);
    }

    public void onPlaybackQualityChange(f_2 youTubePlayer, app.youtube.PlaybackQuality quality) {
    }

    public void onPlaybackRateChange(f_2 youTubePlayer, app.youtube.PlaybackRate rate) {
    }
}
