package menu;

import android.view.KeyEvent;
import android.view.View;

import com.selbeto.fenvivan.view.menu.TvMenuFragment;

/**
 * Keys on the side menu's exit (mode 0) and help (mode 1) buttons: right leaves the menu for the
 * shown screen (event 5 to the host), up from help returns to the entries.
 */
public final class MenuKeyListener implements View.OnKeyListener {
    public final TvMenuFragment fragment;
    public final int mode;

    public MenuKeyListener(TvMenuFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (this.fragment.tvViewEventInteractor != null) {
                this.fragment.tvViewEventInteractor.dispatchEvent(2, 0);
                this.fragment.tvViewEventInteractor.dispatchEvent(5, 0);
            }
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && this.mode == 1 && this.fragment.binding != null) {
            return ((View) this.fragment.binding.listView).requestFocus();
        }
        return false;
    }
}
