package app.youtube;

/** Stands in for the bundled YouTube player library's PlaybackRate (not served): the speeds the player page knows, in its order. */
public enum PlaybackRate {
    UNKNOWN, RATE_0_25, RATE_0_5, RATE_1, RATE_1_5, RATE_2
}
