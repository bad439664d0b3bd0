package tasks;

import app.player.PlayerControls;

/**
 * Redraws the controls' seek bar and time texts on the main thread for a position and duration
 * (in ms) read on the player's heartbeat timer (kind 1, the only one built), and updates the skip
 * intro, next episode and credits overlay for that moment (SkipOverlayTask of the same kind).
 */
public final class ProgressRunnable implements Runnable {
    public final PlayerControls controls;
    public final long positionMs;
    public final long durationMs;
    public final int kind;

    public ProgressRunnable(PlayerControls controls, long positionMs, long durationMs, int kind) {
        this.controls = controls;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.kind = kind;
    }

    @Override
    public final void run() {
        controls.positionMs = positionMs;
        controls.durationMs = durationMs;
        controls.updateProgress();
        new app.adapters.SkipOverlayTask(controls, positionMs, durationMs, kind).run();
    }
}
