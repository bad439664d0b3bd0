package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

/**
 * Binds one FAQ row (new_child_faq). Slot 0 is the root, the focusable click area; slots 1 to 4
 * are the views mapped in sViewsWithIds. The card and the arrow go by two names each, as the
 * help screens and the settings list call them.
 */
public final class FaqItemBinding extends t0.n_2 {
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    public final View root;
    public final ConstraintLayout clickArea;
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout cardView;
    public final TvCustomTextView questionText;
    public final AppCompatImageView arrowIcon;
    public final AppCompatImageView arrowView;
    public final TvCustomTextView answerText;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.cl_faq, 1);
        sViewsWithIds.put(R.id.tv_question, 2);
        sViewsWithIds.put(R.id.iv_arrow, 3);
        sViewsWithIds.put(R.id.tv_answer, 4);
    }

    /**
     * The 5 is one past the highest slot in sViewsWithIds (4); raise it when a view is added.
     */
    public FaqItemBinding(View root) {
        // The views are mapped once and handed on to the constructor below.
        this(root, t0.n_2.i(root, 5, null, sViewsWithIds));
    }

    private FaqItemBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.root = root;
        this.clickArea = (ConstraintLayout) bindings[0];
        this.cardLayout = this.cardView = (ConstraintLayout) bindings[1];
        this.questionText = (TvCustomTextView) bindings[2];
        this.arrowIcon = this.arrowView = (AppCompatImageView) bindings[3];
        this.answerText = (TvCustomTextView) bindings[4];
        this.clickArea.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Any nonzero value marks the binding pending until b() sets it back to 0.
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
        return false;
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
