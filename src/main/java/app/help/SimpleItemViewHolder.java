package app.help;

import app.binding.FaqItemBinding;

import f4.c1_2;

/**
 * Holder for one FAQ row. The binding root becomes the item view.
 */
public final class SimpleItemViewHolder extends c1_2 {
    public final FaqItemBinding binding;

    public SimpleItemViewHolder(FaqItemBinding faqItemBinding) {
        super(faqItemBinding.root);
        binding = faqItemBinding;
    }
}
