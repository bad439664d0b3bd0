package menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;

/** The profile entry at the top of the side menu: the avatar and the profile's name. */
public final class SwitchProfileViewHolder extends RecyclerView.ViewHolder {
    public final ImageView avatar;
    public final TextView title;

    public SwitchProfileViewHolder(View view) {
        super(view);
        this.avatar = view.findViewById(R.id.menu_item_image_view);
        this.title = view.findViewById(R.id.menu_item_text_view);
    }

    public final int e() {
        return getBindingAdapterPosition();
    }
}
