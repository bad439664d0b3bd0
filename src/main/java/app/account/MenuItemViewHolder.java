/*
 * Holds the four child views of one account menu row, looked up once by id when the holder is
 * created, so binding code can set them without searching the row again.
 */
package app.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ImageView menuIcon;
    public final TextView title;
    public final ConstraintLayout parent;
    public final ImageView contentImageView;

    public MenuItemViewHolder(View view) {
        super(view);
        View menuIconView = view.findViewById(R.id.menu_icon);
        // Throws a NullPointerException in the constructor if the inflated layout lacks this id;
        // the same check follows each of the four lookups.
        Intrinsics.checkNotNullExpressionValue(menuIconView, "findViewById(...)");
        this.menuIcon = (ImageView)menuIconView;
        View titleView = view.findViewById(R.id.title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.title = (TextView)titleView;
        View parentView = view.findViewById(R.id.parent);
        Intrinsics.checkNotNullExpressionValue(parentView, "findViewById(...)");
        this.parent = (ConstraintLayout)parentView;
        View contentImage = view.findViewById(R.id.content_image_view);
        Intrinsics.checkNotNullExpressionValue(contentImage, "findViewById(...)");
        this.contentImageView = (ImageView)contentImage;
    }
    /**
     * Returns RecyclerView.NO_POSITION, which is -1, while the holder is not bound to an adapter
     * position.
     */
    public final int e() { return getBindingAdapterPosition(); }
}
