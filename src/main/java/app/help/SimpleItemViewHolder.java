/*
 * Holds one FAQ item row, using the binding's root as the item view and keeping the binding for
 * filling it later.
 */
package app.help;

import app.binding.FaqItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleItemViewHolder extends recycler.ItemViewHolder {
    public final FaqItemBinding binding;

    public SimpleItemViewHolder(FaqItemBinding faqItemBinding) {
        super(faqItemBinding.root);
        binding = faqItemBinding;
    }
}
