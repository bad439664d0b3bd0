/*
 * List item holder for the keyboard: the PlayerController binding's root becomes the item view,
 * and the given adapter is stored as both owner and adapter, next to the binding.
 */
package app.keyboard;

import app.tv.cards.ManageDevicesAdapter;
import app.util.PlayerController;

import androidx.recyclerview.widget.RecyclerView;

public final class KeyboardHolder extends recycler.ItemViewHolder {
    public static final int $stable;
    public final ManageDevicesAdapter owner;
    /** The same list adapter, under the name the keyboard adapter reads. */
    public final ManageDevicesAdapter adapter;
    /**
     * Kept so the binding's views can be reached again after construction.
     */
    public final PlayerController binding;

    static {
        $stable = 0;
    }

    public KeyboardHolder(ManageDevicesAdapter manageDevicesAdapter, PlayerController playerController) {
        super(playerController.getRoot());
        this.owner = manageDevicesAdapter;
        this.adapter = manageDevicesAdapter;
        this.binding = playerController;
    }
}
