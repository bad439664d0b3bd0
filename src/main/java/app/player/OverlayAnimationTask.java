package app.player;

/**
 * The delayed UI steps of {@link PlayerControls} under the name the controls post them by: each
 * runs the {@link AutoHideTask} of the same mode (0 sizes the subtitle layer, 1 shows the error
 * panel, 2 fades the controls, 3 hides the loading spinner).
 */
public final class OverlayAnimationTask implements Runnable {
    public final AutoHideTask task;

    public OverlayAnimationTask(PlayerControls playerControls, int mode) {
        this.task = new AutoHideTask(playerControls, mode);
    }

    @Override
    public final void run() {
        task.run();
    }
}
