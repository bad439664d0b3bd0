package app.tvplayer;

import app.keyboard.KeyboardCallback;

/**
 * The next-episode timer button's listener in the TV player overlay: when its countdown ends
 * (ViewCountDownTimer), the overlay it holds is paused and dismissed.
 */
public final class ButtonAnimationListener implements KeyboardCallback {
    public final PlayerOverlay controller;

    public ButtonAnimationListener(PlayerOverlay controller) {
        this.controller = controller;
    }
}
