/*
 * Binds a search-and-channel layout: six ids fill slots 1 to 6, and a RelativeLayout in slot 0 is
 * passed to ToolbarBinding. During construction the toolbar field's tag is cleared and the root
 * view is tagged with this binding. Dirty tracking is a single bit: g() sets 1 and calls l(), e()
 * tests it, b() clears it, and j() returns false for every field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.htlabs.fenvivan.R;

public final class SearchChannelBinding extends ToolbarBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.ll_nothing_parent, 1);
        sViewsWithIds.put(R.id.iv_search_widget_card, 2);
        sViewsWithIds.put(R.id.cl_search, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.cl_channel, 5);
        sViewsWithIds.put(R.id.tv_channel, 6);
    }


    /**
     * Seven slots: the table's highest slot is 6, plus slot 0.
     */
    public SearchChannelBinding(View root) {
        // The views are mapped once and handed on to the constructor below.
        this(root, t0.n_2.i(root, 7, null, sViewsWithIds));
    }

    private SearchChannelBinding(View root, Object[] bindings) {
        // The cast throws ClassCastException if slot 0 is not a RelativeLayout.
        super(null, root, (RelativeLayout) bindings[0]);
        this.toolbar.setTag(null);
        // Stored under the library's dataBinding key so the binding can be looked up from root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Any non-zero value makes e() return true until b() resets it to 0.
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
