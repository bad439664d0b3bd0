/*
 * Holds a suggestion row's two views and a dirty flag guarded by the object's lock. The
 * constructor takes the views from the bindings array, stores itself on the root and calls g(),
 * which sets the flag to 1 before calling l(). b() clears the flag and e() reports whether it is
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

/**
 * Binds one search suggestion row (card_search_suggestion_row). Slot 0 is the root
 * RelativeLayout, slot 1 the suggestion's name.
 */
public final class SearchSuggestionRowBinding extends t0.n_2 {
    /**
     * Starts at -1, every bit set, so e() reports the row as dirty even before g() sets it to 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout parentSuggestion;
    public final TvCustomTextView suggestionName;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.tv_suggestion_name, 1);
    }

    /**
     * The 2 is one past the highest slot in sViewsWithIds (1).
     */
    public SearchSuggestionRowBinding(View root) {
        this(root, t0.n_2.i(root, 2, null, sViewsWithIds));
    }

    private SearchSuggestionRowBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.parentSuggestion = (RelativeLayout) bindings[0];
        this.suggestionName = (TvCustomTextView) bindings[1];
        this.parentSuggestion.setTag(null);
        // Stored under the dataBinding id, so this binding can be read back from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean j(Object localFieldObject, int fieldId, int state) {
        // Returns false for every field id and state.
        return false;
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
