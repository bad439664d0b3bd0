/*
 * Binds the language tile layout. Five ids take slots 1 to 5, slot 0 goes to the base class as a
 * RelativeLayout, and the root view carries this binding under the data-binding tag. mDirtyFlags
 * alone holds state: g sets it to 1, e tests it and b clears it, each under the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.material.card.MaterialCardView;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import t0.ViewDataBinding;

public final class LanguageCharacterBinding extends ViewGroupBaseBinding {
    /**
     * The slot numbers here must match the indices the private constructor reads; slot 0 is kept
     * for the base-class view.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cv_lang, 1);
        sViewsWithIds.put(R.id.childLayout, 2);
        sViewsWithIds.put(R.id.parentLayout, 3);
        sViewsWithIds.put(R.id.character, 4);
        sViewsWithIds.put(R.id.name, 5);
    }

    public LanguageCharacterBinding(View root) {
        // Asks for 6 slots, one more than the highest slot (5) put in sViewsWithIds.
        this(null, root, ViewDataBinding.i(root, 6, null, sViewsWithIds));
    }
    private LanguageCharacterBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0], 0);
        // Type checks on the other mapped views
        TvCustomTextView characterText = (TvCustomTextView) bindings[4];
        RelativeLayout childLayout = (RelativeLayout) bindings[2];
        MaterialCardView languageCard = (MaterialCardView) bindings[1];
        TvCustomTextView nameText = (TvCustomTextView) bindings[5];
        RelativeLayout parentLayout = (RelativeLayout) bindings[3];
        // This -1 is replaced by 1 when g() runs as the constructor's last step.
        this.mDirtyFlags = -1;
        rootGroup.setTag(null);
        // Ties this binding to the root view under the library's data-binding key, readable later
        // with getTag and that key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    // Marks all bindings dirty and requests a rebind
    @Override
    public final void g() {
        synchronized(this) {
                // Overwrites all bits with 1, then calls l() after leaving the synchronized block.
                mDirtyFlags = 0x1L;
        }
        l();
    }

    /**
     * True for any non-zero flags, e.g. 1 after construction, and false only after b() has stored
     * 0.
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
     * Returns false for every argument combination.
     */
    @Override
    public final boolean j(Object localFieldObject, int fieldId, int state) {
        return false;
    }

    // Clears the dirty flags
    @Override
    public final void b() {
        // Uses the same monitor as g and e, so clearing cannot interleave with their reads or
        // writes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
