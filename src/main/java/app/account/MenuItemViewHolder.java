package app.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.htlabs.fenvivan.R;

/**
 * Does the same lookups as MenuViewHolder, and this is the holder MenuAdapter creates. Each id
 * must exist in menu_account and match its cast: ImageView, TextView, ConstraintLayout, ImageView.
 */
public final class MenuItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ImageView menuIcon;
    public final TextView title;
    public final ConstraintLayout parent;
    public final ImageView contentImageView;

    public MenuItemViewHolder(View view) {
        super(view);
        View menuIconView = view.findViewById(R.id.menu_icon);
        ja.d_2.h(menuIconView, "findViewById(...)");
        this.menuIcon = (ImageView)menuIconView;
        View titleView = view.findViewById(R.id.title);
        ja.d_2.h(titleView, "findViewById(...)");
        this.title = (TextView)titleView;
        View parentView = view.findViewById(R.id.parent);
        ja.d_2.h(parentView, "findViewById(...)");
        this.parent = (ConstraintLayout)parentView;
        View contentImage = view.findViewById(R.id.content_image_view);
        ja.d_2.h(contentImage, "findViewById(...)");
        this.contentImageView = (ImageView)contentImage;
    }
    public final int e() { return getBindingAdapterPosition(); }
}
