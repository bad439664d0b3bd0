/*
 * Binds a keypad layout: nine view ids are mapped to slots 1 to 9, slot 0 is taken as the
 * ConstraintLayout kept in root, and the instance registers itself on the root view. A single
 * dirty bit is set by g() and cleared by b(), and e() reports whether it is still set. j() returns
 * false for every field, so only g() marks this binding dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;

public final class KeyboardBinding extends KeyboardBaseBinding {
    /**
     * Starts with every bit set (-1) until the constructor's call to g() narrows it to 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.rv_keyboard, 1);
        sViewsWithIds.put(R.id.ll_keyboard, 2);
        sViewsWithIds.put(R.id.tv_keyboard_button7, 3);
        sViewsWithIds.put(R.id.tv_keyboard_button8, 4);
        sViewsWithIds.put(R.id.tv_keyboard_button9, 5);
        sViewsWithIds.put(R.id.tv_keyboard_button0, 6);
        sViewsWithIds.put(R.id.space_key, 7);
        sViewsWithIds.put(R.id.del_key, 8);
        sViewsWithIds.put(R.id.clear_all_key, 9);
    }

    /**
     * The id table uses slots 1 to 9, so 10 slots (0 to 9) are requested; slot 0 is not in the
     * table and is read by index below.
     */
    public KeyboardBinding(View root) {
        // The views are mapped once and handed on to the constructor below.
        this(root, t0.n_2.i(root, 10, null, sViewsWithIds));
    }

    private KeyboardBinding(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0]);
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after root is stored and the binding is tagged on the view, because g() calls
        // l() on this finished object.
        g();
    }

    @Override
    public final void g() {
        synchronized (this) {
            // The lock guards every read and write of dirtyFlags; l() is called after the lock is
            // released.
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
