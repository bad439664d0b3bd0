package app.tvplayer;

import app.keyboard.KeyboardListener;

/**
 * Wraps the TV player overlay so it can be handed over as a KeyboardListener.
 */
public final class PlayerControllerRef implements KeyboardListener {
    public final PlayerOverlay controller;

    public PlayerControllerRef(PlayerOverlay controller) {
        this.controller = controller;
    }
}
