/*
 * Binds a subscription plans screen made of a toolbar, three plan cards and an included card list,
 * with no bound variables. The constructor gives slot 1 to the superclass as the toolbar and casts
 * the other slots to their widget types. When slot 2 holds a view, it also requires an rv_cards
 * view inside it. The dirty flags follow the same rule as the other bindings: g() sets 1, b()
 * clears, and e() tests for non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import t0.n_2;

public final class SubsPlansBinding extends ToolbarBinding {
   public static final SparseIntArray viewIdIndexes;
   /**
    * Starts at -1, so e() reports pending work until the first b().
    */
   public long dirtyFlags = -1L;

   static {
      SparseIntArray indexes = new SparseIntArray();
      viewIdIndexes = indexes;
      // Indexes 1 and 2 are not in this map; the constructor reads them as the toolbar and the
      // included card list.
      indexes.put(R.id.back_button, 3);
      indexes.put(R.id.subs_heading, 4);
      indexes.put(R.id.watch_more_img, 5);
      indexes.put(R.id.bundled_plan, 6);
      // Each plan card takes four consecutive indexes (card, image, title, description), starting
      // at 7, 11 and 15.
      indexes.put(R.id.card_view_1, 7);
      indexes.put(R.id.subs_plan_1, 8);
      indexes.put(R.id.tv_subs_plan_1, 9);
      indexes.put(R.id.tv_subs_plan_desc_1, 10);
      indexes.put(R.id.card_view_2, 11);
      indexes.put(R.id.subs_plan_2, 12);
      indexes.put(R.id.tv_subs_plan_2, 13);
      indexes.put(R.id.tv_subs_plan_desc_2, 14);
      indexes.put(R.id.card_view_3, 15);
      indexes.put(R.id.subs_plan_3, 16);
      indexes.put(R.id.tv_subs_plan_3, 17);
      indexes.put(R.id.tv_subs_plan_desc_3, 18);
      // 19 is the highest index, which is why the public constructor asks for 20 slots.
      indexes.put(R.id.spl_price, 19);
   }

   public SubsPlansBinding(View view) {
      // Views of the layout, indexed as in viewIdIndexes.
      this(view, n_2.i(view, 20, null, viewIdIndexes));
   }

   private SubsPlansBinding(View view, Object[] bindings) {
      // Slot 1 must be a RelativeLayout; it becomes the inherited toolbar field.
      super((Object)null, view, (RelativeLayout)bindings[1]);
      AppCompatImageView backButton = (AppCompatImageView)bindings[3];
      TvCustomTextView bundledPlan = (TvCustomTextView)bindings[6];
      ConstraintLayout cardView1 = (ConstraintLayout)bindings[7];
      ConstraintLayout cardView2 = (ConstraintLayout)bindings[11];
      ConstraintLayout cardView3 = (ConstraintLayout)bindings[15];
      TvCustomTextView splPrice = (TvCustomTextView)bindings[19];
      TvCustomTextView subsHeading = (TvCustomTextView)bindings[4];
      AppCompatImageView subsPlan1 = (AppCompatImageView)bindings[8];
      AppCompatImageView subsPlan2 = (AppCompatImageView)bindings[12];
      AppCompatImageView subsPlan3 = (AppCompatImageView)bindings[16];
      TvCustomTextView tvSubsPlan1 = (TvCustomTextView)bindings[9];
      TvCustomTextView tvSubsPlan2 = (TvCustomTextView)bindings[13];
      TvCustomTextView tvSubsPlan3 = (TvCustomTextView)bindings[17];
      TvCustomTextView tvSubsPlanDesc1 = (TvCustomTextView)bindings[10];
      TvCustomTextView tvSubsPlanDesc2 = (TvCustomTextView)bindings[14];
      TvCustomTextView tvSubsPlanDesc3 = (TvCustomTextView)bindings[18];
      AppCompatImageView watchMoreImg = (AppCompatImageView)bindings[5];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Slot 2 may be null, and then the rv_cards check and the ConstraintLayout cast are both
      // skipped.
      View cardsView = (View)bindings[2];
      if (cardsView != null) {
         // A null result for R.id.rv_cards throws a NullPointerException whose message is "Missing
         // required view with ID: " followed by that id's resource name.
         if ((RecyclerView)com.bumptech.glide.c_2.q(cardsView, R.id.rv_cards) == null) {
            String resourceName = cardsView.getResources().getResourceName(R.id.rv_cards);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }

         // A slot 2 view that is not a ConstraintLayout fails here with a ClassCastException.
         ConstraintLayout cardsLayout = (ConstraintLayout)cardsView;
      }

      // The toolbar comes from the superclass field, which the super call above has already set.
      this.toolbar.setTag((Object)null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // g() sets the flags to 1 and calls l(); it runs only after the data-binding tag is stored.
      this.g();
   }

   @Override
   public final void b() {
      synchronized (this) {
         // Nothing is bound, so b() only clears the flags and e() turns false.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean e() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void g() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.l();
   }

   @Override
   public final boolean j(Object object, int fieldId, int mode) {
      return false;
   }
}
