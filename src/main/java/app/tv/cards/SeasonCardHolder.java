package app.tv.cards;

import app.binding.DualCardBinding;

public final class SeasonCardHolder extends f4.c1_2 {

    public static final int VIEW_TYPE = 0;
    public final DualCardBinding binding;

    public final CardRowAdapter owner;

    public SeasonCardHolder(final CardRowAdapter owner, final DualCardBinding binding) {
        // The binding's card, not its root, becomes the item view.
        super(binding.card);
        this.owner = owner;
        this.binding = binding;
    }
}
