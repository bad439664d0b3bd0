package app.player;

import android.view.KeyEvent;
import android.view.View;

/**
 * The key handling of the controls' views under the name PlayerControls builds it by: each key
 * goes to the {@link FocusKeyListener} of the same mode.
 */
public final class KeyListener implements View.OnKeyListener {
    public final FocusKeyListener listener;

    public KeyListener(PlayerControls host, int mode) {
        this.listener = new FocusKeyListener(host, mode);
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return listener.onKey(view, keyCode, event);
    }
}
