/*
 * Runnable that calls VideoPlayerImpl.seekWithAcceleration on its controller and passes itself as
 * the third argument; mode 0 passes true and every other mode passes false.
 */
package app.player;

public final class DelayedPlayerTask implements Runnable {
    public final int mode;
    public final VideoPlayerImpl controller;
    public DelayedPlayerTask(VideoPlayerImpl controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                VideoPlayerImpl.seekWithAcceleration(this.controller, true, this);
                return;
            default:
                VideoPlayerImpl.seekWithAcceleration(this.controller, false, this);
                return;
        }
    }
}
