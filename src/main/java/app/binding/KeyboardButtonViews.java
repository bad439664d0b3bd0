/*
 * Holds one button and two text views of a keyboard key layout, and gives each view a second field
 * name, so code written against either naming reaches the same object.
 */
package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selbeto.fenvivan.widget.AppCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

public final class KeyboardButtonViews {
   public final AppCustomButton button;
   public final TvCustomTextView firstText;
   public final TvCustomTextView secondText;
   /** The same views under the names the unsubscribed-user dialog reads them by. */
   public final AppCustomButton actionButton;
   public final TvCustomTextView descriptionView;
   public final TvCustomTextView titleView;

   /**
    * Each alias gets the very reference of its counterpart, so a change made through one name is
    * seen through the other.
    */
   public KeyboardButtonViews(ConstraintLayout root, AppCustomButton button, TvCustomTextView firstText, TvCustomTextView secondText, int variant) {
      this.button = button;
      this.firstText = firstText;
      this.secondText = secondText;
      this.actionButton = button;
      this.descriptionView = firstText;
      this.titleView = secondText;
   }
}
