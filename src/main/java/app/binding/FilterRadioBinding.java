/*
 * Binds a filter radio row. A three-slot array is built from the root and slot 0 is kept as
 * rootView. The binding then tags the root with itself before g() sets dirtyFlags to 1, and b()
 * clears the flags without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.htlabs.fenvivan.R;

public final class FilterRadioBinding extends BaseViewBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.rl_filter, 1);
        sViewsWithIds.put(R.id.rb_content_type_name, 2);
    }

    public FilterRadioBinding(View root) {
        // Casting slot 0 to RelativeLayout selects the RelativeLayout constructor of
        // BaseViewBinding2. Slots 1 and 2 are not stored.
        super(null, root, (RelativeLayout) t0.n_2.i(root, 3, null, sViewsWithIds)[0]);
        this.dirtyFlags = -1L;
        ((RelativeLayout) this.rootView).setTag(null);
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
            // Overwrites with 1 under the lock; l() runs afterwards, outside it.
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
