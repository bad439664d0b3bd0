package r2;

/**
 * The bitrate cap that the player sets and its adaptive track selection reads: a is the highest
 * bitrate, in bits per second, that a track may be chosen for.
 */
public final class t_2 {
    public long a;
}
