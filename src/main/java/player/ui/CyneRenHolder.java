package player.ui;

import android.view.View;

import java.util.Map;

import app.callbacks.SeasonClickListener;

/**
 * A row click of a SeasonSettingsAdapter: kind 1 picks the row's season in the season list and
 * tells its owner; kind 0 picks the row's playback speed in the control view's speed list and
 * closes the settings popup.
 */
public final class CyneRenHolder implements View.OnClickListener {
    public final SeasonSettingsAdapter adapter;
    public final int position;
    public final int kind;

    public CyneRenHolder(SeasonSettingsAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            Map.Entry entry = adapter.getSeasonEntry(position + 1);
            if (entry != null) {
                int season = ((Number) entry.getKey()).intValue();
                adapter.selected = season;
                adapter.e();
                ((SeasonClickListener) adapter.items).onSeasonSelected(season, null);
            }
            return;
        }
        PlayerSettingsFragment controlView = (PlayerSettingsFragment) adapter.container;
        if (position != adapter.selected && controlView.player != null) {
            controlView.player.setPlaybackSpeed(((float[]) adapter.extras)[position]);
        }
        controlView.f0.dismiss();
    }
}
