/*
 * Binds a genre row. A three-slot array is built from the root, and slot 0, a RelativeLayout, goes
 * to ToolbarBinding's constructor. The constructor then clears that field's tag through toolbar,
 * registers the binding on the root and calls g().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.htlabs.fenvivan.R;

public final class GenreItemBinding extends ToolbarBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.rl_genre, 1);
        sViewsWithIds.put(R.id.tv_genre_name, 2);
    }

    public GenreItemBinding(View root) {
        // The cast throws ClassCastException if the layout's slot 0 is not a RelativeLayout. Slots
        // 1 and 2 are not kept.
        super(null, root, (RelativeLayout) t0.n_2.i(root, 3, null, sViewsWithIds)[0]);
        this.dirtyFlags = -1L;
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            // Any nonzero value counts as pending, so both the initial -1 and the 1 from g()
            // return true.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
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
        return false;
    }
}
