// Stands in for media3's PlayerView.ControllerVisibilityListener as the player overlay's controls
// holder implements it: the holder reacts to no visibility change.
package player.ui;

import androidx.media3.ui.PlayerView;

public interface f0_2 extends PlayerView.ControllerVisibilityListener {
    @Override
    default void onVisibilityChanged(int visibility) {
    }
}
