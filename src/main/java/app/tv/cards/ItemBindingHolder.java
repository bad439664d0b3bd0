/*
 * View holder whose view is the binding's card, keeping the DualCardBinding for binds.
 */
package app.tv.cards;

import app.binding.DualCardBinding;

public final class ItemBindingHolder extends androidx.leanback.widget.Presenter.ViewHolder {
    public final DualCardBinding viewBinding;

    public ItemBindingHolder(DualCardBinding binding) {
        super(binding.card);
        this.viewBinding = binding;
    }

}
