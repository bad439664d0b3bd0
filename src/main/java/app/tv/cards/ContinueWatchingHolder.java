package app.tv.cards;

import androidx.leanback.widget.Presenter;

import app.model.Rank;
import app.viewmodel.ContentViewModel;

/**
 * Pairs the owning ShowCardPresenter with its binding; the binding's card root becomes the
 * holder's view.
 */
public final class ContinueWatchingHolder extends Presenter.ViewHolder {
    public final ShowCardPresenter owner;
    public final RemindMeCardViews binding;

    public ContinueWatchingHolder(ShowCardPresenter owner, RemindMeCardViews binding) {
        super(binding.getCardRoot());
        this.owner = owner;
        this.binding = binding;
    }

    /**
     * The long-press menu of an upcoming release: the owner's card overlay over this card's poster,
     * whose events reach the view model through the overlay's listener.
     */
    public final void showMenuDialog(ContentViewModel viewModel, Rank item) {
        new LongClickListener(owner, item, 2).onLongClick(view);
    }
}
