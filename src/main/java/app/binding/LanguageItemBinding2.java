/*
 * Data binding for a language list item whose root is a RelativeLayout and which declares no
 * bindable variables. It maps three view ids to slot indices, passes the root view from slot 0 up
 * as the toolbar, and tags the root with itself. It keeps the same dirty-word protocol as the
 * other bindings: g() sets the word and requests a rebind, e() tests it, and b() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.htlabs.fenvivan.R;



public final class LanguageItemBinding2 extends ToolbarBinding {
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    // Maps each view id to its index in the bindings array.
    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIndexMap = sparseintarray;
        sparseintarray.put(R.id.rl_lang, 1);
        sparseintarray.put(R.id.tv_lang_character, 2);
        sparseintarray.put(R.id.tv_lang_name, 3);
    }

    public LanguageItemBinding2(View root) {
        // 4 is one past the highest slot index (3). Element 0 must be a RelativeLayout or the cast
        // throws.
        super(null, root, (RelativeLayout) t0.n_2.i(root, 4, null, viewIndexMap)[0], 0);
        dirtyFlags = -1L;

        toolbar.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void b() {
        synchronized(this) {
            // Clearing to 0 makes e() return false until g() sets the word again.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void g() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean j(Object variable, int variableId, int fieldId) {
        // Returns false whatever arguments it gets, because nothing is observed.
        return false;
    }


}
