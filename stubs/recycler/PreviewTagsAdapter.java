// Stands in for RecyclerView.Adapter as the adapters extend it: onCreateViewHolder receives the
// RecyclerView (which passes itself as the parent) and makes an ItemViewHolder.
package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PreviewTagsAdapter extends RecyclerView.Adapter<ItemViewHolder> {

    public abstract ItemViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
