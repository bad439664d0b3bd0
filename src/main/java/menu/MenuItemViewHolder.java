package menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;

/** One entry of the side menu (layout_menu_item): its icon and title, and the highlight shown on the subscribe entry when a renewal is due. */
public class MenuItemViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView title;
    public final View gradientBackground;

    public MenuItemViewHolder(View view) {
        super(view);
        this.icon = view.findViewById(R.id.menu_item_image_view);
        this.title = view.findViewById(R.id.menu_item_text_view);
        this.gradientBackground = view.findViewById(R.id.gradient);
    }

    /**
     * The laid-out position, under the name the click handling reads: it stays valid while the click
     * redraws the menu (a redraw makes the adapter position unknown until the next layout).
     */
    public final int e() {
        return getLayoutPosition();
    }
}
