// Stands in for media3's PlayerControlView as the settings lists bundled with the app reach its
// private parts (the app builds none of these lists over a control view): the player, the main
// settings list (a0), the sub-setting lists for speed (b0_3) and tracks (d0), the settings popup
// (f0) and the view it is anchored to (u0); e() shows a list in the popup.
package player.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.media3.common.Player;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PlayerSettingsFragment extends FrameLayout {
    public Player player;
    public TrackOptionsAdapter a0;
    public RecyclerView.Adapter b0_3;
    public RecyclerView.Adapter d0;
    public final RecyclerView settingsView;
    public final PopupWindow f0;
    public View u0;

    public PlayerSettingsFragment(Context context) {
        super(context);
        settingsView = new RecyclerView(context);
        settingsView.setLayoutManager(new LinearLayoutManager(context));
        f0 = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        u0 = this;
    }

    /** Shows the given settings list in the popup, below the anchor. */
    public void e(RecyclerView.Adapter adapter, View anchor) {
        settingsView.setAdapter(adapter);
        f0.dismiss();
        f0.showAsDropDown(anchor);
    }
}
