/*
 * Binds a layout holding a Loader: two ids map to slots 1 and 2, slot 2 is cast to Loader and
 * handed to ViewGroupBinding, and slot 0 is read as a RelativeLayout whose tag is cleared. Dirty
 * state follows a one-bit cycle: g() sets 1 and calls l(), e() tests for non-zero, b() clears to
 * 0, and j() returns false for every field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.Loader;

public final class LoaderBinding extends ViewGroupBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.parent_container, 1);
        sViewsWithIds.put(R.id.loader, 2);
    }

    /**
     * Three slots (0 to 2) cover the highest slot number in the id table, 2.
     */
    public LoaderBinding(View root) {
        // The views are mapped once and handed on to the constructor below.
        this(root, t0.n_2.i(root, 3, null, sViewsWithIds));
    }

    private LoaderBinding(View root, Object[] bindings) {
        // The cast throws ClassCastException if the view with id loader is not a Loader.
        super(null, root, (Loader) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so that l() runs on a binding that is already tagged on root.
        g();
    }

    @Override
    public final void g() {
        // Any non-zero value makes e() return true until b() resets it to 0.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public final boolean j(Object localFieldObject, int fieldId, int state) {
        return false;
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
