package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;

/**
 * Binds the watchlist layout using a slot array of six. Of those slots, only slot 0, the
 * ConstraintLayout root, reaches the superclass. The constructor then clears the root's tag, tags
 * the view with this binding and calls g(). mDirtyFlags starts at -1, is set to 1 by g() and to 0
 * by b(), and e() is true while it is non-zero.
 */
public final class WatchListBinding extends ConstraintBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.browse_frame_layout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.tv_watch_list_error, 3);
        sViewsWithIds.put(R.id.loader, 4);
        sViewsWithIds.put(R.id.loader_watchlist_row, 5);
    }

    public long mDirtyFlags = -1L;

    public WatchListBinding(View root) {
        // The slot lookup runs inside the super(...) argument list because Java allows no
        // statement before the superclass call.
        super(null, root, (ConstraintLayout) t0.n_2.i(root, 6, null, sViewsWithIds)[0]);
        ((ConstraintLayout) this.rootLayout).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.g();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean j(Object object, int fieldId, int state) {
        return false;
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }


}
