package app.tv.home2;

import androidx.appcompat.widget.w_2;

import recycler.ItemViewHolder;

/**
 * View holder that keeps the binding its root view comes from.
 */
public final class ToolbarHolder extends ItemViewHolder {
    public final w_2 toolbar;
    /** The same binding under the name the merged card adapter reads. */
    public final w_2 binding;

    /**
     * The item view is toolbar.g(); the field keeps its source.
     */
    public ToolbarHolder(w_2 toolbar) {
        super(toolbar.g());
        this.toolbar = toolbar;
        this.binding = toolbar;
    }
}
