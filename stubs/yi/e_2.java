package yi;

/**
 * Stands in for the bundled YouTube player library's PlayerState (not served), under the obfuscated
 * name the code calls. The code reads the states by ordinal: 2 ENDED, 3 PLAYING, 4 PAUSED.
 */
public enum e_2 {
    UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
}
