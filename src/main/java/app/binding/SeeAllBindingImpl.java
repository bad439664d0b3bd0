/*
 * Binds the see-all screen to BrowseBaseBinding with no data expressions. The constructor casts
 * seven collected views into the base class and clears the tags on the root at index 0, the
 * LinearLayout at index 2 and shimmerContent. It passes each non-null view at indexes 3, 4 and 5
 * to cg.a_2.j or SdkHolder.initialize. The dirty flag is set by g(), cleared by b() and reported
 * by e().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.Loader;

import app.util.SdkHolder;

public final class SeeAllBindingImpl extends BrowseBaseBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.cl_parent, 6);
      sViewsWithIds.put(R.id.gl_start, 7);
      sViewsWithIds.put(R.id.gl_end, 8);
      sViewsWithIds.put(R.id.rv_content_type, 9);
      sViewsWithIds.put(R.id.fragment_see_all_data, 10);
      sViewsWithIds.put(R.id.ll_no_result, 11);
      sViewsWithIds.put(R.id.loader_see_all, 12);
      sViewsWithIds.put(R.id.shimmer_genre_language, 13);
   }

   public SeeAllBindingImpl(View root) {
      // There are 14 slots: indexes 6 to 13 are the ids above, and indexes 0 to 5 are not in the
      // id map.
      this(root, t0.n_2.i(root, 14, null, sViewsWithIds));
   }

   // bindings holds the views of the layout at the indexes given in sViewsWithIds
   private SeeAllBindingImpl(View root, Object[] bindings) {
      // Index 1, the ShimmerFrameLayout, is the only argument taken from outside the id map; the
      // others are indexes 6, 10, 11, 12, 9 and 13 in that order.
      super(null, root, (ConstraintLayout)bindings[6], (BrowseFrameLayout)bindings[10], (LinearLayout)bindings[11], (Loader)bindings[12], (RecyclerView)bindings[9], (ShimmerFrameLayout)bindings[13], (ShimmerFrameLayout)bindings[1]);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      Object firstIncluded = bindings[3];
      if(firstIncluded != null) {
         cg.a_2.j((View)firstIncluded);
      }

      ((LinearLayout)bindings[2]).setTag((Object)null);
      Object secondIncluded = bindings[4];
      if(secondIncluded != null) {
         SdkHolder.initialize((View)secondIncluded);
      }

      Object thirdIncluded = bindings[5];
      if(thirdIncluded != null) {
         cg.a_2.j((View)thirdIncluded);
      }

      this.shimmerContent.setTag((Object)null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.g();
   }

   @Override
   public final void b() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean e() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void g() {
      synchronized(this) {
         // The value 2 rather than 1 makes no difference here, because b() reads no bit and e()
         // only checks for nonzero.
         this.mDirtyFlags = 2L;
      }

      this.l();
   }

   @Override
   public final boolean j(Object object, int localFieldId, int fieldId) {
      return false;
   }
}
