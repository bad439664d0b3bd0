/*
 * List item holder whose item view is the CardBinding root; the passed adapter is stored twice, as
 * owner and adapter, and the binding is kept for later access to its views.
 */
package app.keyboard;

import app.tv.cards.ManageDevicesAdapter;
import app.binding.CardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class NumberKeyboardHolder extends recycler.ItemViewHolder {
    public static final int $stable;
    public final ManageDevicesAdapter owner;
    /** The same list adapter, under the name the keyboard adapter reads. */
    public final ManageDevicesAdapter adapter;
    public final CardBinding binding;

    static {
        $stable = 0;
    }

    public NumberKeyboardHolder(ManageDevicesAdapter manageDevicesAdapter, CardBinding cardBinding) {
        super(cardBinding.getRoot());
        this.owner = manageDevicesAdapter;
        this.adapter = manageDevicesAdapter;
        this.binding = cardBinding;
    }
}
