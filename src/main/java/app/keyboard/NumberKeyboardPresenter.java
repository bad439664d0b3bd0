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

    /**
     * A key typed on the remote's number pad (DpadKeyListener case 5): key goes to the keyboard's
     * listener as a click on it would, and focus moves to the key at index.
     */
    public final void selectKey(int index, String key) {
        com.selbeto.fenvivan.widget.NumberKeyboard keyboard = (com.selbeto.fenvivan.widget.NumberKeyboard) this.adapter.target;
        KeyboardListener listener = keyboard.keyboardItemClickListener;
        if (listener != null) {
            ((KeyboardTarget) listener).onKeyInput(key);
        }
        ManageDevicesAdapter keyAdapter = keyboard.keyAdapter;
        if (keyAdapter != null) {
            keyAdapter.focusItemAt(index);
        }
    }
}
