package app.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selbeto.fenvivan.widget.TvCustomTextView;

public final class CardViewHolder {
    public final AppCompatImageView iconImage;
    public final AppCompatImageView posterImage;
    public final ConstraintLayout rootLayout;
    public final TvCustomTextView labelText;
    /** The number keyboard keys' names of the same views: posterImage, iconImage, labelText. */
    public final AppCompatImageView deleteIcon;
    public final AppCompatImageView letterIcon;
    public final TvCustomTextView letterText;
    public final TvCustomTextView keyLabel;

    /**
     * img goes to posterImage and icon to iconImage. All four fields are final and set once here.
     */
    public CardViewHolder(ConstraintLayout root, AppCompatImageView img, AppCompatImageView icon, TvCustomTextView title, int i) {
        this.rootLayout = root;
        this.posterImage = img;
        this.iconImage = icon;
        this.labelText = title;
        this.deleteIcon = img;
        this.letterIcon = icon;
        this.letterText = title;
        this.keyLabel = title;
    }
}
