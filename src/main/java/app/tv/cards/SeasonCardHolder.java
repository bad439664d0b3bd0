package app.tv.cards;

import app.binding.DualCardBinding;

public final class SeasonCardHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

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
