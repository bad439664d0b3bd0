/*
 * Lists seasons as focusable TV rows, each labeled with a season number and its episode count.
 * setSeasonData keeps a map from season number to episode count and copies its keys into seasons,
 * which sets the row count. onBindViewHolder turns a row position into the entry at the same place
 * in the map's iteration order, so rows follow that order. Focus and key listeners carry the
 * adapter and position, and SelectViewRunnable reads selectedView to mark it selected.
 */
package app.episodes;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.SeasonClickListener;
import app.util.CollectionUtils;
import app.keyvalue.ComponentHolder;
import kotlin.jvm.internal.Intrinsics;
import menu.ItemFocusListener;
import recycler.ItemViewHolder;
import recycler.PreviewTagsAdapter;
import app.tv.home2.KeyEventListener;
import app.ui.ViewInflater;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SeasonAdapter extends PreviewTagsAdapter {
    public final Fragment listener;
    public final SeasonClickListener seasonClickListener;
    public ArrayList seasons;
    /**
     * Keys are read as Number season numbers and values as Number episode counts; it is set only
     * through setSeasonData.
     */
    public Map seasonEpisodeCounts;
    public ConstraintLayout selectedView;

    public SeasonAdapter(SeasonClickListener seasonOnClickInterface, Fragment seasonSelectListener) {
        Intrinsics.checkNotNullParameter(seasonOnClickInterface, "seasonOnClickInterface");
        this.seasonClickListener = seasonOnClickInterface;
        this.listener = seasonSelectListener;
        this.seasons = new ArrayList();
    }


    @Override
    public final void onBindViewHolder(ItemViewHolder holder, int position) {
        SeasonViewHolder seasonViewHolder = (SeasonViewHolder) holder;

        if (seasons != null && !seasons.isEmpty()) {
            // Rows become one-based here: position 0 reads the first map entry.
            int seasonNo = position + 1;
            List list;
            Set set = null;
            if (seasonEpisodeCounts != null) {
                set = seasonEpisodeCounts.entrySet();
            }
            list = set != null ? CollectionUtils.toList(set) : null;
            Object selectedSeason = null;
            // No map, an empty entry list or an index past its end leaves both labels untouched.
            if ((list == null || list.isEmpty()) || 1 > seasonNo || seasonNo > list.size()) {
            } else {
                selectedSeason = list.get(seasonNo - 1);
            }
            Map.Entry selectedSeason1 = (Map.Entry) selectedSeason;
            if (selectedSeason1 != null) {
                // With a map holding 1 to 10 and 2 to 1, position 1 shows "Season  2" and "1
                // Episode"; counts of 0 or 1 use the singular.
                int seasonNumber = ((Number) selectedSeason1.getKey()).intValue();
                int episodes = ((Number) selectedSeason1.getValue()).intValue();
                ((TvCustomTextView) seasonViewHolder.binding.extra).setText("Season  " + seasonNumber);
                ((TvCustomTextView) seasonViewHolder.binding.quaternary).setText(!(episodes > 1) ? episodes + " Episode" : episodes + " Episodes");
            }

        }

        ((ConstraintLayout) seasonViewHolder.binding.tertiary).setOnFocusChangeListener(new ItemFocusListener(seasonViewHolder,
                SeasonAdapter.this, position, 2));
        ((ConstraintLayout) seasonViewHolder.binding.tertiary).setOnKeyListener(new KeyEventListener(position,
                SeasonAdapter.this, 6));
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // The trailer container and both text views are required; id tracks the latest lookup so
        // the exception names the one missing.
        View rootView = ViewInflater.inflate(parent, "parent", R.layout.layout_new_season_episode, parent, false);
        int id = R.id.constraint_layout_trailer;
        ConstraintLayout trailerOuter = (ConstraintLayout) com.bumptech.glide.c_2.q(rootView, id);
        if (trailerOuter != null) {
            ConstraintLayout seasonLayoutOuter = (ConstraintLayout) rootView;
            id = R.id.text_view_episode_no;
            TvCustomTextView episodeNo = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, id);
            if (episodeNo != null) {
                id = R.id.text_view_season_title;
                TvCustomTextView seasonTitle = (TvCustomTextView) com.bumptech.glide.c_2.q(rootView, id);
                if (seasonTitle != null) {
                    ComponentHolder binding = new ComponentHolder(seasonLayoutOuter, trailerOuter,
                            seasonLayoutOuter, episodeNo, seasonTitle, 16);
                    return new SeasonViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final int getItemCount() {
        return this.seasons.size();
    }

    /**
     * A null or empty map keeps the previous data, yet a redraw is still requested; otherwise
     * seasons becomes a copy of the map's keys in iteration order, the same order onBindViewHolder
     * reads entries in.
     */
    public final void setSeasonData(Map episodeData) {
        if (!(episodeData == null || episodeData.isEmpty())) {
            this.seasonEpisodeCounts = episodeData;
            this.seasons = new ArrayList(this.seasonEpisodeCounts == null ? null : this.seasonEpisodeCounts.keySet());
        }
        notifyDataSetChanged();
    }
}
