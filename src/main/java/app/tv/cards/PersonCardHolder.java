/*
 * View holder built on a ListScreenBinding's root. It keeps the owning SubscriptionRowPresenter
 * and the binding.
 */
package app.tv.cards;

import app.binding.ListScreenBinding;

public final class PersonCardHolder extends androidx.leanback.widget.Presenter.ViewHolder {
    public final SubscriptionRowPresenter owner;
    public final ListScreenBinding binding;

    public PersonCardHolder(SubscriptionRowPresenter owner, ListScreenBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }

}
