/*
 * Row holder for MultiTypeAdapter that uses the DataManager's source as its item view and keeps
 * the DataManager and the adapter for binding.
 */
package app.plans2;

import android.widget.LinearLayout;

import app.util.DataManager;

import app.tv.cards.MultiTypeAdapter;

import androidx.recyclerview.widget.RecyclerView;

public final class PlanLayoutViewHolder extends recycler.ItemViewHolder {
    /** Read only to load the class. */
    public static final int viewType = 0;


    public final DataManager binding;
    public final MultiTypeAdapter owner;

    public PlanLayoutViewHolder(MultiTypeAdapter multiTypeAdapter, DataManager dataManager) {
        // source must hold a LinearLayout, or the cast throws ClassCastException.
        super((LinearLayout) dataManager.source);
        this.owner = multiTypeAdapter;
        this.binding = dataManager;
    }
}
