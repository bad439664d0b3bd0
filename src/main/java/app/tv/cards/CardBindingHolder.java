/*
 * Leanback view holder whose view is the ActivitySeeAllBinding's root card, keeping the binding
 * for its child views and the MoreFromProviderPresenter passed in as owner.
 */
package app.tv.cards;

import androidx.leanback.widget.Presenter;

import com.google.android.material.card.MaterialCardView;

import v4.ActivitySeeAllBinding;

public final class CardBindingHolder extends Presenter.ViewHolder {
    public final ActivitySeeAllBinding binding;
    public final MoreFromProviderPresenter owner;

    public CardBindingHolder(MoreFromProviderPresenter moreFromProviderPresenter, ActivitySeeAllBinding activitySeeAllBinding) {
        super((MaterialCardView) activitySeeAllBinding.rootCard);
        this.owner = moreFromProviderPresenter;
        this.binding = activitySeeAllBinding;
    }
}
