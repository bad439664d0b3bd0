package app.account;

import android.view.KeyEvent;
import android.view.View;

/**
 * D-pad down from the account header's buttons (0 edit profile, 1 app update) goes to the menu
 * grid; other keys take their usual way.
 */
public final class KeyHandler implements View.OnKeyListener {
    public final AccountFragment fragment;
    public final int kind;

    public KeyHandler(AccountFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            return ((View) fragment.binding.rvAccount).requestFocus();
        }
        return false;
    }
}
