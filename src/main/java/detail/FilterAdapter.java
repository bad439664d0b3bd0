/*
 * Binds a list of OptionItem filters into item_filter views, copies each option's selected flag
 * onto its view, and wires d-pad handling for the row. onBindViewHolder stores the first item's
 * view in selectedView, which SelectFocusRunnable later marks selected again. Each bind also
 * installs a FilterKeyListener, which reads the three section fields and downKeyLocked to decide
 * where a down or left press goes. The sections are optional, and a down press uses only the first
 * one that is not null.
 */
package detail;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.htlabs.fenvivan.R;
import com.selbeto.fenvivan.view.home.TvNewHomeActivity;

import app.binding.CardBinding2;
import app.binding.ItemTitleBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import app.velsania.VelsaNiaLiveFragment;

import app.tv.cards.FocusHighlightListener;

import java.util.ArrayList;

import app.model.OptionItem;


import app.movies2.MoviesFragment;

import t0.n_2;

public final class FilterAdapter extends RecyclerView.Adapter {
    public View selectedView;

    /**
     * While true, FilterKeyListener consumes down presses, so focus cannot leave the row and no
     * re-select is posted.
     */
    public boolean downKeyLocked;

    /**
     * The list is shared with the caller, not copied; its size sets the item count and decides
     * which position gets the right-edge focus trap.
     */
    public final ArrayList<OptionItem> items;

    public final TvNewHomeActivity activity;

    /**
     * A down press checks these in the order primary, secondary, tertiary, and only the first one
     * that is not null has its view model updated.
     */
    public final app.movies.MoviesFragment primarySection;

    public final MoviesFragment secondarySection;

    public final VelsaNiaLiveFragment tertiarySection;

    /**
     * Cleared by the first bind of position 0, so selectedView is set only once, even across
     * rebinds.
     */
    public boolean awaitingFirstFocus;

    public final Handler handler;

    public final FilterSelectListener selectListener;

    /** Bits 8, 0x10 and 0x20 of {@code defaults} leave the matching section null. */
    public FilterAdapter(ArrayList<OptionItem> items, FilterSelectListener selectListener, TvNewHomeActivity activity, app.movies.MoviesFragment primarySection, MoviesFragment secondarySection, VelsaNiaLiveFragment tertiarySection, int defaults) {
        super();
        // Example: defaults 0x18 clears primary and secondary and keeps tertiary; defaults 0 keeps
        // all three sections as they were passed.
        app.movies.MoviesFragment primary = (defaults & 8) != 0 ? null : primarySection;
        MoviesFragment secondary = (defaults & 0x10) != 0 ? null : secondarySection;
        VelsaNiaLiveFragment tertiary = (defaults & 0x20) != 0 ? null : tertiarySection;
        this.items = items;
        this.activity = activity;
        this.primarySection = primary;
        this.secondarySection = secondary;
        this.tertiarySection = tertiary;
        this.awaitingFirstFocus = true;
        this.handler = new Handler(Looper.getMainLooper());
        this.selectListener = selectListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FilterViewHolder holder = (FilterViewHolder) viewHolder;
        Object obj = this.items.get(position);
        OptionItem option = (OptionItem) obj;
        CardBinding2 binding = holder.binding;
        ItemTitleBinding bindingImpl = (ItemTitleBinding) binding;
        // Sets the presenter, raises its dirty bit under the binding's lock and notifies property
        // 1, so the layout re-renders for this option.
        bindingImpl.presenter = option;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyPropertyChanged(1);
        bindingImpl.l();
        // Both the container and the title follow the option's flag, so a recycled view drops any
        // highlight left over from its previous option.
        boolean isSelected = option.isSelected();
        View view = binding.container;
        view.setSelected(isSelected);
        binding.title.setSelected(option.isSelected());
        int bindingPosition = holder.getAdapterPosition();
        FilterAdapter adapter = holder.adapter;
        if (bindingPosition == 0 && adapter.awaitingFirstFocus) {
            adapter.awaitingFirstFocus = false;
            adapter.selectedView = view;
        }
        // Left from the first filter stays on itself unless FilterKeyListener has already
        // handled it; a recycled view at any other position resets it to -1.
        view.setNextFocusLeftId(bindingPosition == 0 ? view.getId() : -1);
        // Keep focus on the last filter when moving right past the end
        if (holder.getAdapterPosition() == adapter.items.size() - 1) {
            view.setNextFocusRightId(view.getId());
        } else {
            view.setNextFocusRightId(-1);
        }
        // New listeners are created on each bind so they capture this holder; index 0 selects
        // FilterKeyListener's filter-row branch.
        view.setOnFocusChangeListener(new FocusHighlightListener(6, holder, adapter));
        view.setOnKeyListener(new FilterKeyListener(0, adapter, holder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CardBinding2 binding = (CardBinding2) n_2.f(LayoutInflater.from(parent.getContext()), R.layout.item_filter, parent);
        return new FilterViewHolder(this, binding);
    }
}
