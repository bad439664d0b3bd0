/*
 * Binds the browse screen layout. A 22-slot array is built from the root, and the constructor
 * casts chosen slots into the fields of BrowseBaseBinding2, clears tags, binds up to four included
 * layouts and registers itself on the root. sViewsWithIds maps layout ids to slots 7 to 21, while
 * slots 0 to 6 are read by fixed index. dirtyFlags is shared by e(), g() and b() under a lock on
 * this binding, and g() runs last in the constructor, after every field is set.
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

public final class BrowseScreenBinding extends BrowseBaseBinding2 {
    /**
     * Shared by every instance and filled once by the static block below, before any constructor
     * can run.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.cl_parent, 7);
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
        sViewsWithIds.put(R.id.shimmer_movie_tab, 21);
    }

    public BrowseScreenBinding(View root) {
        // The size 22 covers slots 0 to 21, and 21 is the highest index in sViewsWithIds. A
        // smaller array would make the fixed-index reads below throw
        // ArrayIndexOutOfBoundsException.
        this(root, t0.n_2.i(root, 22, null, sViewsWithIds));
    }

    private BrowseScreenBinding(View root, Object[] bindings) {
        // Slot 21 feeds movieShimmer and slot 1 feeds seeAllShimmer. Each cast throws
        // ClassCastException if the layout puts a different view type in that slot.
        super(null, root, (BrowseFrameLayout) bindings[17], (ConstraintLayout) bindings[7], (TvCustomTextView) bindings[15], (LinearLayout) bindings[11], (RecyclerView) bindings[14], (TvCustomTextView) bindings[12], (AppCompatImageView) bindings[10], (LinearLayout) bindings[20], (Loader) bindings[19], (TvCustomTextView) bindings[13], (RecyclerView) bindings[16], (ShimmerFrameLayout) bindings[21], (ShimmerFrameLayout) bindings[1]);
        // Starts with every bit set; the g() call at the end of the constructor replaces this with
        // 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Bind the included layouts that are present
        Object firstInclude = bindings[3];
        // Slots 3 to 6 hold included layouts and each may be null, so each is checked before it is
        // bound. Slots 3 and 6 go through the same CardHolderBinding binder.
        if (firstInclude != null) {
            CardHolderBinding.bind((View) firstInclude);
        }
        ((LinearLayout) bindings[2]).setTag(null);
        Object secondInclude = bindings[4];
        if (secondInclude != null) {
            android.support.v4.media.d_2.a((View) secondInclude);
        }
        Object thirdInclude = bindings[5];
        if (thirdInclude != null) {
            SdkHolder.bind((View) thirdInclude);
        }
        Object fourthInclude = bindings[6];
        if (fourthInclude != null) {
            CardHolderBinding.bind((View) fourthInclude);
        }
        // Done here rather than earlier because seeAllShimmer is only assigned by super(); it is
        // the same view as slot 1.
        this.seeAllShimmer.setTag(null);
        // Stores this binding on the root under the data binding library's tag key. That keyed tag
        // is separate from the plain tags cleared above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so every field and tag above is in place before the flags are marked.
        g();
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            // Any nonzero value counts, so both the initial -1 and the 1 left by g() give true.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Overwrites rather than ORs, so earlier bits become just 1. l() is then called
            // outside the lock.
            this.dirtyFlags = 1L;
        }
        l();
    }

    @Override
    public final void b() {
        synchronized (this) {
            // Clears the flags and updates no view.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean j(Object obj, int localFieldId, int fieldId) {
        return false;
    }
}
