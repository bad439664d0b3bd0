package menu;

import android.view.View;
import android.widget.ImageView;

/**
 * The profile entry at the top of the side menu: the avatar and the profile's name. It is one of the
 * menu's entries, so the menu marks and focuses it while its screen (My account) is shown.
 */
public final class SwitchProfileViewHolder extends MenuItemViewHolder {
    public final ImageView avatar;

    public SwitchProfileViewHolder(View view) {
        super(view);
        this.avatar = this.icon;
    }
}
