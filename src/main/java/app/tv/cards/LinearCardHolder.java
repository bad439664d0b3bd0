/*
 * RecyclerView holder whose item view is the ActivitySeeAllBinding root cast to LinearLayout. It
 * keeps that binding and the MultiTypeAdapter passed in.
 */
package app.tv.cards;

import android.widget.LinearLayout;

import v4.ActivitySeeAllBinding;

public final class LinearCardHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final ActivitySeeAllBinding binding;

    public final MultiTypeAdapter owner;

    public LinearCardHolder(final MultiTypeAdapter owner, final ActivitySeeAllBinding binding) {
        super((LinearLayout) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
