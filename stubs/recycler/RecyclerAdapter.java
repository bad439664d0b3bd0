// Stands in for RecyclerView.Adapter under the name the list adapters extend: PreviewTagsAdapter,
// whose onCreateViewHolder receives the RecyclerView and makes an ItemViewHolder; refresh and
// notifyDataChanged are notifyDataSetChanged.
package recycler;

public abstract class RecyclerAdapter extends PreviewTagsAdapter {

    public final void refresh() {
        notifyDataSetChanged();
    }

    public final void notifyDataChanged() {
        notifyDataSetChanged();
    }
}
