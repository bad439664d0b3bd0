/*
 * Binds a screen with a browse frame, a banner, text views and two recyclers: the id table fills
 * slots 7 to 21, slots 0 to 6 are read by index only, and thirteen of the views go to
 * VelsaNiaBaseBinding. Slots 3 and 6 are given to CardBinding.bind, slot 4 to d_2.a, and slot 5
 * must contain gl_start or construction fails; each is skipped when its slot is null. After the
 * tags are set it calls g(), and from then on a single bit tracks dirtiness: e() tests it, b()
 * clears it, and j() never sets it.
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


public final class VelsaNiaBinding extends VelsaNiaBaseBinding {
    /**
     * Starts at -1 and becomes 1 when the constructor calls g().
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
        sViewsWithIds.put(R.id.home_screen_preview_details_layout, 11);
        sViewsWithIds.put(R.id.home_screen_preview_title_text_view, 12);
        sViewsWithIds.put(R.id.preview_genre_text_view, 13);
        sViewsWithIds.put(R.id.home_screen_preview_tags_recycler_view, 14);
        sViewsWithIds.put(R.id.home_screen_preview_detail_text_view, 15);
        sViewsWithIds.put(R.id.rv_content_type, 16);
        sViewsWithIds.put(R.id.browse_frame, 17);
        sViewsWithIds.put(R.id.fragment_container, 18);
        sViewsWithIds.put(R.id.loader_see_all, 19);
        sViewsWithIds.put(R.id.ll_no_result, 20);
        sViewsWithIds.put(R.id.shimmer_release_calender_preview, 21);
    }

    /**
     * The highest table slot is 21, shimmer_release_calender_preview, so 22 slots are requested.
     */
    public VelsaNiaBinding(View root) {
        // The views are mapped once and handed on to the constructor below.
        this(root, t0.n_2.i(root, 22, null, sViewsWithIds));
    }

    private VelsaNiaBinding(View root, Object[] bindings) {
        // Mapping by id: browse_frame in slot 17 feeds browseFrame, cl_parent in slot 7
        // parentLayout, iv_banner in slot 10 bannerImage, loader_see_all in slot 19 loaderSeeAll,
        // ll_no_result in slot 20 noResultLayout, and rv_content_type in slot 16
        // contentTypeRecycler.
        super(null, root, (BrowseFrameLayout) bindings[17], (ConstraintLayout) bindings[7], (TvCustomTextView) bindings[15], (LinearLayout) bindings[11], (RecyclerView) bindings[14], (TvCustomTextView) bindings[12], (AppCompatImageView) bindings[10], (LinearLayout) bindings[20], (Loader) bindings[19], (TvCustomTextView) bindings[13], (RecyclerView) bindings[16], (ShimmerFrameLayout) bindings[1], (ShimmerFrameLayout) bindings[21]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 3 and 6 both go to CardBinding.bind; a null slot is skipped.
        if (bindings[3] != null) {
            CardBinding.bind((View) bindings[3]);
        }

        ((LinearLayout) bindings[2]).setTag(null);
        if (bindings[4] != null) {
            android.support.v4.media.d_2.a((View) bindings[4]);
        }
        if (bindings[5] != null) {
            // This included layout must contain its start guideline.
            View guideHolder = (View) bindings[5];
            // Only gl_start is required here; when q returns null, a NullPointerException is
            // thrown with "Missing required view with ID: " followed by the full resource name.
            if (com.bumptech.glide.c_2.q(guideHolder, R.id.gl_start) == null) {
                String resourceName = guideHolder.getResources().getResourceName(R.id.gl_start);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        if (bindings[6] != null) {
            CardBinding.bind((View) bindings[6]);
        }

        // shimmerFirst was given slot 1, so this clears that view's tag.
        this.shimmerFirst.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public final void g() {
        synchronized (this) {
            // The lock covers only the flag write; l() runs after it is released.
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
