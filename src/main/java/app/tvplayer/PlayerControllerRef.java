package app.tvplayer;

import app.keyboard.KeyboardListener;

/**
 * Wraps an OtpFragment so it can be handed over as a KeyboardListener.
 */
public final class PlayerControllerRef implements KeyboardListener {
    public final OtpFragment controller;

    public PlayerControllerRef(OtpFragment controller) {
        this.controller = controller;
    }
}
