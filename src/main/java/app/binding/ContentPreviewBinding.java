/*
 * Data binding for a content preview layout that declares no bindable variables. The static block
 * gives each view id a slot index, and the constructor passes the root, the slot count and that
 * map to t0.n_2.i, clears the root layout's tag, tags the root view with this binding and calls
 * invalidateAll. After that, dirtyFlags is the only state: g() sets it and calls requestRebind,
 * e() reports whether it is nonzero, and b() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;



public final class ContentPreviewBinding extends ConstraintBaseBinding {
    public static final SparseIntArray viewIndexMap;
    /**
     * Read and written only inside synchronized(this) blocks. It starts at -1 (all bits set), so
     * e() reports true until b() runs.
     */
    public long dirtyFlags;

    // Maps each view id to its index in the bindings array.
    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIndexMap = sparseintarray;
        sparseintarray.put(R.id.gl_start, 1);
        sparseintarray.put(R.id.gl_mid, 2);
        sparseintarray.put(R.id.iv_preview_image, 3);
        sparseintarray.put(R.id.tv_preview_title, 4);
        sparseintarray.put(R.id.tv_preview_genre, 5);
        sparseintarray.put(R.id.ll_preview_rating, 6);
        sparseintarray.put(R.id.tv_preview_rating, 7);
        sparseintarray.put(R.id.iv_stars, 8);
        sparseintarray.put(R.id.tv_preview_season, 9);
        sparseintarray.put(R.id.tv_preview_year, 10);
        sparseintarray.put(R.id.tv_preview_duration, 11);
        sparseintarray.put(R.id.tv_preview_certification, 12);
        sparseintarray.put(R.id.iv_preview_provider_icon, 13);
        sparseintarray.put(R.id.tv_desc, 14);
    }

    public ContentPreviewBinding(View root) {
        // 15 is one past the highest slot index (14) in viewIndexMap. Element 0 of the returned
        // array is cast to ConstraintLayout and passed up as the root layout.
        super(null, root, (ConstraintLayout) t0.n_2.i(root, 15, null, viewIndexMap)[0]);
        dirtyFlags = -1L;

        rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void b() {
        synchronized(this) {
            // Zeroing the word is the only effect, so after b() and before the next g(), e()
            // returns false.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean e() {
        synchronized(this) {
            // Any set bit counts, so both -1 and 1 report true.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void g() {
        synchronized(this) {
            // The flag is set under the lock and requestRebind is called after the lock is
            // released.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean j(Object variable, int variableId, int fieldId) {
        // There are no observed fields, so this returns false for every variable, variable id and
        // field id.
        return false;
    }


}
