/*
 * View holder built on a PortraitMovieShowCardBinding card. It keeps that binding and the owning
 * CardPresenter.
 */
package app.tv.cards;

import app.binding.PortraitMovieShowCardBinding;

public final class SubscriptionHolder extends androidx.leanback.widget.Presenter.ViewHolder {
    public final CardPresenter owner;
    public final PortraitMovieShowCardBinding binding;

    public SubscriptionHolder(CardPresenter owner, PortraitMovieShowCardBinding binding) {
        super(binding.card);
        this.owner = owner;
        this.binding = binding;
    }

}
