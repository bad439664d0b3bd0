package app.tv.home2;

import app.binding.FragmentPinSetupBinding;

import recycler.ItemViewHolder;

/**
 * View holder of a provider logo card: the card's binding, whose root is the item view.
 */
public final class ProgramViewHolder extends ItemViewHolder {
    public final FragmentPinSetupBinding binding;

    public ProgramViewHolder(FragmentPinSetupBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
