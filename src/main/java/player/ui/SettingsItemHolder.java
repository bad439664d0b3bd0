/*
 * Holder for a settings row with main text, optional sub text and an icon, keeping the owning
 * fragment reachable from the click listener it attaches. Views are looked up once on creation,
 * and the listener is set here rather than at bind time, so each holder gets exactly one listener
 * for its lifetime.
 */
package player.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.R;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.ClickActionListener;

public final class SettingsItemHolder extends RecyclerView.ViewHolder {

    public final PlayerSettingsFragment settingsFragment;

    public final TextView mainText;

    public final TextView subText;

    public final ImageView icon;

    public SettingsItemHolder(PlayerSettingsFragment settingsFragment, View view) {
        super(view);
        this.settingsFragment = settingsFragment;
        // The view is made focusable explicitly only when androidx.media3.common.util.Util.SDK_INT is below 26.
        if (androidx.media3.common.util.Util.SDK_INT < 26) {
            view.setFocusable(true);
        }
        this.mainText = (TextView) view.findViewById(R.id.exo_main_text);
        this.subText = (TextView) view.findViewById(R.id.exo_sub_text);
        this.icon = (ImageView) view.findViewById(R.id.exo_icon);
        view.setOnClickListener(new ClickActionListener(this, 2));
    }
}
