/*
 * Binds the genre tile layout. A static table gives five view ids slots 1 to 5. The constructor
 * casts the collected views by slot, hands slot 0 to the base class, tags the root with this
 * binding and calls g. mDirtyFlags is the only state: g sets it to 1, e reports whether it is
 * non-zero and b clears it, each under the instance's monitor.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.card.MaterialCardView;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;
import t0.ViewDataBinding;

public final class GenreItemBinding2 extends ViewGroupBaseBinding {
    /**
     * Maps each view id to the slot index the private constructor casts. Slot 0 is not in the
     * table; it is cast to RelativeLayout and passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cv_genre, 1);
        sViewsWithIds.put(R.id.childLayout, 2);
        sViewsWithIds.put(R.id.parentLayout, 3);
        sViewsWithIds.put(R.id.iv_genre, 4);
        sViewsWithIds.put(R.id.name, 5);
    }

    public GenreItemBinding2(View root) {
        // The count 6 covers slots 0 through 5, since the highest slot put in sViewsWithIds is 5.
        this(null, root, ViewDataBinding.i(root, 6, null, sViewsWithIds));
    }
    private GenreItemBinding2(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RelativeLayout) bindings[0]);
        // Type checks on the other mapped views
        RelativeLayout childLayout = (RelativeLayout) bindings[2];
        // By the static table, slot 1 is cv_genre, 2 childLayout, 3 parentLayout, 4 iv_genre and 5
        // name. A view of another type in a slot throws ClassCastException here.
        MaterialCardView genreCard = (MaterialCardView) bindings[1];
        ImageView genreImage = (ImageView) bindings[4];
        TvCustomTextView nameText = (TvCustomTextView) bindings[5];
        RelativeLayout parentLayout = (RelativeLayout) bindings[3];
        // The -1 set here does not last, because the g() call at the end of this constructor
        // replaces it with 1.
        this.mDirtyFlags = -1;
        rootGroup.setTag(null);
        // Stores this binding on the root under the data-binding tag key, so code holding only the
        // view can fetch it with getTag and that key.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    // Marks all bindings dirty and requests a rebind
    @Override
    public final void g() {
        synchronized(this) {
                // Replaces any other bits with exactly 1, then calls l() after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        l();
    }

    /**
     * Returns true while mDirtyFlags is non-zero, for example 1 right after construction, and
     * false once b() has reset it to 0.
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
     * Ignores its object, field id and state arguments and always returns false.
     */
    @Override
    public final boolean j(Object localFieldObject, int fieldId, int state) {
        return false;
    }

    // Clears the dirty flags
    @Override
    public final void b() {
        // Takes the same monitor as g and e, so this reset cannot interleave with a concurrent set
        // or check.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
