/*
 * View holder whose view is the binding's source field, cast to MaterialCardView. It keeps the
 * owning UpgradePlanCardPresenter and the DataManager binding together.
 */
package app.tv.cards;

import com.google.android.material.card.MaterialCardView;

import app.util.DataManager;

public final class CardRowHolder extends androidx.leanback.widget.Presenter.ViewHolder {
    public final UpgradePlanCardPresenter presenter;
    public final DataManager binding;

    public CardRowHolder(UpgradePlanCardPresenter presenter, DataManager binding) {
        super((MaterialCardView) binding.source);
        this.presenter = presenter;
        this.binding = binding;
    }
}
