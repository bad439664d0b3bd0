package zi;

import yi.d_2;
import yi.e_2;
import yi.f_2;

/**
 * Stands in for the bundled YouTube player library's AbstractYouTubePlayerListener (not served), under
 * its obfuscated name: every event does nothing unless a listener overrides it. a = current second,
 * b = error, c = ready, d = state change, e = video id.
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
}
