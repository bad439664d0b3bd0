/*
 * Binds a layout with a single mapped view: tv_lang_name takes slot 1, and slot 0 becomes the base
 * class's rootLayout. The constructor tags the root with this binding and calls g. mDirtyFlags,
 * guarded by the instance lock, is set to 1 by g, tested by e and cleared by b.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import t0.ViewDataBinding;

public final class LanguageNameBinding extends ViewGroupBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_lang_name, 1);
    }

    public LanguageNameBinding(View root) {
        // Requests 2 slots, slot 0 and the single mapped slot 1.
        this(null, root, ViewDataBinding.i(root, 2, null, sViewsWithIds));
    }
    private LanguageNameBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        // Type check on the other mapped view
        TvCustomTextView nameText = (TvCustomTextView) bindings[1];
        // This -1 is replaced by 1 when g() runs at the end of this constructor.
        this.mDirtyFlags = -1;
        ((RelativeLayout) rootLayout).setTag(null);
        // Puts this binding on the root under the data-binding key, so it can be read back with
        // getTag and that key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    // Marks all bindings dirty and requests a rebind
    @Override
    public final void g() {
        synchronized(this) {
                // Sets exactly 1, then calls l() once the lock is released.
                mDirtyFlags = 0x1L;
        }
        l();
    }

    /**
     * True while mDirtyFlags is non-zero, false after b() has reset it to 0.
     */
    @Override
    public final boolean e() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Never reports a change: it returns false for any input.
     */
    @Override
    public final boolean j(Object localFieldObject, int fieldId, int state) {
        return false;
    }

    // Clears the dirty flags
    @Override
    public final void b() {
        // Locks the same monitor as g and e.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
