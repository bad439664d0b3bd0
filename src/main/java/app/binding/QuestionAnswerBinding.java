/*
 * Binds a question-and-answer row: three ids map to slots 1 to 3, and slot 0, a RelativeLayout, is
 * handed to ToolbarBinding before the toolbar field's tag is cleared. A one-bit dirty cycle
 * follows: g() sets 1 and calls l(), e() reports non-zero, b() clears it, and j() returns false
 * for every field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.htlabs.fenvivan.R;

public final class QuestionAnswerBinding extends ToolbarBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.tv_question, 1);
        sViewsWithIds.put(R.id.iv_arrow, 2);
        sViewsWithIds.put(R.id.tv_answer, 3);
    }

    /**
     * Four slots: slot 0 plus the three table entries.
     */
    public QuestionAnswerBinding(View root) {
        // The views are mapped once and handed on to the constructor below.
        this(root, t0.n_2.i(root, 4, null, sViewsWithIds));
    }

    private QuestionAnswerBinding(View root, Object[] bindings) {
        // The cast throws ClassCastException if the slot 0 view is not a RelativeLayout.
        super(null, root, (RelativeLayout) bindings[0]);
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so that l() runs on a binding that is already tagged on root.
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
