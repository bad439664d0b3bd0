package app.tvplayer;

/**
 * The host of the TV player overlay (TvNewPlayerActivity) under the name the overlay's click
 * listener reads it by; OverlayListener is one.
 */
public interface PlayerOverlayListener {
}
