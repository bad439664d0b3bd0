/*
 * Binds a subscription detail screen that has 34 indexed views and no bound variables. The
 * constructor casts each slot of the collected view array to its widget type, clears the root's
 * tag, stores itself on the view and calls g(). Because nothing is bound, b() only clears the
 * dirty flags, so e() is true only between a g() call and the next b().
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

public final class SubsDetailBinding extends DataBindingBase {
   public static final SparseIntArray viewIdIndexes;
   /**
    * Starts at -1, so e() reports pending work until the first b().
    */
   public long dirtyFlags = -1L;

   static {
      SparseIntArray indexes = new SparseIntArray();
      viewIdIndexes = indexes;
      // Indexes 1 to 4 are the heading, the description, the image group and the partner list.
      indexes.put(R.id.subs_detail_heading, 1);
      indexes.put(R.id.subs_detail_desc, 2);
      indexes.put(R.id.desc_images, 3);
      indexes.put(R.id.rv_det_partner, 4);
      indexes.put(R.id.page_divider_1, 5);
      // Each plan card takes four consecutive indexes: card, plan image, plan text and
      // description. The cards start at 6, 10 and 14.
      indexes.put(R.id.card_1, 6);
      indexes.put(R.id.plan_1, 7);
      indexes.put(R.id.tv_plan_1, 8);
      indexes.put(R.id.tv_desc_1, 9);
      indexes.put(R.id.card_2, 10);
      indexes.put(R.id.plan_2, 11);
      indexes.put(R.id.tv_plan_2, 12);
      indexes.put(R.id.tv_desc_2, 13);
      indexes.put(R.id.card_3, 14);
      indexes.put(R.id.plan_3, 15);
      indexes.put(R.id.tv_plan_3, 16);
      indexes.put(R.id.tv_desc_3, 17);
      indexes.put(R.id.card_divider_2, 18);
      // Indexes 19 to 27 form the note and price block, including the currency, price and
      // saved-price texts.
      indexes.put(R.id.desc_note, 19);
      indexes.put(R.id.asterik, 20);
      indexes.put(R.id.desc_price, 21);
      indexes.put(R.id.det_currency, 22);
      indexes.put(R.id.det_price, 23);
      indexes.put(R.id.det_save, 24);
      indexes.put(R.id.det_saveupto, 25);
      indexes.put(R.id.det_currencytype, 26);
      indexes.put(R.id.det_savedprice, 27);
      indexes.put(R.id.card_divider_3, 28);
      // The view array has 35 slots because 34 is the highest index in this map.
      indexes.put(R.id.tv, 29);
      indexes.put(R.id.tv_link, 30);
      indexes.put(R.id.card_divider_4, 31);
      indexes.put(R.id.qr_text, 32);
      indexes.put(R.id.qr_bg, 33);
      indexes.put(R.id.qr, 34);
   }

   public SubsDetailBinding(View view) {
      // Views of the layout, indexed as in viewIdIndexes.
      this(view, n_2.i(view, 35, null, viewIdIndexes));
   }

   /**
    * Only the view and a null component go to the superclass. The casts below tie each index to a
    * widget type, so a layout that puts a different view type at an index fails here with a
    * ClassCastException.
    */
   private SubsDetailBinding(View view, Object[] bindings) {
      super((Object)null, view);
      TvCustomTextView asterik = (TvCustomTextView)bindings[20];
      ConstraintLayout card1 = (ConstraintLayout)bindings[6];
      ConstraintLayout card2 = (ConstraintLayout)bindings[10];
      ConstraintLayout card3 = (ConstraintLayout)bindings[14];
      AppCompatImageView cardDivider2 = (AppCompatImageView)bindings[18];
      AppCompatImageView cardDivider3 = (AppCompatImageView)bindings[28];
      AppCompatImageView cardDivider4 = (AppCompatImageView)bindings[31];
      RelativeLayout descImages = (RelativeLayout)bindings[3];
      ConstraintLayout descNote = (ConstraintLayout)bindings[19];
      ConstraintLayout descPrice = (ConstraintLayout)bindings[21];
      TvCustomTextView detCurrency = (TvCustomTextView)bindings[22];
      TvCustomTextView detCurrencyType = (TvCustomTextView)bindings[26];
      TvCustomTextView detPrice = (TvCustomTextView)bindings[23];
      ConstraintLayout detSave = (ConstraintLayout)bindings[24];
      TvCustomTextView detSavedPrice = (TvCustomTextView)bindings[27];
      TvCustomTextView detSaveUpTo = (TvCustomTextView)bindings[25];
      AppCompatImageView pageDivider1 = (AppCompatImageView)bindings[5];
      AppCompatImageView plan1 = (AppCompatImageView)bindings[7];
      AppCompatImageView plan2 = (AppCompatImageView)bindings[11];
      AppCompatImageView plan3 = (AppCompatImageView)bindings[15];
      AppCompatImageView qr = (AppCompatImageView)bindings[34];
      AppCompatImageView qrBg = (AppCompatImageView)bindings[33];
      TvCustomTextView qrText = (TvCustomTextView)bindings[32];
      RecyclerView rvDetPartner = (RecyclerView)bindings[4];
      TvCustomTextView subsDetailDesc = (TvCustomTextView)bindings[2];
      TvCustomTextView subsDetailHeading = (TvCustomTextView)bindings[1];
      TvCustomTextView tv = (TvCustomTextView)bindings[29];
      TvCustomTextView tvDesc1 = (TvCustomTextView)bindings[9];
      TvCustomTextView tvDesc2 = (TvCustomTextView)bindings[13];
      TvCustomTextView tvDesc3 = (TvCustomTextView)bindings[17];
      TvCustomTextView tvLink = (TvCustomTextView)bindings[30];
      TvCustomTextView tvPlan1 = (TvCustomTextView)bindings[8];
      TvCustomTextView tvPlan2 = (TvCustomTextView)bindings[12];
      TvCustomTextView tvPlan3 = (TvCustomTextView)bindings[16];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      // Stores this binding on the view under the data-binding tag id, so a lookup by that id on
      // the view returns this object.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // g() sets the flags to 1 and then calls l(); it runs only after the tag is stored.
      this.g();
   }

   @Override
   public final void b() {
      // With no bound variables there is nothing to write, so b() only clears the flags and e()
      // turns false.
      synchronized (this) {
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
         // Any non-zero value makes e() true; 1 is the only value this class sets.
         this.dirtyFlags = 1L;
      }
      this.l();
   }

   @Override
   public final boolean j(Object object, int fieldId, int mode) {
      return false;
   }
}
