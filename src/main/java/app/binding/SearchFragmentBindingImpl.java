/*
 * Binds the search screen: pushes the view model's query into the search edit text and keeps the
 * included keyboard binding in step. Pending work lives as bits in mDirtyFlags; g() marks a full
 * rebind, j() records reported changes, e() asks whether bits or keyboard work remain, and b()
 * consumes the bits, writes the views and runs the keyboard. The constructor ends with g(), so
 * each new object starts with bit 8 pending.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.viewmodel.SearchViewModel;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.adapters.AdapterHost;

public final class SearchFragmentBindingImpl extends SearchFragmentBinding {
   public static final cg.a_2 sIncludedLayouts = new cg.a_2(24);
   public static final SparseIntArray sViewsWithIds;
   /**
    * Handed to c_2.C together with the edit text, and only when bit 8 is set in b().
    */
   public final AdapterHost mViewModelCallback = new AdapterHost(this);
   /**
    * Starts with every bit set; the constructor's closing g() replaces this with 8 before the
    * object is returned.
    */
   public long mDirtyFlags = -1L;

   static {
      // the search_custom_keyboard layout is included at index 5 inside the view at index 2
      sIncludedLayouts.y(2, new String[]{"search_custom_keyboard"}, new int[]{5}, new int[]{R.layout.search_custom_keyboard});
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.gl_start, 6);
      sViewsWithIds.put(R.id.gl_med, 7);
      sViewsWithIds.put(R.id.gl_end, 8);
      sViewsWithIds.put(R.id.clSearchBox, 9);
      sViewsWithIds.put(R.id.iv_proivder, 10);
      sViewsWithIds.put(R.id.iv_live_tv, 11);
      sViewsWithIds.put(R.id.search_voice_btn, 12);
      sViewsWithIds.put(R.id.tv_search_suggestion, 13);
      sViewsWithIds.put(R.id.rv_search_suggestion, 14);
      sViewsWithIds.put(R.id.cl_results, 15);
      sViewsWithIds.put(R.id.ll_recent_search, 16);
      sViewsWithIds.put(R.id.tv_rec_search, 17);
      sViewsWithIds.put(R.id.fr_recent_searches, 18);
      sViewsWithIds.put(R.id.result_header, 19);
      sViewsWithIds.put(R.id.fr_result, 20);
      sViewsWithIds.put(R.id.fr_trending_result, 21);
      sViewsWithIds.put(R.id.tv_search_no_result, 22);
      sViewsWithIds.put(R.id.overlay, 23);
   }

   public SearchFragmentBindingImpl(View root) {
      this(root, t0.n_2.i(root, 24, sIncludedLayouts, sViewsWithIds));
   }

   // bindings holds the views of the layout at the indexes given in sViewsWithIds and sIncludedLayouts
   private SearchFragmentBindingImpl(View root, Object[] bindings) {
      // Index 2, the RelativeLayout that holds the included keyboard, becomes
      // rrSearchSuggestionsLayout, and index 5 is the keyboard binding itself; a change to the id
      // map must move these casts with it.
      super(null, root, (ConstraintLayout)bindings[15], (FrameLayout)bindings[18], (BrowseFrameLayout)bindings[20], (BrowseFrameLayout)bindings[21], (ImageView)bindings[11], (ImageView)bindings[10], (SearchCustomKeyboardBinding)bindings[5], (LinearLayout)bindings[16], (View)bindings[23], (TextView)bindings[19], (RelativeLayout)bindings[2], (RecyclerView)bindings[14], (AppCompatEditText)bindings[1], (ConstraintLayout)bindings[0], (ImageView)bindings[12], (ShimmerFrameLayout)bindings[3], (TvCustomTextView)bindings[17], (TvCustomTextView)bindings[22]);
      t0.n_2 keyboard = this.keyboardBinding;
      if(keyboard != null) {
         setContainedBinding(keyboard);
      }

      Object included = bindings[4];
      if(included != null) {
         cg.a_2.k((View)included);
      }

      // Indexes 0 to 3 are not in sViewsWithIds, and these four views get their tags cleared here
      // after being collected.
      this.rrSearchSuggestionsLayout.setTag((Object)null);
      this.searchEt.setTag((Object)null);
      this.rootLayout.setTag((Object)null);
      this.loadingShimmer.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.g();
   }

   @Override
   public final void b() {
      long dirtyFlags;
      synchronized(this) {
         // The flags are read and cleared under the lock, so bits set while views are being
         // written are kept for the next run.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SearchViewModel model = this.viewModel;
      // The mask 13 selects bits 1, 4 and 8: after g() (flags 8) the query is written, and after
      // j(obj, 0, 0) (flags 1) as well, but bit 2 alone from the keyboard skips it.
      long queryFlags = 13L & dirtyFlags;
      String query = null;
      Object value = null;
      if(queryFlags != 0L) {
         androidx.lifecycle.MutableLiveData queryData;
         if(model != null) {
            queryData = model.sectionState;
         } else {
            queryData = null;
         }

         this.n(queryData);
         if(queryData != null) {
            Object data = queryData.getValue();
            // When no value was ever set (getValue gives null), value stays null and the edit text is given
            // null.
            if(data != null) {
               value = data;
            }

            // The live data must hold a String or null; any other type throws ClassCastException
            // at this cast.
            query = (String)value;
            value = query;
         }
      }

      if(queryFlags != 0L) {
         com.bumptech.glide.c_2.B(this.searchEt, query);
      }

      if((8L & dirtyFlags) != 0L) {
         com.bumptech.glide.c_2.C(this.searchEt, this.mViewModelCallback);
      }

      // Runs the keyboard binding on every b() without a null check, after this binding's own views are set.
      executeBindingsOn(this.keyboardBinding);
   }

   @Override
   public final boolean e() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if(this.keyboardBinding.e()) {
         return true;
      }

      return false;
   }

   @Override
   public final void g() {
      synchronized(this) {
         // This assigns rather than ORs, so earlier bits 1 and 2 are dropped; 8 alone still passes
         // both masks in b().
         this.mDirtyFlags = 8L;
      }

      this.keyboardBinding.g();
      this.l();
   }

   @Override
   public final boolean j(Object object, int localFieldId, int fieldId) {
      boolean changed = false;
      // Local field 1 is routed to the keyboard handler; ids other than 0 and 1 report no change.
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            return false;
         }

         return this.onChangeKeyboardBinding(fieldId);
      }

      // Only fieldId 0 marks bit 1, which makes the next b() reread and rewrite the query.
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void m(androidx.lifecycle.LifecycleOwner owner) {
      super.m(owner);
      this.keyboardBinding.m(owner);
   }

   public final boolean onChangeKeyboardBinding(int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            // Bit 2 lies outside both masks in b(), so it only makes e() report pending work; the
            // keyboard is run on every b() anyway.
            this.mDirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }
}
