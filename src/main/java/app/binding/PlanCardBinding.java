/*
 * Binds one subscription plan card in a list, writing the plan's description, name and price into
 * three text views. Both the initial value -1 and g() set a bit that b() tests with mask 3, so the
 * first b() after either one rebinds the card. b() reads the plan from adapter and passes null
 * texts when there is no plan. The constructor casts the collected views, tags itself on the view
 * and calls g().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import app.model.SubscriptionPlan;
import t0.n_2;

public final class PlanCardBinding extends ListScreenBinding {
   public static final SparseIntArray viewIdIndexes;
   /**
    * -1 sets every bit, so a b() before any g() still sees mask 3 and rebinds the card.
    */
   public long dirtyFlags = -1L;

   static {
      SparseIntArray indexes = new SparseIntArray();
      viewIdIndexes = indexes;
      // The map covers indexes 4 to 10; with 10 as the highest index, the view array needs the 11
      // slots the public constructor asks for.
      indexes.put(R.id.iv_card_bg, 4);
      indexes.put(R.id.gl_start, 5);
      indexes.put(R.id.gl_end, 6);
      indexes.put(R.id.rv_card_plan_providers, 7);
      indexes.put(R.id.tv_card_rupee_symbol, 8);
      indexes.put(R.id.tv_card_plan_duration, 9);
      indexes.put(R.id.tv_card_plan_discount, 10);
   }

   public PlanCardBinding(View view) {
      // Views of the layout, indexed as in viewIdIndexes.
      this(view, n_2.i(view, 11, null, viewIdIndexes));
   }

   private PlanCardBinding(View view, Object[] bindings) {
      // Slots 4 and 7 must hold an ImageView and a RecyclerView, and slots 1 to 3 must hold
      // TvCustomTextViews, or the casts throw a ClassCastException.
      super((Object)null, view, (ImageView)bindings[4], (RecyclerView)bindings[7], (TvCustomTextView)bindings[2], (TvCustomTextView)bindings[1], (TvCustomTextView)bindings[3]);
      Guideline glEnd = (Guideline)bindings[6];
      Guideline glStart = (Guideline)bindings[5];
      TvCustomTextView tvCardPlanDiscount = (TvCustomTextView)bindings[10];
      TvCustomTextView tvCardPlanDuration = (TvCustomTextView)bindings[9];
      TvCustomTextView tvCardRupeeSymbol = (TvCustomTextView)bindings[8];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.subtitleText.setTag((Object)null);
      this.errorText.setTag((Object)null);
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.g();
   }

   @Override
   public final void b() {
      long flags;
      synchronized (this) {
         // The flags are read and cleared under the same lock g() uses, so a g() that runs during
         // this pass leaves its bit for the next one.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // The plan bound to this card; a null plan leads to null for all three texts.
      SubscriptionPlan plan = this.adapter;
      // Keeps the low two bits. For example, flags 2 from g() give changed 2, and flags -1 give 3;
      // both are non-zero and trigger the update.
      long changed = flags & 3L;
      String text = null;
      String name;
      String price;
      if (changed != 0L) {
         Integer planPrice;
         String planDescription;
         String planName;
         if (plan != null) {
            planPrice = plan.getPrice();
            planDescription = plan.getDescription();
            planName = plan.getName();
         } else {
            planPrice = null;
            planDescription = null;
            planName = null;
         }

         // An Integer price becomes its decimal text, for example 499 gives "499"; a missing price
         // stays null.
         price = planPrice != null ? planPrice.toString() : null;

         if (planDescription == null) {
            planDescription = null;
         }

         if (planName != null) {
            text = planName;
         }

         // After this swap, name holds the plan name and text holds the description.
         name = text;
         text = planDescription;
      } else {
         name = null;
         price = null;
      }

      if (changed != 0L) {
         // titleText gets the description, subtitleText the plan name and errorText the price
         // string; nothing is written when both masked bits are clear.
         com.bumptech.glide.c_2.B(this.titleText, text);
         com.bumptech.glide.c_2.B(this.subtitleText, name);
         com.bumptech.glide.c_2.B(this.errorText, price);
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
         // Sets the bit that b() tests with mask 3, so the next b() rebinds the card.
         this.dirtyFlags = 2L;
      }
      this.l();
   }

   @Override
   public final boolean j(Object object, int fieldId, int mode) {
      return false;
   }
}
