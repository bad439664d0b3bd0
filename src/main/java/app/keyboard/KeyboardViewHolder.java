/*
 * Holds one keyboard key's view. It passes the PlayerController binding's root view to
 * ItemViewHolder and keeps the binding and the owning ManageDevicesAdapter, which is stored twice,
 * under owner and adapter.
 */
package app.keyboard;

import recycler.ItemViewHolder;

import app.tv.cards.ManageDevicesAdapter;

import app.util.PlayerController;

public final class KeyboardViewHolder extends ItemViewHolder {
    public static final int DEFAULT_VALUE;
    public final PlayerController binding;
    public final ManageDevicesAdapter owner;
    /** The same list adapter, under the name the keyboard adapter reads. */
    public final ManageDevicesAdapter adapter;

    public KeyboardViewHolder(ManageDevicesAdapter manageDevicesAdapter, PlayerController playerController) {
        super(playerController.getRoot());
        this.owner = manageDevicesAdapter;
        this.binding = playerController;
        this.adapter = manageDevicesAdapter;
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
