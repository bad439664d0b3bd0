/*
 * A holder for an EpisodeCardPresenter card that keeps the owning presenter and its CardBinding.
 * The binding's cardView must be a MaterialCardView and becomes the holder's view.
 */
package app.tv.cards;

import androidx.leanback.widget.Presenter;

import com.google.android.material.card.MaterialCardView;

import app.binding.CardBinding;

public final class RowCardHolder extends Presenter.ViewHolder {
    public final EpisodeCardPresenter owner;
    public final CardBinding binding;

    public RowCardHolder(EpisodeCardPresenter owner, CardBinding binding) {
        super((MaterialCardView) binding.cardView);
        this.owner = owner;
        this.binding = binding;
    }
}
