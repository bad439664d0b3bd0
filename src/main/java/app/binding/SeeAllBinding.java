/*
 * Binds a see-all screen whose id table fills slots 7 to 21, while slots 0 to 6 are read by index
 * only: 0 is a ConstraintLayout, 1 a ShimmerFrameLayout, 2 a LinearLayout, and 3 to 6 optional
 * views handed to other bind helpers. Fourteen of the mapped views are passed in a fixed order to
 * BaseFragment. Construction clears tags on slots 0 and 2 and on shimmerFirst, registers the
 * binding on root, then calls g(), which sets the flags to 2; e() tests them, b() clears them, and
 * j() returns false for every field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.Loader;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.dao.CardHolderBinding;
import app.util.SdkHolder;

public final class SeeAllBinding extends BaseFragment {
    /**
     * Starts at -1 and becomes 2 when the constructor calls g().
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(R.id.cl_parent, 7);
        sViewsWithIds.put(R.id.gl_start, 8);
        sViewsWithIds.put(R.id.gl_end, 9);
        sViewsWithIds.put(R.id.iv_banner, 10);
        sViewsWithIds.put(R.id.tv_genre_language_title, 11);
        sViewsWithIds.put(R.id.home_screen_preview_details_layout, 12);
        sViewsWithIds.put(R.id.home_screen_preview_title_text_view, 13);
        sViewsWithIds.put(R.id.preview_genre_text_view, 14);
        sViewsWithIds.put(R.id.home_screen_preview_tags_recycler_view, 15);
        sViewsWithIds.put(R.id.home_screen_preview_detail_text_view, 16);
        sViewsWithIds.put(R.id.rv_content_type, 17);
        sViewsWithIds.put(R.id.fragment_see_all_data, 18);
        sViewsWithIds.put(R.id.ll_no_result, 19);
        sViewsWithIds.put(R.id.loader_see_all, 20);
        sViewsWithIds.put(R.id.shimmer_genre_language, 21);
    }

    /**
     * 22 slots, 0 to 21; the highest table slot is 21, shimmer_genre_language.
     */
    public SeeAllBinding(View root) {
        // The views are mapped once and handed on to the constructor below.
        this(root, t0.n_2.i(root, 22, null, sViewsWithIds));
    }

    private SeeAllBinding(View root, Object[] bindings) {
        // Four TvCustomTextView arguments and pairs of LinearLayout, RecyclerView and
        // ShimmerFrameLayout share types, so swapping two slots still compiles and only shows at
        // runtime as the wrong view in a field.
        super(null, root, (ConstraintLayout) bindings[7], (BrowseFrameLayout) bindings[18], (TvCustomTextView) bindings[16], (LinearLayout) bindings[12], (RecyclerView) bindings[15], (TvCustomTextView) bindings[13], (AppCompatImageView) bindings[10], (LinearLayout) bindings[19], (Loader) bindings[20], (TvCustomTextView) bindings[14], (RecyclerView) bindings[17], (ShimmerFrameLayout) bindings[21], (ShimmerFrameLayout) bindings[1], (TvCustomTextView) bindings[11]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 3 to 6 are optional: a null slot is skipped rather than passed to its bind helper.
        if (bindings[3] != null) {
            CardHolderBinding.bind((View) bindings[3]);
        }

        ((LinearLayout) bindings[2]).setTag(null);
        if (bindings[4] != null) {
            android.support.v4.media.d_2.a((View) bindings[4]);
        }
        if (bindings[5] != null) {
            SdkHolder.bind((View) bindings[5]);
        }
        if (bindings[6] != null) {
            CardHolderBinding.bind((View) bindings[6]);
        }

        this.shimmerFirst.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the tags are set, because g() calls l() on the completed object.
        g();
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Here g() sets 2, whereas KeyboardBinding and LoaderBinding set 1; e() only checks
            // for non-zero, so either value reads as dirty.
            this.dirtyFlags = 2L;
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
