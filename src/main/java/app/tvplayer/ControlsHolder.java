package app.tvplayer;

import player.ui.f0_2;

/**
 * Holds only the overlay reference and adds no members to f0_2.
 */
public final class ControlsHolder implements f0_2 {
    public final PlayerOverlay holder;

    public ControlsHolder(PlayerOverlay playerOverlay) {
        this.holder = playerOverlay;
    }
}
