package app.keyboard;

import app.binding.CardViewHolder;
import app.tv.cards.ManageDevicesAdapter;

import recycler.ItemViewHolder;

/**
 * Holder of a NumberKeyboard key: the key's binding, whose root is the item view, and the adapter
 * that made it.
 */
public final class NumberKeyboardPresenter extends ItemViewHolder {
    public final ManageDevicesAdapter adapter;
    public final CardViewHolder binding;

    public NumberKeyboardPresenter(ManageDevicesAdapter adapter, CardViewHolder binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
