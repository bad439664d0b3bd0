/*
 * Key listener that turns a D-pad left press into a call to the home activity's onNavigateLeft. It
 * acts on and consumes only key-down events with key code 21. Key-up events and every other key
 * return false, so the view's normal handling runs. Mode 0 and all other modes run the same steps.
 * The fragment is read from the KeyContinuation owner when the key arrives, not when the listener
 * is built.
 */
package app.tv.cards;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

public final class KeyNavListener implements View.OnKeyListener {
    /**
     * Picks the switch branch in onKey and is fixed at construction.
     */
    public final int mode;
    public final KeyContinuation owner;

    public KeyNavListener(KeyContinuation owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int currentMode = this.mode;
        TvNewHomeActivity tvNewHomeActivity = null;
        boolean handled = false;
        KeyContinuation keyContinuation = this.owner;
        switch (currentMode) {
            case 0:
                // DPAD_LEFT on key down hands control to the home activity
                if (keyEvent != null && keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 21) {
                    androidx.fragment.app.Fragment fragment = keyContinuation.fragment;
                    // A null fragment skips the call. requireActivity throws IllegalStateException
                    // if the fragment is not attached, so a left press then fails here instead of
                    // returning false.
                    if ((fragment != null ? fragment.requireActivity() : null) != null
                            && fragment.requireActivity() instanceof TvNewHomeActivity) {
                        FragmentActivity requireActivity = fragment.requireActivity();
                        if (requireActivity instanceof TvNewHomeActivity) {
                            tvNewHomeActivity = (TvNewHomeActivity) requireActivity;
                        }
                        if (tvNewHomeActivity != null) {
                            tvNewHomeActivity.onNavigateLeft();
                        }
                    }
                    // The press is consumed even when no TvNewHomeActivity was found, so the
                    // view's default left-focus handling never sees it.
                    handled = true;
                }
                return handled;
            default: {
                // The row presenter (NavRowPresenter) whose position this read is not in the app; the value went unused.
                // Action 0 is ACTION_DOWN and key code 21 is KEYCODE_DPAD_LEFT, as in mode 0.
                if (keyEvent != null && keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 21) {
                    androidx.fragment.app.Fragment fragment = keyContinuation.fragment;
                    if ((fragment != null ? fragment.requireActivity() : null) != null
                            && fragment.requireActivity() instanceof TvNewHomeActivity) {
                        FragmentActivity requireActivity = fragment.requireActivity();
                        if (requireActivity instanceof TvNewHomeActivity) {
                            tvNewHomeActivity = (TvNewHomeActivity) requireActivity;
                        }
                        if (tvNewHomeActivity != null) {
                            tvNewHomeActivity.onNavigateLeft();
                        }
                    }
                    handled = true;
                }
                return handled;
            }
        }
    }
}
