package app.keyboard;

import app.tv.cards.ManageDevicesAdapter;
import app.util.PlayerController;

import f4.c1_2;

/**
 * The item view is the PlayerController binding's root, so the holder and binding share views;
 * owner keeps the adapter passed in.
 */
public final class KeyboardHolder extends c1_2 {
    public static final int $stable;
    public final ManageDevicesAdapter owner;
    public final PlayerController binding;

    static {
        $stable = 0;
    }

    public KeyboardHolder(ManageDevicesAdapter manageDevicesAdapter, PlayerController playerController) {
        super(playerController.getRoot());
        this.owner = manageDevicesAdapter;
        this.binding = playerController;
    }
}
