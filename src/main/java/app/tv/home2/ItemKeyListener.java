package app.tv.home2;

import android.view.KeyEvent;
import android.view.View;

import app.tv.cards.ManageDevicesAdapter;

/**
 * Key listener of a list item, by kind: 1 a genre card and 2 a language card of the channels and
 * categories screen (grids of six columns), where up on the first row goes back to the tab above
 * the grid (genres, languages), as down on that tab goes to the grid's first card. The other kinds
 * (3 a search suggestion, 4 an episode, 8 a help question) leave every key to the default focus
 * search. The merged adapter builds it with the position first or second.
 */
public final class ItemKeyListener implements View.OnKeyListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public ItemKeyListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    public ItemKeyListener(int position, Object adapter, int kind) {
        this(adapter, position, kind);
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if ((kind == 1 || kind == 2) && keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN
                && position < 6) {
            ChannelsAndCategoriesFragment fragment = (ChannelsAndCategoriesFragment) ((ManageDevicesAdapter) adapter).source;
            (kind == 1 ? fragment.binding.doNotShowText : fragment.binding.profileNameText).requestFocus();
            return true;
        }
        return false;
    }
}
