/*
 * RecyclerView holder for a FAQ item row: the binding's root becomes the item view, and the
 * binding is kept for filling it.
 */
package app.help;

import app.binding.FaqItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SupportItemViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final FaqItemBinding binding;

    public SupportItemViewHolder(FaqItemBinding faqItemBinding) {
        super(faqItemBinding.root);
        binding = faqItemBinding;
    }
}
