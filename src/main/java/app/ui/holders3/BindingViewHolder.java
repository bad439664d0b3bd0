package app.ui.holders3;

import app.tv.cards.ManageDevicesAdapter;

import f4.c1_2;

public final class BindingViewHolder extends c1_2 {

    public final android.support.v4.media.d_2 binding;
    public final ManageDevicesAdapter item;

    /**
     * The item view comes from the binding, so a null binding throws before any field is set.
     */
    public BindingViewHolder(ManageDevicesAdapter manageDevicesAdapter, android.support.v4.media.d_2 manageDevicesBinding) {
        super(manageDevicesBinding.d());
        this.item = manageDevicesAdapter;
        this.binding = manageDevicesBinding;
    }
}
