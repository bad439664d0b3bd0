/*
 * Row holder for a ManageDevicesAdapter list that keeps the FragmentPinSetupBinding whose root it
 * wraps, so binding code can reach those views, along with the adapter.
 */
package app.tv.cards;

import app.binding.FragmentPinSetupBinding;
import recycler.ItemViewHolder;

public final class TvCardHolder extends ItemViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ManageDevicesAdapter adapter;
    public final FragmentPinSetupBinding binding;

    public TvCardHolder(ManageDevicesAdapter dthChannelNumber, FragmentPinSetupBinding fragmentPinSetupBinding) {
        super(fragmentPinSetupBinding.getRoot());
        this.adapter = dthChannelNumber;
        this.binding = fragmentPinSetupBinding;
    }
}
