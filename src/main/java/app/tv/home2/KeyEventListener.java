package app.tv.home2;

import android.view.KeyEvent;
import android.view.View;

import app.callbacks.FocusFirstListener;
import app.episodes.SeasonAdapter;

/**
 * Key listener of a row of the season and episode screen, by kind: 5 an episode card, 6 a season
 * row. Right on a season row moves the focus to the first episode of the list; every other key is
 * left to the default focus search.
 */
public final class KeyEventListener implements View.OnKeyListener {
    public final int position;
    public final Object adapter;
    public final int kind;

    public KeyEventListener(int position, Object adapter, int kind) {
        this.position = position;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (kind == 6 && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
            ((FocusFirstListener) ((SeasonAdapter) adapter).seasonClickListener).focusFirstEpisode();
            return true;
        }
        return false;
    }
}
