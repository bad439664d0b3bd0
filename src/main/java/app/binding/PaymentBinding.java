/*
 * Holds the view references for three payment layouts, with one constructor per layout, and
 * exposes the root through getRoot(). Every constructor takes 24 views and assigns all 24 final
 * fields, but the widget type in each slot depends on which constructor ran. Most fields are typed
 * as View or ViewGroup for that reason. Code that casts a field therefore has to know which layout
 * built the object.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.BrowseFrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selbeto.fenvivan.widget.NumberKeyboard;
import com.selbeto.fenvivan.widget.TvCustomButton;
import com.selbeto.fenvivan.widget.TvCustomTextView;

public final class PaymentBinding {
   /**
    * Holds a TvCustomButton in the first layout, a LinearLayout in the second and a
    * ConstraintLayout in the third.
    */
   public final View buttonOne;
   public final View buttonTwo;
   /**
    * A ConstraintLayout in the first and third layouts and a LinearLayout in the second.
    */
   public final ViewGroup bodyContainer;
   /**
    * A ConstraintLayout in the first and third layouts and a TvCustomButton in the second.
    */
   public final View cardLayout;
   /**
    * A plain View in the first and third layouts but an AppCompatEditText in the second.
    */
   public final View divider;
   public final View fieldFour;
   /**
    * An EditText in the first two layouts and a ConstraintLayout in the third.
    */
   public final View fieldOne;
   public final View fieldThree;
   /**
    * An EditText only in the first layout; the second and third layouts store an
    * AppCompatImageView here.
    */
   public final View fieldTwo;
   /**
    * A LinearLayout, an EditText or a FrameLayout, depending on the constructor.
    */
   public final View groupOne;
   public final View groupTwo;
   /**
    * A LinearLayout in the first two layouts and a BrowseFrameLayout in the third.
    */
   public final ViewGroup groupThree;
   public final AppCompatImageView logoImage;
   public final ConstraintLayout root;
   /**
    * Typed as ViewGroup, so it can take the NumberKeyboard, a LinearLayout or a
    * ShimmerFrameLayout; because the NumberKeyboard is assigned here, it is a ViewGroup.
    */
   public final ViewGroup keyboard;
   public final TvCustomTextView footerText;
   public final TvCustomTextView labelText;
   public final TvCustomTextView noteText;
   public final TvCustomTextView offerText;
   public final TvCustomTextView priceText;
   public final TvCustomTextView subtitleText;
   public final TvCustomTextView titleText;
   /**
    * The first two constructors pass a TvCustomTextView here, which compiles only because that
    * class is an AppCompatTextView.
    */
   public final AppCompatTextView statusText;
   /**
    * A TvCustomButton in the first layout, the NumberKeyboard in the second and an
    * AppCompatTextView in the third.
    */
   public final View submitButton;

   /**
    * First layout: a form with EditTexts in all four field slots, the NumberKeyboard in keyboard,
    * and TvCustomButtons in buttonOne, buttonTwo and submitButton.
    */
   public PaymentBinding(ConstraintLayout root, TvCustomButton buttonOne, TvCustomButton buttonTwo, ConstraintLayout bodyContainer, AppCompatEditText fieldOne, AppCompatEditText fieldTwo, AppCompatEditText fieldThree, AppCompatEditText fieldFour, AppCompatImageView logoImage, View divider, LinearLayout groupOne, LinearLayout groupTwo, LinearLayout groupThree, NumberKeyboard keyboard, TvCustomButton submitButton, ConstraintLayout cardLayout, TvCustomTextView titleText, TvCustomTextView subtitleText, TvCustomTextView priceText, TvCustomTextView offerText, TvCustomTextView noteText, TvCustomTextView labelText, TvCustomTextView footerText, TvCustomTextView statusText) {
      this.root = root;
      this.buttonOne = buttonOne;
      this.buttonTwo = buttonTwo;
      this.bodyContainer = bodyContainer;
      this.fieldOne = fieldOne;
      this.fieldTwo = fieldTwo;
      this.fieldThree = fieldThree;
      this.fieldFour = fieldFour;
      this.logoImage = logoImage;
      this.divider = divider;
      this.groupOne = groupOne;
      this.groupTwo = groupTwo;
      this.groupThree = groupThree;
      this.keyboard = keyboard;
      this.submitButton = submitButton;
      this.cardLayout = cardLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.offerText = offerText;
      this.noteText = noteText;
      this.labelText = labelText;
      this.footerText = footerText;
      this.statusText = statusText;
   }

   /**
    * Second layout: EditTexts fill fieldOne, fieldThree, fieldFour, groupOne, divider and
    * groupTwo, an image fills fieldTwo, and the NumberKeyboard lands in submitButton while
    * keyboard gets a LinearLayout.
    */
   public PaymentBinding(ConstraintLayout root, LinearLayout bodyContainer, TvCustomButton cardLayout, LinearLayout buttonOne, TvCustomButton buttonTwo, AppCompatEditText fieldOne, AppCompatEditText fieldThree, AppCompatEditText fieldFour, AppCompatEditText groupOne, AppCompatEditText divider, AppCompatEditText groupTwo, AppCompatImageView logoImage, AppCompatImageView fieldTwo, LinearLayout groupThree, LinearLayout keyboard, NumberKeyboard submitButton, TvCustomTextView titleText, TvCustomTextView subtitleText, TvCustomTextView priceText, TvCustomTextView offerText, TvCustomTextView noteText, TvCustomTextView labelText, TvCustomTextView footerText, TvCustomTextView statusText) {
      this.root = root;
      this.bodyContainer = bodyContainer;
      this.cardLayout = cardLayout;
      this.buttonOne = buttonOne;
      this.buttonTwo = buttonTwo;
      this.fieldOne = fieldOne;
      this.fieldThree = fieldThree;
      this.fieldFour = fieldFour;
      this.groupOne = groupOne;
      this.divider = divider;
      this.groupTwo = groupTwo;
      this.logoImage = logoImage;
      this.fieldTwo = fieldTwo;
      this.groupThree = groupThree;
      this.keyboard = keyboard;
      this.submitButton = submitButton;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.offerText = offerText;
      this.noteText = noteText;
      this.labelText = labelText;
      this.footerText = footerText;
      this.statusText = statusText;
   }

   /**
    * Third layout, which has no EditText: fieldOne is a ConstraintLayout, fieldThree, fieldFour
    * and groupOne are FrameLayouts, groupThree is a BrowseFrameLayout and keyboard is a
    * ShimmerFrameLayout.
    */
   public PaymentBinding(ConstraintLayout root, ConstraintLayout bodyContainer, ConstraintLayout cardLayout, ConstraintLayout buttonOne, AppCompatImageView logoImage, TvCustomTextView titleText, ConstraintLayout buttonTwo, TvCustomTextView subtitleText, TvCustomTextView priceText, TvCustomTextView offerText, TvCustomTextView noteText, TvCustomTextView labelText, FrameLayout fieldThree, FrameLayout fieldFour, ConstraintLayout fieldOne, View divider, View groupTwo, BrowseFrameLayout groupThree, FrameLayout groupOne, AppCompatImageView fieldTwo, ShimmerFrameLayout keyboard, TvCustomTextView footerText, AppCompatTextView submitButton, AppCompatTextView statusText) {
      this.root = root;
      this.bodyContainer = bodyContainer;
      this.cardLayout = cardLayout;
      this.buttonOne = buttonOne;
      this.logoImage = logoImage;
      this.titleText = titleText;
      this.buttonTwo = buttonTwo;
      this.subtitleText = subtitleText;
      this.priceText = priceText;
      this.offerText = offerText;
      this.noteText = noteText;
      this.labelText = labelText;
      this.fieldThree = fieldThree;
      this.fieldFour = fieldFour;
      this.fieldOne = fieldOne;
      this.divider = divider;
      this.groupTwo = groupTwo;
      this.groupThree = groupThree;
      this.groupOne = groupOne;
      this.fieldTwo = fieldTwo;
      this.keyboard = keyboard;
      this.footerText = footerText;
      this.submitButton = submitButton;
      this.statusText = statusText;
   }

   /**
    * Returns the ConstraintLayout given as the first argument of whichever constructor ran; the
    * field is final, so it never changes afterwards.
    */
   public final ConstraintLayout getRoot() {
      return this.root;
   }
}
