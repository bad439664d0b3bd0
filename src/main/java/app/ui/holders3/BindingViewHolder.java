/*
 * Row holder that keeps a d_2 binding and its ManageDevicesAdapter, storing the adapter in both
 * item and adapter so either name reads the same object; the base class receives the result of the
 * binding's d().
 */
package app.ui.holders3;

import app.tv.cards.ManageDevicesAdapter;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends recycler.ItemViewHolder {

    public final android.support.v4.media.d_2 binding;
    public final ManageDevicesAdapter item;
    /** The same adapter under the name the merged card adapter reads. */
    public final ManageDevicesAdapter adapter;

    public BindingViewHolder(ManageDevicesAdapter manageDevicesAdapter, android.support.v4.media.d_2 manageDevicesBinding) {
        super(manageDevicesBinding.d());
        this.item = manageDevicesAdapter;
        this.adapter = manageDevicesAdapter;
        this.binding = manageDevicesBinding;
    }
}
