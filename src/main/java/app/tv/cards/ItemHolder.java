/*
 * Leanback view holder whose view is the card of a PortraitMovieShowCardBinding. It keeps that
 * binding as data and the ContinueWatchingPresenter2 passed in as owner.
 */
package app.tv.cards;

import androidx.leanback.widget.Presenter;

import app.binding.PortraitMovieShowCardBinding;

public final class ItemHolder extends Presenter.ViewHolder {

    public final PortraitMovieShowCardBinding data;

    public final ContinueWatchingPresenter2 owner;

    public ItemHolder(final ContinueWatchingPresenter2 owner, final PortraitMovieShowCardBinding data) {
        super(data.card);
        this.owner = owner;
        this.data = data;
    }
}
