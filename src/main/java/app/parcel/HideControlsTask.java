package app.parcel;

import app.player.PlayerControls;

/**
 * The progress refresh of the shown controls: PlayerControls posts it when it shows them and
 * removes it when they hide or playback pauses; while posted it redraws the seek bar and the time
 * texts every second. The controls build only mode 2.
 */
public final class HideControlsTask implements Runnable {
    public final PlayerControls controls;
    public final int mode;

    public HideControlsTask(PlayerControls controls, int mode) {
        this.controls = controls;
        this.mode = mode;
    }

    @Override
    public final void run() {
        controls.updateProgress();
        controls.mainHandler.removeCallbacks(this);
        controls.mainHandler.postDelayed(this, 1000L);
    }
}
