/*
 * Handles D-pad presses on a navigation card held by a NavigationViewHolder, moving focus between
 * its search and channel layouts. Only key-down events are acted on; key-up events and other keys
 * return false, so the view handles them as usual.
 */
package app.tv.cards;

import android.view.KeyEvent;
import android.view.View;

public final class KeyNavListener2 implements View.OnKeyListener {
    public final int mode;
    public final androidx.leanback.widget.Presenter.ViewHolder holder;

    public KeyNavListener2(androidx.leanback.widget.Presenter.ViewHolder holder, int i) {
        this.mode = i;
        this.holder = holder;
    }

    // Key codes: 20 = DPAD_DOWN, 21 = DPAD_LEFT, 22 = DPAD_RIGHT; action 0 = ACTION_DOWN
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean z = true;
        switch (this.mode) {
            // Mode 0 consumes down and left without acting, which keeps focus in place, and moves
            // focus to the channel layout on right.
            case 0:
                if (keyCode != 20 || event.getAction() != 0) {
                    if (keyCode == 22 && event.getAction() == 0) {
                        ((NavigationViewHolder) this.holder).channelLayout.requestFocus();
                    } else if (keyCode != 21 || event.getAction() != 0) {
                        z = false;
                    }
                }
                return z;
            // Other modes consume down and right, and move focus back to the search layout on
            // left. The holder must be a NavigationViewHolder, or the cast throws on that key.
            default:
                if ((keyCode != 20 || event.getAction() != 0) && (keyCode != 22 || event.getAction() != 0)) {
                    if (keyCode == 21 && event.getAction() == 0) {
                        ((NavigationViewHolder) this.holder).searchLayout.requestFocus();
                    } else {
                        z = false;
                    }
                }
                return z;
        }
    }
}
