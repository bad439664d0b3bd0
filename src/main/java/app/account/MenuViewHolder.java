/*
 * Looks up and keeps the views of one menu row, as the account row holder does, but extends
 * recycler.ItemViewHolder and also exposes the icon and the row container under a second pair of
 * names.
 */
package app.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;
import kotlin.jvm.internal.Intrinsics;

public final class MenuViewHolder extends recycler.ItemViewHolder {
    public final ImageView menuIcon;
    public final TextView title;
    public final ConstraintLayout parent;
    /** The icon and the row, under the names the account menu adapter reads. */
    public final ImageView icon;
    public final ConstraintLayout container;
    public final ImageView contentImageView;

    public MenuViewHolder(View view) {
        super(view);
        View menuIconView = view.findViewById(R.id.menu_icon);
        Intrinsics.checkNotNullExpressionValue(menuIconView, "findViewById(...)");
        this.menuIcon = (ImageView)menuIconView;
        View titleView = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.title = (TextView)titleView;
        View parentView = view.findViewById(R.id.parent);
        Intrinsics.checkNotNullExpressionValue(parentView, "findViewById(...)");
        this.parent = (ConstraintLayout)parentView;
        // Placed after menuIcon and parent are assigned, so each pair of names refers to the same
        // two view objects and a change made through one name shows through the other.
        this.icon = this.menuIcon;
        this.container = this.parent;
        View contentImage = view.findViewById(R.id.content_image_view);
        Intrinsics.checkNotNullExpressionValue(contentImage, "findViewById(...)");
        this.contentImageView = (ImageView)contentImage;
    }
    /**
     * Gives -1 while the holder is not bound to an adapter position.
     */
    public final int e() { return getBindingAdapterPosition(); }
}
