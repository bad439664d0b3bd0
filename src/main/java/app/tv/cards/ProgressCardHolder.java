/*
 * Holds a CardHolderBinding; the binding's root must be a MaterialCardView, which becomes the
 * holder's view, or the cast throws.
 */
package app.tv.cards;

import androidx.leanback.widget.Presenter;

import com.google.android.material.card.MaterialCardView;

import app.dao.CardHolderBinding;

public final class ProgressCardHolder extends Presenter.ViewHolder {
    public final CardHolderBinding binding;

    public ProgressCardHolder(CardHolderBinding binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
