/*
 * Holds one filter item: the inflated binding, whose root becomes the item view, and the owning
 * adapter, which the bind code and key handlers read.
 */
package detail;

import app.binding.CardBinding2;

import androidx.recyclerview.widget.RecyclerView;

public final class FilterViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;

    public final FilterAdapter adapter;

    public final CardBinding2 binding;

    static {
        viewType = 0;
    }

    public FilterViewHolder(FilterAdapter adapter, CardBinding2 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
