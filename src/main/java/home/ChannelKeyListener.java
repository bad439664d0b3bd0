package home;

import android.view.KeyEvent;
import android.view.View;

import app.tv.home2.ChannelsAndCategoriesFragment;
import player.ui.TrackOptionsAdapter;

/**
 * Key listener of a channel card of the channels and categories screen (kind 0, a grid of seven
 * columns): up on the first row goes back to the channels tab above the grid, as the genre and
 * language cards go back to theirs (ItemKeyListener). Every other key is left to the default
 * focus search.
 */
public final class ChannelKeyListener implements View.OnKeyListener {
    public final int position;
    public final Object adapter;
    public final int kind;

    public ChannelKeyListener(int position, Object adapter, int kind) {
        this.position = position;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (kind == 0 && keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN && position < 7) {
            ((ChannelsAndCategoriesFragment) ((TrackOptionsAdapter) adapter).options).binding.headingView.requestFocus();
            return true;
        }
        return false;
    }
}
