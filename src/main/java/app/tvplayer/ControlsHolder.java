package app.tvplayer;

import player.ui.f0_2;

/**
 * Holds the overlay reference and adds no members to f0_2; isActive tells whether its controls show.
 */
public final class ControlsHolder implements f0_2 {
    public final PlayerOverlay holder;

    public ControlsHolder(PlayerOverlay playerOverlay) {
        this.holder = playerOverlay;
    }

    /** Whether the overlay's player controls are showing (the key listener's "player active"). */
    public final boolean isActive() {
        return holder.playerView.isControllerFullyVisible();
    }
}
