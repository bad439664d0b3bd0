/*
 * Binds the channel list screen's views to typed fields and tracks whether the binding needs a
 * refresh. The static table gives each view ID the slot where the constructor later finds that
 * view in the 18-element array it receives. The constructor passes those slots to the superclass,
 * checks that an included layout holds its five required children, tags the root with the binding
 * and finally calls g(). Three of the overrides share mDirtyFlags under the instance lock: g()
 * sets it to 1, b() clears it and e() reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.c_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

public final class ChannelListBinding extends BaseViewBinding {

    /**
     * Maps view resource IDs to slot indexes 3 to 17. Slots 0 to 2 are absent from this table, and
     * the constructor reads them as the root, the shimmer layout and the included layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tabs, 3);
        sViewsWithIds.put(R.id.cl_channels, 4);
        sViewsWithIds.put(R.id.cl_lang, 5);
        sViewsWithIds.put(R.id.cl_genres, 6);
        sViewsWithIds.put(R.id.cl_content_type, 7);
        sViewsWithIds.put(R.id.tv_content_type, 8);
        sViewsWithIds.put(R.id.tv_count, 9);
        sViewsWithIds.put(R.id.browse_frame_channel, 10);
        sViewsWithIds.put(R.id.vertical_grid_view, 11);
        sViewsWithIds.put(R.id.rv_languages, 12);
        sViewsWithIds.put(R.id.rv_genres, 13);
        sViewsWithIds.put(R.id.cl_content_type_data, 14);
        sViewsWithIds.put(R.id.cl_movie_card, 15);
        sViewsWithIds.put(R.id.cl_show_card, 16);
        sViewsWithIds.put(R.id.noData, 17);
    }

    /**
     * Starts at -1, so e() already reports pending work before the constructor's call to g() sets
     * the value to 1.
     */
    public long mDirtyFlags = -1L;

    public ChannelListBinding(View root) {
        // The slot count of 18 is one more than 17, the highest index in sViewsWithIds.
        this(root, t0.n_2.i(root, 18, null, sViewsWithIds));
    }

    private ChannelListBinding(View root, Object[] bindings) {
        super(null, root, (BrowseFrameLayout) bindings[10], (TvCustomTextView) bindings[4], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[14], (TvCustomTextView) bindings[6], (TvCustomTextView) bindings[5], (MaterialCardView) bindings[15], (MaterialCardView) bindings[16], (RecyclerView) bindings[13], (RecyclerView) bindings[12], (ShimmerFrameLayout) bindings[1], (TvCustomTextView) bindings[9], (VerticalGridView) bindings[11]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // The included layout must contain all of its required children
        Object includedRoot = bindings[2];
        // The included layout may be absent, and then nothing is checked. When it is present, its
        // children are checked in a fixed order and only the first missing one is reported. For
        // example, with view1 and view3 both missing, the exception names view1.
        if (includedRoot != null) {
            View includedView = (View) includedRoot;
            int missingId = 0;
            if ((Guideline) c_2.q(includedView, R.id.gl_start) == null) {
                missingId = R.id.gl_start;
            } else if ((LinearLayout) c_2.q(includedView, R.id.view1) == null) {
                missingId = R.id.view1;
            } else if ((LinearLayout) c_2.q(includedView, R.id.view2) == null) {
                missingId = R.id.view2;
            } else if ((LinearLayout) c_2.q(includedView, R.id.view3) == null) {
                missingId = R.id.view3;
            } else if ((LinearLayout) c_2.q(includedView, R.id.view4) == null) {
                missingId = R.id.view4;
            }
            // missingId stays 0 only when every check passed, because Android resource IDs are
            // never 0.
            if (missingId != 0) {
                String resourceName = includedView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        this.shimmerLayout.setTag(null);
        // Stores this binding on the root under the data binding tag key, so the binding can later
        // be looked up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so every field and both tags are set before g() marks the binding dirty and
        // calls l().
        this.g();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final boolean j(Object object, int fieldId, int state) {
        return false;
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }


}
