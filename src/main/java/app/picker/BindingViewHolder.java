/*
 * Wraps a ComponentHolder so that its root layout serves as the RecyclerView item view, and keeps
 * the holder in binding for later view access.
 */
package app.picker;

import app.keyvalue.ComponentHolder;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ComponentHolder binding;


    public BindingViewHolder(app.keyvalue.ComponentHolder componentHolder) {
        super(componentHolder.getRootLayout());
        this.binding = componentHolder;
    }
}
