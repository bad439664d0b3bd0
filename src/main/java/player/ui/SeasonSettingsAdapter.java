/*
 * Serves two list kinds, fixed by the constructor: a text list with one check-marked row (type 0,
 * built from a fragment, a label array and a float array) and a season list (type 1) that
 * setSeasons fills from a map of season number to episode count. The untyped fields change meaning
 * with type, so each branch casts them to what its constructor stored. Row count, holder creation
 * and binding all switch on the same type. For seasons the row list holds the map's keys while
 * binding reads the map's entries, so both must come from one map.
 */
package player.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.widget.TvCustomTextView;

import androidx.recyclerview.widget.RecyclerView;

import app.keyvalue.ComponentHolder;

import app.picker.BindingViewHolder;

import app.ui.tasks.ViewActionTask;

import app.tv.TvFocusListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class SeasonSettingsAdapter extends f4.e0_2 {
    /**
     * Type 0: the position of the checked row. Type 1: a season number (a map key), compared with
     * each bound entry's key rather than with the row position.
     */
    public int selected;
    // 0: player sub-settings list, otherwise: season list
    public final int type;
    /**
     * Type 0: the label array that sets the row count. Type 1: the season click listener passed to
     * the constructor.
     */
    public final Object items;
    /**
     * Type 0: the settings fragment whose context inflates rows. Type 1: the list of season keys
     * whose size is the row count; it starts empty, so nothing shows before setSeasons.
     */
    public Object container;
    /**
     * Type 0: the float array given with the labels. Type 1: the season-to-episode-count map, null
     * until setSeasons receives a non-empty one.
     */
    public Object extras;

    public SeasonSettingsAdapter(app.callbacks.SeasonClickListener seasonOnClickInterface) {
        this.type = 1;
        this.items = seasonOnClickInterface;
        this.container = new ArrayList<>();
    }

    @Override
    public final void i(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.type) {
            case 0: {
                CheckItemHolder checkItemHolder = (CheckItemHolder) viewHolder;
                String[] strArr = (String[]) this.items;
                // A row past the end of the label array keeps whatever text its recycled view
                // already had.
                if (position < strArr.length) {
                    checkItemHolder.textView.setText(strArr[position]);
                }
                int selectedPosition = this.selected;
                View view = checkItemHolder.checkView;
                View itemView = checkItemHolder.itemView;
                // Selection is by position: the matching row gets selected state and a visible
                // check (0), while the others keep the check's space but hide it (4).
                if (position == selectedPosition) {
                    itemView.setSelected(true);
                    view.setVisibility(0);
                } else {
                    itemView.setSelected(false);
                    view.setVisibility(4);
                }
                itemView.setOnClickListener(new CyneRenHolder(this, position, 0));
                return;
            }
            default: {
                BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
                Collection collection = (ArrayList) this.container;
                boolean empty = collection == null || collection.isEmpty();
                ComponentHolder componentHolder = bindingViewHolder.binding;
                // With no season keys nothing is written, but the focus and click listeners below
                // are still attached.
                if (!empty) {
                    // Rows are 0-based but getSeasonEntry is 1-based, hence position + 1; row 0
                    // reads the map's first entry, which lines up with the first key in container.
                    Map.Entry entry = getSeasonEntry(position + 1);
                    if (entry != null) {
                        int intValue = ((Number) entry.getKey()).intValue();
                        // Key is the season number and value its episode count; e.g. 2=8 shows
                        // "Season  2" and "8 Episodes", while 2=1 shows "1 Episode".
                        int intValue2 = ((Number) entry.getValue()).intValue();
                        ((TvCustomTextView) componentHolder.extra).setText("Season  " + intValue);
                        ((TvCustomTextView) componentHolder.quaternary).setText(intValue2 > 1 ? intValue2 + " Episodes" : intValue2 + " Episode");
                        // Only the row whose season equals selected posts a task for this holder,
                        // delayed 20 ms on the row layout.
                        if (this.selected == intValue) {
                            ((ConstraintLayout) componentHolder.tertiary).postDelayed(new ViewActionTask(bindingViewHolder, 23), 20L);
                        }
                    }
                }
                ((ConstraintLayout) componentHolder.tertiary).setOnFocusChangeListener(new TvFocusListener(bindingViewHolder, 7));
                ((ConstraintLayout) componentHolder.tertiary).setOnClickListener(new CyneRenHolder(this, position, 1));
                return;
            }
        }
    }

    @Override
    public final int a() {
        // Row count follows type: the label array length for type 0, the number of season keys for
        // type 1.
        switch (this.type) {
            case 0:
                return ((String[]) this.items).length;
            default:
                return ((ArrayList) this.container).size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder k(RecyclerView parent, int viewType) {
        switch (this.type) {
            case 0: {
                // Type 0 inflates with the fragment's context, so container must still hold the
                // fragment when rows are created.
                View inflate = LayoutInflater.from(((PlayerSettingsFragment) this.container).getContext())
                        .inflate(androidx.media3.ui.R.layout.exo_styled_sub_settings_list_item, parent, false);
                return new CheckItemHolder(inflate);
            }
            default: {
                View inflate2 = qp.b0_2.g(parent, "parent", R.layout.item_season_episode_count, parent, false);
                // missingId tracks which child is being looked up; the first lookup that yields
                // null ends the chain, and that ID's resource name goes into the exception.
                int missingId = R.id.dot;
                AppCompatImageView appCompatImageView = (AppCompatImageView) com.bumptech.glide.c_2.q(inflate2, R.id.dot);
                if (appCompatImageView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate2;
                    missingId = R.id.tv_episode_count;
                    TvCustomTextView tvCustomTextView = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate2, R.id.tv_episode_count);
                    if (tvCustomTextView != null) {
                        missingId = R.id.tv_season_number;
                        TvCustomTextView tvCustomTextView2 = (TvCustomTextView) com.bumptech.glide.c_2.q(inflate2, R.id.tv_season_number);
                        if (tvCustomTextView2 != null) {
                            return new BindingViewHolder(new ComponentHolder(constraintLayout, appCompatImageView, constraintLayout, tvCustomTextView, tvCustomTextView2, 14));
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(missingId)));
            }
        }
    }

    // Returns the season/episode-count entry at the 1-based position, or null when out of range
    public final Map.Entry getSeasonEntry(int position) {
        Map map = (Map) this.extras;
        Set set;
        List list;
        if (map != null && (set = map.entrySet()) != null) {
            // The entry set is copied into a list on every call, so each bind costs one pass over
            // the map.
            list = CollectionsKt.toList(set);
        } else {
            list = null;
        }
        // Example: for {1=10, 2=8}, position 2 returns 2=8, while 0 or 3 return null.
        if (list != null && !list.isEmpty() && 1 <= position && position <= list.size()) {
            return (Map.Entry) list.get(position - 1);
        }
        return null;
    }

    public final void setSeasons(int selectedSeason, Map map) {
        // A null or empty map leaves the stored seasons and selection unchanged; e() is still
        // called either way.
        if (map != null && !map.isEmpty()) {
            this.extras = map;
            this.selected = selectedSeason;
            Map stored = (Map) this.extras;
            // The key list is copied from the same map kept in extras, so row order matches the
            // entry order getSeasonEntry reads.
            this.container = new ArrayList<>(stored != null ? stored.keySet() : null);
        }
        e();
    }

    /**
     * Type 0 constructor; selected stays 0, so the first row is checked until the field is
     * changed.
     */
    public SeasonSettingsAdapter(PlayerSettingsFragment fragment, String[] texts, float[] values) {
        this.type = 0;
        this.container = fragment;
        this.items = texts;
        this.extras = values;
    }
}
