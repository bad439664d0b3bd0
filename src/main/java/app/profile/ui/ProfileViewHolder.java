/*
 * Pairs one profile card's ConfirmPinBinding with its adapter. Bind code reads owner.editMode
 * through it, and click handlers reach owner.listener through it.
 */
package app.profile.ui;

import app.binding.ConfirmPinBinding;

import recycler.ItemViewHolder;

public final class ProfileViewHolder extends ItemViewHolder {
    public final ConfirmPinBinding binding;
    public final ProfileAdapter owner;

    public ProfileViewHolder(ProfileAdapter profileAdapter, ConfirmPinBinding confirmPinBinding) {
        super(confirmPinBinding.getRoot());
        this.owner = profileAdapter;
        this.binding = confirmPinBinding;
    }
}
