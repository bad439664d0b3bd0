/*
 * Leanback view holder whose view is the MultiLayoutBinding's card root. It keeps the binding as
 * data and the PreviewCardPresenter passed in as owner.
 */
package app.tv.cards;

import androidx.leanback.widget.Presenter;

import app.binding.MultiLayoutBinding;

public final class OwnedItemHolder extends Presenter.ViewHolder {

    public final MultiLayoutBinding data;

    public final PreviewCardPresenter owner;

    public OwnedItemHolder(final PreviewCardPresenter owner, final MultiLayoutBinding data) {
        super(data.getCardRoot());
        this.owner = owner;
        this.data = data;
    }
}
