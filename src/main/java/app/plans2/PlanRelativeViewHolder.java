package app.plans2;

import android.widget.RelativeLayout;

import app.binding.HomeSectionViews;

import f4.c1_2;

public final class PlanRelativeViewHolder extends c1_2 {

    public final HomeSectionViews binding;
    public final PlanAdapter owner;

    public PlanRelativeViewHolder(PlanAdapter planAdapter, HomeSectionViews homeSectionViews) {
        // rootLayout must be a RelativeLayout, or the cast throws before owner and binding are
        // set.
        super((RelativeLayout) homeSectionViews.rootLayout);
        this.owner = planAdapter;
        this.binding = homeSectionViews;
    }
}
