/*
 * Row holder for UpgradePlanAdapter that keeps its HomeBinding and uses that binding's applyButton
 * view as the item view.
 */
package app.plans2;

import com.google.android.material.card.MaterialCardView;

import app.binding.HomeBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PlanCardViewHolder extends recycler.ItemViewHolder {
    /** Read only to load the class. */
    public static final int viewType = 0;


    public final HomeBinding binding;
    public final UpgradePlanAdapter owner;

    public PlanCardViewHolder(UpgradePlanAdapter upgradePlanAdapter, HomeBinding homeBinding) {
        // The cast throws ClassCastException if applyButton is not a MaterialCardView.
        super((MaterialCardView) homeBinding.applyButton);
        this.owner = upgradePlanAdapter;
        this.binding = homeBinding;
    }
}
