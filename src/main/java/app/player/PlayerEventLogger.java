package app.player;

import android.util.Log;

import app.metadata.OneShot;

/**
 * One logger for several sources, where kind selects the handling: 0 and any other value log a
 * OneShot under different tags, and 1 only unboxes a Boolean.
 */
public final class PlayerEventLogger implements k1.e0_2 {
    public final int kind;

    public PlayerEventLogger(int kind) {
        this.kind = kind;
    }

    @Override // k1.e0_2
    public void b(Object value) {
        // A value of the wrong type throws ClassCastException, and for kind 1 a null value throws
        // NullPointerException.
        switch (kind) {
            case 0: {
                OneShot oneShot = (OneShot) value;
                Log.d("VideoPlayerActivity", oneShot.toString());
                return;
            }
            case 1: {
                ((Boolean) value).booleanValue();
                return;
            }
            default: {
                OneShot oneShot = (OneShot) value;
                Log.d("TvNewPlayerActivity", oneShot.toString());
                return;
            }
        }
    }
}
