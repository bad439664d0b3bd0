/*
 * Binds a layout whose root is a ConstraintLayout holding one content-type text view, and binds no
 * variables. The constructor casts the collected views, passes the root to the superclass, tags
 * itself on the view and calls g(). g() marks the binding dirty, b() only clears the mark, and e()
 * is true whenever the mark is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;

import t0.n_2;

public final class ContentTypeBinding extends ConstraintBaseBinding {
   public static final SparseIntArray viewIdIndexes;
   /**
    * Starts at -1, so e() is already true before the constructor's g() sets the value to 1.
    */
   public long dirtyFlags = -1L;

   static {
      SparseIntArray indexes = new SparseIntArray();
      viewIdIndexes = indexes;
      // Index 1 holds tv_content_type and index 0 holds the root, so the view array needs the two
      // slots the public constructor asks for.
      indexes.put(R.id.tv_content_type, 1);
   }

   public ContentTypeBinding(View view) {
      // Views of the layout, indexed as in viewIdIndexes.
      this(view, n_2.i(view, 2, null, viewIdIndexes));
   }

   private ContentTypeBinding(View view, Object[] bindings) {
      // Slot 0 is cast to ConstraintLayout and becomes the root layout; a different view type
      // there fails with a ClassCastException.
      super((Object)null, view, (ConstraintLayout)bindings[0]);
      AppCompatTextView tvContentType = (AppCompatTextView)bindings[1];
      this.rootLayout.setTag((Object)null);
      // Stores this binding on the view under the data-binding tag id, so a lookup by that id on
      // the view returns this object.
      view.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Runs last, once the tags are in place; g() sets the flags to 1 and then calls l().
      this.g();
   }

   @Override
   public final void b() {
      synchronized (this) {
         // With no bound variables, b() has nothing to write and only clears the flags, which
         // turns e() false.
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
