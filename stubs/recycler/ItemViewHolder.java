// Stands in for RecyclerView.ViewHolder under the name the adapters give it, with its adapter
// positions under the names they read (getBindingPosition, getAbsolutePosition).
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    public final int getBindingPosition() {
        return getBindingAdapterPosition();
    }

    public final int getAbsolutePosition() {
        return getAbsoluteAdapterPosition();
    }
}
