/*
 * Holds the ComponentHolder built for a season row and hands its root layout to ItemViewHolder.
 */
package app.episodes;

import app.keyvalue.ComponentHolder;
import recycler.ItemViewHolder;

public final class SeasonViewHolder extends ItemViewHolder {
    public final ComponentHolder binding;

    public SeasonViewHolder(ComponentHolder binding) {
        super(binding.getRootLayout());
        this.binding = binding;
    }
}
