/*
 * Holds one device row's view binding together with the adapter that created it. Binding and focus
 * code can then reach the adapter's listener, context and watch flag through the holder.
 */
package app.listitems;

import androidx.recyclerview.widget.RecyclerView;

import v4.ActivitySeeAllBinding;

public final class DeviceViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VALUE = 0;

    public final ManageDevicesAdapter adapter;

    public final ActivitySeeAllBinding binding;

    public DeviceViewHolder(ManageDevicesAdapter adapter, ActivitySeeAllBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

}
