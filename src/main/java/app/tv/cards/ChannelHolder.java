/*
 * View holder built on the root of a FragmentPinSetupBinding. It keeps the owning
 * ProviderCardPresenter and the binding for later binds.
 */
package app.tv.cards;

import app.binding.FragmentPinSetupBinding;

public final class ChannelHolder extends androidx.leanback.widget.Presenter.ViewHolder {
    public final ProviderCardPresenter owner;
    public final FragmentPinSetupBinding binding;

    public ChannelHolder(ProviderCardPresenter owner, FragmentPinSetupBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }

}
