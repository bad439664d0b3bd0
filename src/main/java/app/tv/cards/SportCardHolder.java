/*
 * A holder for a Top10CardPresenter card that keeps the owning presenter and its CardBinding,
 * using the binding's root as the holder's view.
 */
package app.tv.cards;

import androidx.leanback.widget.Presenter;

import app.binding.CardBinding;

public final class SportCardHolder extends Presenter.ViewHolder {
    public final Top10CardPresenter owner;
    public final CardBinding binding;

    public SportCardHolder(Top10CardPresenter owner, CardBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }
}
