/*
 * Binds the search layout, with the custom_keyboard layout as a nested KeyboardBaseBinding. The
 * public constructor passes the root, 39 and the two static tables to i. The private constructor
 * takes the base views from slots 0 to 3 and 5, registers the keyboard binding, tags the root and
 * calls g(). In mDirtyFlags, bit 1 comes from an observed MutableLiveData, bit 2 from the keyboard
 * and bit 8 from g(); b() reads these bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import we.FenviVanApiClient;

public final class SearchBinding extends SearchBaseBinding {
    public static final cg.a_2 INCLUDED_LAYOUTS;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags = -1L;
    /**
     * Built during field initialisation, after the superclass constructor, with this binding and
     * 6; b() attaches it to searchInput only when bit 8 is set, which is the case on the first
     * pass after g().
     */
    public final FenviVanApiClient onStateChangeListener = new FenviVanApiClient(this, 6);

    public SearchBinding(View view) {
        this(view, i(view, 39, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    // Receives the mapped views once so the layout is only scanned a single time
    private SearchBinding(View view, Object[] objArr) {
        // searchInput is slot 1 and searchContainer slot 2, while the keyboard binding sits at
        // slot 5, the index the included-layout table gives custom_keyboard.
        super(null, view, (KeyboardBaseBinding) objArr[5],
        (RelativeLayout) objArr[2],
        (AppCompatEditText) objArr[1],
        (ConstraintLayout) objArr[0],
        (ShimmerFrameLayout) objArr[3]);
        // Slots 6 to 38 are the ids in VIEWS_WITH_IDS; a non-null view of another class at its
        // slot throws ClassCastException here.
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[18];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[24];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) objArr[22];
        ConstraintLayout constraintLayout4 = (ConstraintLayout) objArr[20];
        ConstraintLayout constraintLayout5 = (ConstraintLayout) objArr[30];
        ConstraintLayout constraintLayout6 = (ConstraintLayout) objArr[12];
        FrameLayout frameLayout = (FrameLayout) objArr[33];
        FrameLayout frameLayout2 = (FrameLayout) objArr[35];
        FrameLayout frameLayout3 = (FrameLayout) objArr[36];
        Guideline guideline = (Guideline) objArr[8];
        Guideline guideline2 = (Guideline) objArr[7];
        Guideline guideline3 = (Guideline) objArr[6];
        ImageView imageView = (ImageView) objArr[10];
        LinearLayout linearLayout = (LinearLayout) objArr[16];
        LinearLayout linearLayout2 = (LinearLayout) objArr[9];
        LinearLayout linearLayout3 = (LinearLayout) objArr[31];
        LinearLayout linearLayout4 = (LinearLayout) objArr[17];
        View view2 = (View) objArr[38];
        TextView textView = (TextView) objArr[34];
        RecyclerView recyclerView = (RecyclerView) objArr[29];
        RecyclerView recyclerView2 = (RecyclerView) objArr[28];
        RecyclerView recyclerView3 = (RecyclerView) objArr[15];
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[11];
        ImageView imageView2 = (ImageView) objArr[13];
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[19];
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) objArr[25];
        TextView textView2 = (TextView) objArr[26];
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) objArr[23];
        AppCompatTextView appCompatTextView5 = (AppCompatTextView) objArr[21];
        TvCustomTextView tvCustomTextView = (TvCustomTextView) objArr[32];
        TvCustomTextView tvCustomTextView2 = (TvCustomTextView) objArr[37];
        TextView textView3 = (TextView) objArr[14];
        TextView textView4 = (TextView) objArr[27];
        t0.n_2 includedBinding = this.keyboardBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        // Slot 4 is optional: it goes to cg.a_2.k only when present.
        Object obj = objArr[4];
        if (obj != null) {
            cg.a_2.k((View) obj);
        }
        this.searchContainer.setTag(null);
        this.searchInput.setTag(null);
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        g();
    }

    @Override
    public final void b() {
        long j;
        // The flags are copied and cleared under the lock, so a bit that j() sets while this pass
        // runs is kept for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Mask 13 is bits 1, 4 and 8. Example: flags 2 gives 13 & 2 = 0 and 8 & 2 = 0, so only the
        // keyboard's bindings run; flags 1 gives 13 & 1 = 1, so n(null) and c_2.B run but the
        // listener is not set again. No method here sets bit 4.
        long j2 = 13L & j;
        if (j2 != 0) {
            n(null);
        }
        if (j2 != 0) {
            com.bumptech.glide.c_2.B(this.searchInput, null);
        }
        if ((8 & j) != 0) {
            com.bumptech.glide.c_2.C(this.searchInput, this.onStateChangeListener);
        }
        executeBindingsOn(this.keyboardBinding);
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        // Own flags decide first; only when they are zero does the answer come from the keyboard
        // binding.
        return this.keyboardBinding.e();
    }

    @Override
    public final void g() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits 1 and 2 are dropped, yet the next pass
            // still covers them because mask 13 includes 8 and the keyboard pass always runs.
            this.mDirtyFlags = 8L;
        }
        this.keyboardBinding.g();
        l();
    }

    @Override
    public final boolean j(Object obj, int i, int i2) {
        // i is the local field id: 0 is the androidx.lifecycle.MutableLiveData observable and 1 is the keyboard binding. Any
        // i2 other than 0 is ignored. Returns true only when a bit was set.
        if (i == 0) {
            // The cast runs before the i2 check, so an object that is not a MutableLiveData throws
            // even for a change code that would be ignored.
            androidx.lifecycle.MutableLiveData observable = (androidx.lifecycle.MutableLiveData) obj;
            if (i2 != 0)
                return false;
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        } else if (i != 1) {
            return false;
        } else {
            KeyboardBaseBinding keyboardBaseBinding = (KeyboardBaseBinding) obj;
            return onSearchStateChange(i2);
        }
    }

    /**
     * Sets bit 2 under the lock for change code 0 only; e() then reports true until b() clears it.
     */
    public final boolean onSearchStateChange(int i) {
        if (i != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 2;
            return true;
        }
    }

    static {
        // The 39 matches the slot count passed to i; this entry ties custom_keyboard to slot 5,
        // and its first argument 2 is the searchContainer slot.
        cg.a_2 includedLayouts = new cg.a_2(39);
        INCLUDED_LAYOUTS = includedLayouts;
        includedLayouts.y(2, new String[] {"custom_keyboard"}, new int[] {5}, new int[] {R.layout.custom_keyboard});
        // Ids map to slots 6 through 38, one slot each, matching the constructor's casts; overlay,
        // for example, is slot 38.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.gl_start, 6);
        VIEWS_WITH_IDS.put(R.id.gl_med, 7);
        VIEWS_WITH_IDS.put(R.id.gl_end, 8);
        VIEWS_WITH_IDS.put(R.id.ll_provider, 9);
        VIEWS_WITH_IDS.put(R.id.iv_proivder, 10);
        VIEWS_WITH_IDS.put(R.id.search, 11);
        VIEWS_WITH_IDS.put(R.id.clSearchBox, 12);
        VIEWS_WITH_IDS.put(R.id.search_voice_btn, 13);
        VIEWS_WITH_IDS.put(R.id.tv_search_suggestion, 14);
        VIEWS_WITH_IDS.put(R.id.rv_search_suggestion, 15);
        VIEWS_WITH_IDS.put(R.id.ll_language_genre_rail, 16);
        VIEWS_WITH_IDS.put(R.id.ll_toogle, 17);
        VIEWS_WITH_IDS.put(R.id.cl_all_content, 18);
        VIEWS_WITH_IDS.put(R.id.tv_All, 19);
        VIEWS_WITH_IDS.put(R.id.cl_premium, 20);
        VIEWS_WITH_IDS.put(R.id.tv_permium, 21);
        VIEWS_WITH_IDS.put(R.id.cl_languages, 22);
        VIEWS_WITH_IDS.put(R.id.tv_languages, 23);
        VIEWS_WITH_IDS.put(R.id.cl_genres, 24);
        VIEWS_WITH_IDS.put(R.id.tv_genres, 25);
        VIEWS_WITH_IDS.put(R.id.tv_language, 26);
        VIEWS_WITH_IDS.put(R.id.tv_top_genres, 27);
        VIEWS_WITH_IDS.put(R.id.rv_languages, 28);
        VIEWS_WITH_IDS.put(R.id.rv_genres, 29);
        VIEWS_WITH_IDS.put(R.id.cl_results, 30);
        VIEWS_WITH_IDS.put(R.id.ll_recent_search, 31);
        VIEWS_WITH_IDS.put(R.id.tv_rec_search, 32);
        VIEWS_WITH_IDS.put(R.id.fr_recent_searches, 33);
        VIEWS_WITH_IDS.put(R.id.result_header, 34);
        VIEWS_WITH_IDS.put(R.id.fr_result, 35);
        VIEWS_WITH_IDS.put(R.id.fr_trending_result, 36);
        VIEWS_WITH_IDS.put(R.id.tv_search_no_result, 37);
        VIEWS_WITH_IDS.put(R.id.overlay, 38);
    }
}
