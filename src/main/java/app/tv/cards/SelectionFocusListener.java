/*
 * Marks either the search or the channel layout of a NavigationViewHolder as selected when focus
 * changes, and clears the other so only one stays selected: kind 0 selects search, any other kind
 * selects channel.
 */
package app.tv.cards;

import android.view.View;

import androidx.leanback.widget.Presenter;

public final class SelectionFocusListener implements View.OnFocusChangeListener {
    public final Presenter.ViewHolder holder;
    public final int kind;

    public SelectionFocusListener(Presenter.ViewHolder viewHolder, int i) {
        this.kind = i;
        this.holder = viewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                NavigationViewHolder navigationViewHolder = (NavigationViewHolder) this.holder;
                navigationViewHolder.searchLayout.setSelected(true);
                navigationViewHolder.channelLayout.setSelected(false);
                return;
            default:
                NavigationViewHolder channelViewHolder = (NavigationViewHolder) this.holder;
                channelViewHolder.searchLayout.setSelected(false);
                channelViewHolder.channelLayout.setSelected(true);
                return;
        }
    }
}
