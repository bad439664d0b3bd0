/*
 * Wraps a ComponentHolder whose root layout becomes the item view, and keeps one AvatarAdapter
 * reachable under both presenter and adapter.
 */
package app.ui.adapter;

import app.keyvalue.ComponentHolder;

import recycler.ItemViewHolder;

import app.profile.ui.AvatarAdapter;

public final class CardViewHolder extends ItemViewHolder {

    public final AvatarAdapter presenter;
    public final AvatarAdapter adapter;
    public final ComponentHolder binding;
    public static final int VIEW_TYPE = 0;

    public CardViewHolder(AvatarAdapter presenter, ComponentHolder binding) {
        super(binding.getRootLayout());
        this.presenter = presenter;
        // Both fields point at the same object, so code that reads either name sees the same
        // state.
        this.adapter = presenter;
        this.binding = binding;
    }

    /** The holder's binding position, under the name the rating filter's click reads. */
    public final int e() {
        return getBindingPosition();
    }
}
