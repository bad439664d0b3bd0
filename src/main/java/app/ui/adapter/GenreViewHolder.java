/*
 * Pairs an inflated ComponentHolder, whose root layout is the item view, with the
 * FilterListAdapter that creates it for viewType 1 YearFilter rows.
 */
package app.ui.adapter;

import app.keyvalue.ComponentHolder;

import recycler.ItemViewHolder;

public final class GenreViewHolder extends ItemViewHolder {

    public final FilterListAdapter adapter;
    public final ComponentHolder binding;
    public static final int VIEW_TYPE = 0;

    public GenreViewHolder(FilterListAdapter adapter, ComponentHolder binding) {
        super(binding.getRootLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
