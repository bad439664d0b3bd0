/*
 * Binds the search keyboard layout, which has no data expressions: it only casts the collected
 * keys into the base class fields and tracks one dirty bit. g() sets the bit, b() clears it
 * without writing anything, e() reports it, and j() never marks a change, so only g() makes the
 * binding pending again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;

public final class SearchKeyboardBindingImpl extends SearchCustomKeyboardBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.rv_keyboard, 1);
      sViewsWithIds.put(R.id.ll_keyboard, 2);
      sViewsWithIds.put(R.id.clear_all_key, 3);
      sViewsWithIds.put(R.id.tv_keyboard_button7, 4);
      sViewsWithIds.put(R.id.tv_keyboard_button8, 5);
      sViewsWithIds.put(R.id.tv_keyboard_button9, 6);
      sViewsWithIds.put(R.id.tv_keyboard_button0, 7);
      sViewsWithIds.put(R.id.del_key, 8);
      sViewsWithIds.put(R.id.ll_space, 9);
      sViewsWithIds.put(R.id.space_key, 10);
   }

   public SearchKeyboardBindingImpl(View root) {
      // There are 11 slots: index 0 is the root, and indexes 1 to 10 are the ids mapped above.
      this(root, t0.n_2.i(root, 11, null, sViewsWithIds));
   }

   // bindings holds the views of the layout at the indexes given in sViewsWithIds
   private SearchKeyboardBindingImpl(View root, Object[] bindings) {
      // Key order in the cast: index 3 is the clear-all key, 8 is delete and 10 is space, then
      // indexes 7, 4, 5 and 6 give buttons 0, 7, 8 and 9.
      super(null, root, (ConstraintLayout)bindings[0], (TextView)bindings[3], (ImageView)bindings[8], (RecyclerView)bindings[1], (TextView)bindings[10], (TextView)bindings[7], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[6]);
      this.rootLayout.setTag((Object)null);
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
         this.mDirtyFlags = 1L;
      }

      this.l();
   }

   @Override
   public final boolean j(Object object, int localFieldId, int fieldId) {
      return false;
   }
}
