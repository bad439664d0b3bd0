package playback;

import speed.PlaybackSpeed;

/** A playback speed's rate, under the name the player's controls read it by. */
public final class SpeedUtils {
    private SpeedUtils() {
    }

    public static float toFloat(PlaybackSpeed speed) {
        return speed.value;
    }
}
