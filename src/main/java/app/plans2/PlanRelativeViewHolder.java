/*
 * Row holder for PlanAdapter whose item view is the HomeSectionViews root layout, kept together
 * with the adapter for binding.
 */
package app.plans2;

import android.widget.RelativeLayout;

import app.binding.HomeSectionViews;

import androidx.recyclerview.widget.RecyclerView;

public final class PlanRelativeViewHolder extends recycler.ItemViewHolder {
    public static final int viewType = 0;

    public final HomeSectionViews binding;
    public final PlanAdapter owner;

    public PlanRelativeViewHolder(PlanAdapter planAdapter, HomeSectionViews homeSectionViews) {
        // The cast requires rootLayout to be a RelativeLayout.
        super((RelativeLayout) homeSectionViews.rootLayout);
        this.owner = planAdapter;
        this.binding = homeSectionViews;
    }
}
