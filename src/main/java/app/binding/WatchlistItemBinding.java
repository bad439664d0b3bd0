/*
 * Binds a watchlist card. A nine-slot array is built from the root, with ids mapped to slots 1 to
 * 8, and DataBindingBase gets only the component and the root. Slot 0 is cast to RelativeLayout
 * just to clear its tag. The binding then stores itself on the root and calls g(), and b() clears
 * dirtyFlags without updating views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.htlabs.fenvivan.R;

public final class WatchlistItemBinding extends DataBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.parentTop, 1);
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.thumbnail, 3);
        sViewsWithIds.put(R.id.tv_widget_card_rating, 4);
        sViewsWithIds.put(R.id.tv_watchlist_title, 5);
        sViewsWithIds.put(R.id.tv_watchlist_genre, 6);
        sViewsWithIds.put(R.id.ll_view_detail, 7);
        sViewsWithIds.put(R.id.ll_remove, 8);
    }

    public WatchlistItemBinding(View root) {
        this(root, t0.n_2.i(root, 9, null, sViewsWithIds));
    }

    private WatchlistItemBinding(View root, Object[] bindings) {
        // No view from the array is passed up, so none of slots 1 to 8 is held in a field here.
        super(null, root);
        // Every bit is set until the g() call below replaces the value with 1.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Overwrites with 1 under the lock, then l() runs outside it.
            this.dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j(Object obj, int localFieldId, int fieldId) {
        // Returns false for every object and id pair.
        return false;
    }
}
