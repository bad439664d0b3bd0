/*
 * Binds a search suggestion row. A four-slot array is built from the root, and slot 3, a
 * Guideline, is passed to BaseViewBinding2 as rootView. Slot 0 is cast to ConstraintLayout only to
 * clear its tag. Registration on the root and g() follow, and the flag methods touch no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.htlabs.fenvivan.R;

public final class SearchSuggestionBinding extends BaseViewBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.iv_search_suggestion, 1);
        sViewsWithIds.put(R.id.tv_search_suggestion, 2);
        sViewsWithIds.put(R.id.guideline, 3);
    }

    public SearchSuggestionBinding(View root) {
        // The size 4 covers slots 0 to 3, and 3 is the highest index in sViewsWithIds.
        this(root, t0.n_2.i(root, 4, null, sViewsWithIds));
    }

    private SearchSuggestionBinding(View root, Object[] bindings) {
        // rootView here is the guideline in slot 3, not the layout in slot 0. Guideline is a View,
        // so the View-typed constructor is chosen.
        super(null, root, (Guideline) bindings[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            // Overwrites with 1 under the lock and calls l() outside it.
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
