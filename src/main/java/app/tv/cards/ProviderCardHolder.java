/*
 * Leanback view holder whose view is the ActivitySeeAllBinding's getRoot(). It keeps that binding
 * and the PreviewRowPresenter2 passed in as owner.
 */
package app.tv.cards;

import androidx.leanback.widget.Presenter;

import v4.ActivitySeeAllBinding;

public final class ProviderCardHolder extends Presenter.ViewHolder {

    public final ActivitySeeAllBinding binding;

    public final PreviewRowPresenter2 owner;

    public ProviderCardHolder(final PreviewRowPresenter2 owner, final ActivitySeeAllBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }
}
