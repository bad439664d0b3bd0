/*
 * Binds the search widget card layout without data expressions: of the thirteen collected slots
 * only index 0, the root LinearLayout, reaches the base class, and the single dirty bit is set by
 * g(), cleared by b() and reported by e().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.htlabs.fenvivan.R;

public final class SearchWidgetCardBindingImpl extends SearchWidgetCardBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.search_card_view, 1);
      sViewsWithIds.put(R.id.rl_search_widget_parent, 2);
      sViewsWithIds.put(R.id.iv_search_widget_card, 3);
      sViewsWithIds.put(R.id.ll_rating_tag, 4);
      sViewsWithIds.put(R.id.tv_search_widget_card_rating, 5);
      sViewsWithIds.put(R.id.live_tag, 6);
      sViewsWithIds.put(R.id.tv_live_tag, 7);
      sViewsWithIds.put(R.id.free_tag, 8);
      sViewsWithIds.put(R.id.freetag_icon, 9);
      sViewsWithIds.put(R.id.rl_card_subscription_icon, 10);
      sViewsWithIds.put(R.id.crown, 11);
      sViewsWithIds.put(R.id.tv_search_content, 12);
   }

   public SearchWidgetCardBindingImpl(View root) {
      // There are 13 slots: index 0 is the root, and indexes 1 to 12 come from the id map above.
      this(root, t0.n_2.i(root, 13, null, sViewsWithIds));
   }

   // bindings holds the views of the layout at the indexes given in sViewsWithIds
   private SearchWidgetCardBindingImpl(View root, Object[] bindings) {
      super(null, root, (LinearLayout)bindings[0]);
      this.rootLayout.setTag((Object)null);
      // Stores this object on the root under the data binding library's dataBinding key, before
      // g() marks it pending.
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
      // No observed field can mark this binding dirty, so changes are never reported.
      return false;
   }
}
