package app.tv.home2;

import android.view.KeyEvent;
import android.view.View;

import app.callbacks.FocusFirstListener;
import app.episodes2.EpisodeBucketAdapter;

/**
 * Key listener of an episode bucket (kind 7): down moves the focus to the first episode of the
 * list below; every other key is left to the default focus search.
 */
public final class HomeKeyListener implements View.OnKeyListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public HomeKeyListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (kind == 7 && keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN) {
            ((FocusFirstListener) ((EpisodeBucketAdapter) adapter).fragment).focusFirstEpisode();
            return true;
        }
        return false;
    }
}
