/*
 * Row holder for ProviderCardAdapter whose item view is the PlayerController's root; the
 * controller and adapter are kept for binding.
 */
package app.plans2;

import app.util.PlayerController;

import androidx.recyclerview.widget.RecyclerView;

public final class PlanItemViewHolder extends recycler.ItemViewHolder {

    public final PlayerController binding;
    public final ProviderCardAdapter owner;

    public PlanItemViewHolder(ProviderCardAdapter providerCardAdapter, PlayerController playerController) {
        super(playerController.getRoot());
        this.owner = providerCardAdapter;
        this.binding = playerController;
    }
}
