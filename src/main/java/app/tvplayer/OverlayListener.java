package app.tvplayer;

/**
 * The host of the TV player overlay (TvNewPlayerActivity) as the overlay holds it: the overlay
 * and its playback tick cast it back to the activity to hand it the next episode and the position.
 */
public interface OverlayListener extends PlayerOverlayListener {
}
