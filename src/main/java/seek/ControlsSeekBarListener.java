package seek;

import android.widget.SeekBar;

import app.player.PlayerControls;
import app.player.VideoPlayerImpl;

/**
 * The controls' seek bar: a move made by the user (its progress is in thousandths of the duration)
 * seeks the player there and keeps the controls up.
 */
public final class ControlsSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayerControls controls;

    public ControlsSeekBarListener(PlayerControls controls) {
        this.controls = controls;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser || controls.durationMs <= 0L) {
            return;
        }
        controls.positionMs = progress * controls.durationMs / 1000L;
        controls.updateProgress();
        VideoPlayerImpl host = controls.playerHost;
        if (host != null) {
            host.seekTo(controls.positionMs);
        }
        controls.postponeAutoHide();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        controls.postponeAutoHide();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
