package speed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The player's playback speeds, in the order the speed picker lists them; SPEED_1 is normal speed.
 * value is the rate handed to the player and shown as value + "x".
 */
public enum PlaybackSpeed {
    SPEED_0_5(0.5f),
    SPEED_0_75(0.75f),
    SPEED_1(1.0f),
    SPEED_1_25(1.25f),
    SPEED_1_5(1.5f),
    SPEED_2(2.0f);

    /** Every speed in declaration order. */
    public static final List<PlaybackSpeed> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final float value;

    PlaybackSpeed(float value) {
        this.value = value;
    }
}
