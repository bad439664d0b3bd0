package home;

/**
 * The home activity as the screens it hosts hold it: each screen casts it to the activity to
 * register itself there.
 */
public interface TvHomeHost {
}
