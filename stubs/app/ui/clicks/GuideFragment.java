// Stands in for the program-guide library's ProgramGuideFragment (com.egeniq.androidtvprogramguide is
// not served): lays out channels and their programmes on a time grid, one row per channel, each
// programme as wide as it lasts, under a timeline of half hours. Subclasses get the programme
// clicked (onItemSelected), focused (onItemFocused), the grid emptied (onClearItems) and the last
// row reached (onLoadMore). The rows use the guide's view holders that the app bundles.
package app.ui.clicks;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.egeniq.androidtvprogramguide.item.CyneRenItemView;
import com.egeniq.androidtvprogramguide.timeline.CyneRenTimelineRow;
import com.htlabs.fenvivan.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cyneren.ui.ChannelViewHolder;
import guide.EpgChannelItem;
import listing.ItemClickInfo;

public abstract class GuideFragment<T> extends Fragment {
    public static final String TAG = "ProgramGuideFragment";
    /** Width of one minute of the grid, in dp: a half hour is 180dp wide. */
    public static final float MINUTE_WIDTH_DP = 6f;

    private final List<ItemClickInfo> channels = new ArrayList<>();
    private final Map<String, List<EpgChannelItem<T>>> schedules = new HashMap<>();
    private long startMillis;
    private long endMillis;
    /** The time at the grid's left edge, where the timeline and every row are scrolled to. */
    private long shownMillis;
    private CyneRenTimelineRow timelineRow;
    private RecyclerView channelGrid;
    private final ChannelAdapter channelAdapter = new ChannelAdapter();

    public abstract void onItemSelected(EpgChannelItem<T> item, ItemClickInfo channel);

    public abstract void onItemFocused(EpgChannelItem<T> item);

    public abstract void onClearItems();

    public abstract void onLoadMore();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        timelineRow = new CyneRenTimelineRow(inflater.getContext());
        LinearLayout.LayoutParams timelineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The half hours start where the programmes do, right of the rows' logo column (programguide_item_row).
        timelineParams.setMarginStart(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96, inflater.getContext().getResources().getDisplayMetrics())));
        root.addView(timelineRow, timelineParams);
        channelGrid = new ChannelGrid(inflater.getContext());
        channelGrid.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        channelGrid.setAdapter(channelAdapter);
        root.addView(channelGrid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        timelineRow.setRange(startMillis, endMillis, widthOf(CyneRenTimelineRow.HALF_HOUR_MILLIS));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timelineRow = null;
        channelGrid = null;
    }

    public CyneRenTimelineRow getTimelineRow() {
        return timelineRow;
    }

    /** The channels shown, in order. */
    public List<ItemClickInfo> getChannels() {
        return Collections.unmodifiableList(channels);
    }

    /** The programmes of a channel (by its id), in time order; empty when it has none. */
    public List<EpgChannelItem<T>> getSchedule(String channelId) {
        List<EpgChannelItem<T>> items = schedules.get(channelId);
        return items == null ? Collections.emptyList() : items;
    }

    /**
     * Shows the channels and their programmes (by channel id). The grid starts at the half hour
     * of the earliest programme and ends with the latest one; an empty list clears it.
     */
    @SuppressWarnings("NotifyDataSetChanged")
    public void setData(List<? extends ItemClickInfo> newChannels, Map<String, ? extends List<EpgChannelItem<T>>> newSchedules) {
        channels.clear();
        schedules.clear();
        channels.addAll(newChannels);
        long start = Long.MAX_VALUE;
        long end = Long.MIN_VALUE;
        for (Map.Entry<String, ? extends List<EpgChannelItem<T>>> entry : newSchedules.entrySet()) {
            List<EpgChannelItem<T>> items = new ArrayList<>(entry.getValue());
            Collections.sort(items, (a, b) -> Long.compare(a.startsAtMillis, b.startsAtMillis));
            schedules.put(entry.getKey(), items);
            for (EpgChannelItem<T> item : items) {
                start = Math.min(start, item.startsAtMillis);
                end = Math.max(end, item.endsAtMillis);
            }
        }
        if (start > end) {
            start = end = 0;
        }
        startMillis = start - start % CyneRenTimelineRow.HALF_HOUR_MILLIS;
        endMillis = end;
        shownMillis = startMillis;
        if (channels.isEmpty()) {
            onClearItems();
        }
        if (timelineRow != null) {
            timelineRow.setRange(startMillis, endMillis, widthOf(CyneRenTimelineRow.HALF_HOUR_MILLIS));
        }
        channelAdapter.notifyDataSetChanged();
    }

    /**
     * The guide's jump-to-now button: scrolls the timeline to the half hour that is on now (or the
     * grid's last one), smoothly or at once. mask is the library call's default-argument mask.
     */
    public static void update(GuideFragment<?> fragment, boolean smooth, int mask) {
        if (fragment.timelineRow == null) {
            return;
        }
        long offset = Math.max(0, Math.min(System.currentTimeMillis(), fragment.endMillis) - fragment.startMillis);
        fragment.timelineRow.s0(fragment.widthOf(offset - offset % CyneRenTimelineRow.HALF_HOUR_MILLIS), smooth);
    }

    /** The width on the grid of a span of time, in pixels. */
    public int widthOf(long millis) {
        float dp = millis / 60000f * MINUTE_WIDTH_DP;
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    /**
     * The library's grid of channels: up or down goes to the programme of the row above or below
     * that is on where the focused one shows on the timeline (the nearest one when none is); from
     * the first or last row, out of the grid; coming down into the grid, to its first row.
     */
    private static final class ChannelGrid extends RecyclerView {
        ChannelGrid(Context context) {
            super(context);
        }

        @Override
        public View focusSearch(View focused, int direction) {
            View row = focused;
            while (row != null && row.getParent() != this) {
                row = row.getParent() instanceof View ? (View) row.getParent() : null;
            }
            if (row != null && (direction == View.FOCUS_UP || direction == View.FOCUS_DOWN)) {
                ViewHolder next = findViewHolderForAdapterPosition(getChildAdapterPosition(row) + (direction == View.FOCUS_DOWN ? 1 : -1));
                View cell = next == null ? null : cellAt(next.itemView, centerOf(focused));
                if (cell != null) {
                    return cell;
                }
            }
            return super.focusSearch(focused, direction);
        }

        @Override
        public void addFocusables(ArrayList<View> views, int direction, int focusableMode) {
            // Coming down into the grid, its first row takes the focus.
            if (!hasFocus() && direction == View.FOCUS_DOWN && getChildCount() > 0) {
                getChildAt(0).addFocusables(views, direction, focusableMode);
                return;
            }
            super.addFocusables(views, direction, focusableMode);
        }

        /** The middle, on screen, of the part of this view that the grid shows. */
        private int centerOf(View view) {
            Rect shown = new Rect();
            view.getGlobalVisibleRect(shown);
            return shown.centerX();
        }

        /** The programme of this row that covers the point x on screen, or the nearest one. */
        private static View cellAt(View view, int x) {
            if (view instanceof CyneRenItemView) {
                return view;
            }
            View best = null;
            int bestDistance = Integer.MAX_VALUE;
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                View cell = cellAt(((ViewGroup) view).getChildAt(i), x);
                Rect shown = new Rect();
                if (cell == null || !cell.getGlobalVisibleRect(shown)) {
                    continue;
                }
                int distance = x < shown.left ? shown.left - x : x > shown.right ? x - shown.right : 0;
                if (distance < bestDistance) {
                    best = cell;
                    bestDistance = distance;
                }
            }
            return best;
        }
    }

    /** Scrolls a row of programmes so that, like the timeline, it shows shownMillis at its left edge. */
    private void alignRow(RecyclerView row, List<EpgChannelItem<T>> items) {
        // The row's own scroll toward a programme that took the focus would carry on past it.
        row.stopScroll();
        int index = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).startsAtMillis <= shownMillis) {
                index = i;
            }
        }
        // A programme's place on the row starts where the one before it ends.
        long from = index == 0 ? startMillis : items.get(index - 1).endsAtMillis;
        ((LinearLayoutManager) row.getLayoutManager()).scrollToPositionWithOffset(index, widthOf(from - startMillis) - widthOf(shownMillis - startMillis));
    }

    private final class ChannelAdapter extends RecyclerView.Adapter<ChannelViewHolder> {
        @Override
        public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.programguide_item_row, parent, false);
            return new ChannelViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ChannelViewHolder holder, int position) {
            ItemClickInfo channel = channels.get(position);
            holder.channelLogo.setContentDescription(channel.getChannelName());
            if (channel.getImageUrl() != null) {
                Glide.with(holder.channelLogo).load(channel.getImageUrl()).into(holder.channelLogo);
            }
            holder.rowGrid.setAdapter(new ProgramAdapter(channel, getSchedule(channel.getId())));
            alignRow(holder.rowGrid, getSchedule(channel.getId()));
            if (position == channels.size() - 1) {
                onLoadMore();
            }
        }

        @Override
        public int getItemCount() {
            return channels.size();
        }
    }

    private final class ProgramAdapter extends RecyclerView.Adapter<CyneRenViewHolder> {
        private final ItemClickInfo channel;
        private final List<EpgChannelItem<T>> items;

        ProgramAdapter(ItemClickInfo channel, List<EpgChannelItem<T>> items) {
            this.channel = channel;
            this.items = items;
        }

        @Override
        public CyneRenViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CyneRenItemView view = new CyneRenItemView(parent.getContext());
            CyneRenViewHolder holder = new CyneRenViewHolder(view);
            holder.programItem = view;
            return holder;
        }

        @Override
        public void onBindViewHolder(CyneRenViewHolder holder, int position) {
            EpgChannelItem<T> item = items.get(position);
            long previousEnd = position == 0 ? startMillis : items.get(position - 1).endsAtMillis;
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                    widthOf(item.endsAtMillis - Math.max(item.startsAtMillis, previousEnd)), ViewGroup.LayoutParams.MATCH_PARENT);
            params.leftMargin = widthOf(Math.max(0, item.startsAtMillis - previousEnd));
            holder.itemView.setLayoutParams(params);
            holder.programItem.bind(item);
            holder.itemView.setOnClickListener(v -> onItemSelected(item, channel));
            holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    shownMillis = Math.max(item.startsAtMillis, startMillis);
                    if (timelineRow != null) {
                        timelineRow.s0(widthOf(shownMillis - startMillis), true);
                    }
                    for (int i = 0; channelGrid != null && i < channelGrid.getChildCount(); i++) {
                        int row = channelGrid.getChildAdapterPosition(channelGrid.getChildAt(i));
                        if (row != RecyclerView.NO_POSITION) {
                            alignRow(((ChannelViewHolder) channelGrid.getChildViewHolder(channelGrid.getChildAt(i))).rowGrid, getSchedule(channels.get(row).getId()));
                        }
                    }
                    onItemFocused(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
