package app.tvplayer;

/**
 * The host of the TV player overlay (TvNewPlayerActivity) as the overlay's callbacks: the playback
 * tick casts it back to the activity to send its tracking events.
 */
public interface OverlayCallbacks {
}
