package app.parcel;

import app.livetv.LiveTvFragment;
import app.player.PlayerControls;
import app.sports.SportsTabFragment;
import app.tv.home.TvHomeFragment;

/**
 * The progress refresh of the shown controls: PlayerControls posts it when it shows them and
 * removes it when they hide or playback pauses; while posted it redraws the seek bar and the time
 * texts every second. The controls build mode 2. Modes 4, 7 and 10 are the auto-scroll step of
 * the home, live TV and sports carousels: each moves its carousel one page forward, which posts
 * the next step again.
 */
public final class HideControlsTask implements Runnable {
    public final PlayerControls controls;
    public final Object owner;
    public final int mode;

    public HideControlsTask(Object owner, int mode) {
        this.owner = owner;
        this.controls = owner instanceof PlayerControls ? (PlayerControls) owner : null;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 4:
                ((TvHomeFragment) owner).cyclePreview(true);
                return;
            case 7:
                ((LiveTvFragment) owner).changeCarouselPage(true);
                return;
            case 10:
                ((SportsTabFragment) owner).advancePreview(true);
                return;
        }
        controls.updateProgress();
        controls.mainHandler.removeCallbacks(this);
        controls.mainHandler.postDelayed(this, 1000L);
    }
}
