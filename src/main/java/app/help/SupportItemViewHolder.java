package app.help;

import app.binding.FaqItemBinding;

import f4.c1_2;

/**
 * Holder for one FAQ row. The binding root becomes the item view.
 */
public final class SupportItemViewHolder extends c1_2 {
    public static final int VIEW_TYPE = 0;

    public final FaqItemBinding binding;

    public SupportItemViewHolder(FaqItemBinding faqItemBinding) {
        super(faqItemBinding.root);
        binding = faqItemBinding;
    }
}
