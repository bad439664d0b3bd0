package player;

/**
 * One video track's identity as the quality picker compares tracks: width, height, bitrate,
 * codecs and frame rate, and the key that joins them.
 */
public final class TrackKey {
    public int bitrate;
    public int width;
    public int height;
    public String codecs;
    public float frameRate;
    public String key;
}
