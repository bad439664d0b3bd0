package app.tv.cards;

import androidx.leanback.widget.Presenter;

import app.binding.MultiLayoutBinding;

/**
 * Pairs the owning ShowCardPresenter with its binding; the binding's card root becomes the
 * holder's view.
 */
public final class ContinueWatchingHolder extends Presenter.ViewHolder {
    public final ShowCardPresenter owner;
    public final MultiLayoutBinding binding;

    public ContinueWatchingHolder(ShowCardPresenter owner, MultiLayoutBinding binding) {
        super(binding.getCardRoot());
        this.owner = owner;
        this.binding = binding;
    }
}
