/*
 * Leanback presenter view holder that keeps the UpgradePlanBannerPresenter that created it and its
 * inflated binding, using the binding's root as the holder's view.
 */
package app.tv.cards;

import app.binding.FragmentPinSetupBinding;

public final class BaseCardViewHolder extends androidx.leanback.widget.Presenter.ViewHolder {

    public final UpgradePlanBannerPresenter presenter;
    public final FragmentPinSetupBinding binding;

    public BaseCardViewHolder(UpgradePlanBannerPresenter presenter, FragmentPinSetupBinding binding) {
        super(binding.getRoot());
        this.presenter = presenter;
        this.binding = binding;
    }
}
