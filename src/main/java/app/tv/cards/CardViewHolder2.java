/*
 * Leanback view holder that keeps a MultiLayoutBinding and uses that binding's card root as its
 * view.
 */
package app.tv.cards;

import androidx.leanback.widget.Presenter;

import app.binding.MultiLayoutBinding;

public final class CardViewHolder2 extends Presenter.ViewHolder {
    public final MultiLayoutBinding binding;

    public CardViewHolder2(MultiLayoutBinding binding) {
        super(binding.getCardRoot());
        this.binding = binding;
    }
}
