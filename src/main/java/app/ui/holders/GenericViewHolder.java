/*
 * Row holder that uses a ComponentHolder's root layout as its item view and keeps both that holder
 * and the owning MultiTypeAdapter in fields.
 */
package app.ui.holders;

import app.keyvalue.ComponentHolder;

import app.tv.cards.MultiTypeAdapter;

import androidx.recyclerview.widget.RecyclerView;

public final class GenericViewHolder extends RecyclerView.ViewHolder {
    public static final int INIT_MARKER;
    public final ComponentHolder binding;
    public final MultiTypeAdapter owner;

    static {
        INIT_MARKER = 0;
    }

    public GenericViewHolder(MultiTypeAdapter mAdapter, ComponentHolder mBinding) {
        super(mBinding.getRootLayout());
        owner = mAdapter;
        binding = mBinding;
    }

}
