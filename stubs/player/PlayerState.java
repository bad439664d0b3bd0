package player;

/** Stands in for the bundled YouTube player library's PlayerState under its readable name: yi.e_2's states, in the same order. */
public enum PlayerState {
    UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
}
