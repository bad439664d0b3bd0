/*
 * Handles observed values according to a fixed kind. Kind 0 and any kind other than 1 log the
 * OneShot's text under the VideoPlayerActivity and TvNewPlayerActivity tags respectively, while
 * kind 1 only unboxes a Boolean.
 */
package app.player;

import androidx.lifecycle.Observer;
import android.util.Log;

import app.metadata.OneShot;

public final class PlayerEventLogger implements Observer<Object> {
    public final int kind;

    public PlayerEventLogger(int kind) {
        this.kind = kind;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // Kinds other than 1 require a OneShot value, and any other type throws
                // ClassCastException here.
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
