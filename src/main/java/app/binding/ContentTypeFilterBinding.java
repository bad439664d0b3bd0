/*
 * Binds the content type filter layout. A two-slot array is built from the root, slot 0 becomes
 * rootLayout, and the binding registers itself on the root. The flag methods only set, test and
 * clear dirtyFlags, and b() updates no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;

public final class ContentTypeFilterBinding extends ConstraintBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.tv_content_type_filter, 1);
    }

    public ContentTypeFilterBinding(View root) {
        // Slot 0 is the root ConstraintLayout; slot 1, mapped from the filter text id, is not kept
        // in any field here.
        super(null, root, (ConstraintLayout) t0.n_2.i(root, 2, null, sViewsWithIds)[0]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            // True for the initial -1 and for the 1 set by g(); false only after b() has cleared
            // it.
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
