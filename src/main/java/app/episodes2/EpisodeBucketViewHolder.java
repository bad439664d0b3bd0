/*
 * Holds one bucket row's view binding and uses the binding's root RelativeLayout as the item view.
 */
package app.episodes2;

import android.widget.RelativeLayout;

import app.dao.CardHolderBinding;

public final class EpisodeBucketViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CardHolderBinding binding;

    public EpisodeBucketViewHolder(CardHolderBinding binding) {
        super((RelativeLayout) binding.root);
        this.binding = binding;
    }
}
