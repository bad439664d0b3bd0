/*
 * Binds the language row layout: three ids take slots 1 to 3, slot 0 is cast to RelativeLayout for
 * the base class, and the root is tagged with this binding. g sets mDirtyFlags to 1, e reports
 * whether it is non-zero and b clears it, each under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import t0.ViewDataBinding;

public final class LanguageItemBinding extends ToolbarBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 is rl_lang, 2 tv_lang_character and 3 tv_lang_name. Slot 0 is absent from the
        // table and goes to the base class.
        sparseIntArray.put(R.id.rl_lang, 1);
        sViewsWithIds.put(R.id.tv_lang_character, 2);
        sViewsWithIds.put(R.id.tv_lang_name, 3);
    }

    public LanguageItemBinding(View root) {
        // Asks for 4 slots, covering 0 through the highest mapped slot, 3.
        this(null, root, ViewDataBinding.i(root, 4, null, sViewsWithIds));
    }
    private LanguageItemBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0], 0);
        // Type checks on the other mapped views
        RelativeLayout languageLayout = (RelativeLayout) bindings[1];
        TvCustomTextView characterText = (TvCustomTextView) bindings[2];
        TvCustomTextView nameText = (TvCustomTextView) bindings[3];
        // Overwritten with 1 by the g() call that ends this constructor.
        this.mDirtyFlags = -1;
        // Clears any tag on the base class's toolbar view before the root receives this binding as
        // its tag.
        toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    // Marks all bindings dirty and requests a rebind
    @Override
    public final void g() {
        synchronized(this) {
                // Leaves exactly one bit set, then calls l() outside the lock.
                mDirtyFlags = 0x1L;
        }
        l();
    }

    /**
     * Returns true whenever mDirtyFlags is non-zero, such as 1 right after construction.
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
    @Override
    public final boolean j(Object localFieldObject, int fieldId, int state) {
        return false;
    }

    // Clears the dirty flags
    @Override
    public final void b() {
        // Shares the lock with g and e, so a reset and a concurrent set or check are serialized.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
