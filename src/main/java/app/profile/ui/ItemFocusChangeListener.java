/*
 * Restyles a profile card as focus moves, with index choosing which part of the card the listener
 * is attached to. ProfileAdapter attaches index 0 to the card container and index 1 to the
 * edit-profile layout. Both cases reach their views through the owner holder's binding, so each
 * listener instance serves exactly one row.
 */
package app.profile.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.tasks.FontLoader;

import app.animation.CardAnimationUtils;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;


public final class ItemFocusChangeListener implements View.OnFocusChangeListener {
    public final int index;
    public final ProfileViewHolder owner;

    public ItemFocusChangeListener(ProfileViewHolder profileViewHolder, int index) {
        this.index = index;
        this.owner = profileViewHolder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.index) {
            case 0:
                // Gaining and losing focus are exact mirrors. Gaining applies a bold font, a white
                // rounded background and the focus-in animation; losing applies a light font, a
                // transparent background and the focus-out animation.
                if (hasFocus) {
                    ((TvCustomTextView) this.owner.binding.nameText).setTypeface(FontLoader.getFont(view.getContext(), R.font.outfit_bold));
                    ((View) this.owner.binding.backgroundShape).setBackgroundResource(R.drawable.shape_rect_white_round);
                    CardAnimationUtils.animateFocusIn(view);
                    return;
                } else {
                    ((TvCustomTextView) this.owner.binding.nameText).setTypeface(FontLoader.getFont(view.getContext(), R.font.outfit_light));
                    ((View) this.owner.binding.backgroundShape).setBackgroundResource(R.color.colorTransparent);
                    CardAnimationUtils.animateFocusOut(view);
                    return;
                }
            default:
                // Any index other than 0 only recolors the edit-profile icon: black while it has
                // focus, white otherwise.
                if (hasFocus) {
                    ((AppCompatImageView) this.owner.binding.editProfileIcon).setColorFilter(ContextCompat.getColor(view.getContext(), R.color.colorBlack));
                    return;
                } else {
                    ((AppCompatImageView) this.owner.binding.editProfileIcon).setColorFilter(ContextCompat.getColor(view.getContext(), R.color.colorWhite));
                    return;
                }
        }
    }
}
