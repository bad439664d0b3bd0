/*
 * Focus listener that restyles one button group of the owner fragment's binding: $type 0 targets
 * the play text, icon and layout, 1 the like group, and any other value the remove group. Gaining
 * focus gives black text and icon on a white background; losing it restores colorButtonTextNormal
 * on faded_white_login. Every color is resolved through ContextCompat with
 * fragment.requireContext(), so a focus change while the fragment is not attached to a context
 * throws IllegalStateException.
 */
package app.tv.detail2;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.HomeLayoutViews;

import com.htlabs.fenvivan.R;
import androidx.core.content.ContextCompat;

public final class FocusColorListener implements View.OnFocusChangeListener {
   public final int $type;
   public final WatchNextFragment owner;

   /**
    * The type is fixed at construction, so one instance always restyles the same group.
    */
   public FocusColorListener(WatchNextFragment owner, int type) {
      this.$type = type;
      this.owner = owner;
   }

   // Each type restyles one button: its text, icon and background follow the focus.
   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      // The view argument is never read: the target views come from the binding, whichever view
      // reported the change.
      int type = this.$type;
      WatchNextFragment fragment = this.owner;
      switch(type) {
      case 0:
         if (hasFocus) {
            HomeLayoutViews binding = fragment.binding;
            // The color is looked up again for the text and for the icon; the icon filter uses
            // PorterDuff SRC_IN, which replaces the icon's colors with this one while keeping its
            // alpha.
            int color = ContextCompat.getColor(fragment.requireContext(), R.color.colorBlack);
            binding.playText.setTextColor(color);
            ((AppCompatImageView)fragment.binding.playIcon)
                  .setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorBlack), PorterDuff.Mode.SRC_IN);
            ((RelativeLayout)fragment.binding.playLayout)
                  .setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorWhite));
         } else {
            HomeLayoutViews binding = fragment.binding;
            // The unfocused background uses faded_white_login, not the normal text color used for
            // the text and icon.
            int color = ContextCompat.getColor(fragment.requireContext(), R.color.colorButtonTextNormal);
            binding.playText.setTextColor(color);
            ((AppCompatImageView)fragment.binding.playIcon)
                  .setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorButtonTextNormal), PorterDuff.Mode.SRC_IN);
            ((RelativeLayout)fragment.binding.playLayout)
                  .setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.faded_white_login));
         }
         return;
      case 1:
         if (hasFocus) {
            HomeLayoutViews binding = fragment.binding;
            int color = ContextCompat.getColor(fragment.requireContext(), R.color.colorBlack);
            // Same steps as type 0, applied to likeText, likeIcon and likeLayout.
            binding.likeText.setTextColor(color);
            ((AppCompatImageView)fragment.binding.likeIcon)
                  .setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorBlack), PorterDuff.Mode.SRC_IN);
            ((RelativeLayout)fragment.binding.likeLayout)
                  .setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorWhite));
         } else {
            HomeLayoutViews binding = fragment.binding;
            int color = ContextCompat.getColor(fragment.requireContext(), R.color.colorButtonTextNormal);
            binding.likeText.setTextColor(color);
            ((AppCompatImageView)fragment.binding.likeIcon)
                  .setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorButtonTextNormal), PorterDuff.Mode.SRC_IN);
            ((RelativeLayout)fragment.binding.likeLayout)
                  .setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.faded_white_login));
         }
         return;
      // Any type other than 0 and 1, negative values included, restyles removeText, removeIcon and
      // removeLayout.
      default:
         if (hasFocus) {
            HomeLayoutViews binding = fragment.binding;
            int color = ContextCompat.getColor(fragment.requireContext(), R.color.colorBlack);
            binding.removeText.setTextColor(color);
            ((AppCompatImageView)fragment.binding.removeIcon)
                  .setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorBlack), PorterDuff.Mode.SRC_IN);
            ((RelativeLayout)fragment.binding.removeLayout)
                  .setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorWhite));
         } else {
            HomeLayoutViews binding = fragment.binding;
            int color = ContextCompat.getColor(fragment.requireContext(), R.color.colorButtonTextNormal);
            binding.removeText.setTextColor(color);
            ((AppCompatImageView)fragment.binding.removeIcon)
                  .setColorFilter(ContextCompat.getColor(fragment.requireContext(), R.color.colorButtonTextNormal), PorterDuff.Mode.SRC_IN);
            ((RelativeLayout)fragment.binding.removeLayout)
                  .setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.faded_white_login));
         }
         return;
      }

   }
}
