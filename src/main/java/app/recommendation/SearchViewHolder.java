/*
 * Row holder for the recommendation list: it passes the binding's root view to the base holder and
 * keeps the binding and the owning adapter as fields.
 */
package app.recommendation;

import app.binding.MultiLayoutBinding;

import recycler.ItemViewHolder;

public final class SearchViewHolder extends ItemViewHolder {
    public final MultiLayoutBinding binding;
    public final RecommendationAdapter owner;

    public SearchViewHolder(RecommendationAdapter recommendationAdapter, MultiLayoutBinding multiLayoutBinding) {
        super(multiLayoutBinding.getConstraintRoot());
        this.owner = recommendationAdapter;
        this.binding = multiLayoutBinding;
    }
}
