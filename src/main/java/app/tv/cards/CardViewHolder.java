/*
 * Leanback view holder pairing a CardPresenter with its binding; the binding's root view is cast
 * to MaterialCardView, so that root must be a material card.
 */
package app.tv.cards;

import com.google.android.material.card.MaterialCardView;

import app.binding.MultiLayoutBinding2;

public final class CardViewHolder extends androidx.leanback.widget.Presenter.ViewHolder {

    public final CardPresenter presenter;
    public final MultiLayoutBinding2 binding;

    public CardViewHolder(CardPresenter presenter, MultiLayoutBinding2 binding) {
        super((MaterialCardView) binding.rootView);
        this.presenter = presenter;
        this.binding = binding;
    }
}
