/*
 * Holds one episode row's EpisodeBinding and hands its root view to ItemViewHolder.
 */
package app.episodes;

import app.binding.EpisodeBinding;
import recycler.ItemViewHolder;

public final class EpisodeViewHolder extends ItemViewHolder {
    public final EpisodeBinding binding;

    public EpisodeViewHolder(EpisodeBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
