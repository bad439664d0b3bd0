// Stands in for the program-guide library's timeline header (com.egeniq.androidtvprogramguide is
// not served): the half hours of the guide's time grid, scrolled with the programme rows (s0).
package com.egeniq.androidtvprogramguide.timeline;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CyneRenTimelineRow extends RecyclerView {
    public static final long HALF_HOUR_MILLIS = 30 * 60 * 1000L;

    private long startMillis;
    private int slots;
    private int slotWidthPx;
    private int scrollOffset;

    public CyneRenTimelineRow(Context context) {
        this(context, null);
    }

    public CyneRenTimelineRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        setFocusable(false);
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView label = new TextView(parent.getContext());
                label.setTextColor(Color.WHITE);
                return new ViewHolder(label) {};
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                TextView label = (TextView) holder.itemView;
                label.setText(new SimpleDateFormat("HH:mm", Locale.getDefault())
                        .format(new Date(startMillis + position * HALF_HOUR_MILLIS)));
                label.setLayoutParams(new LayoutParams(slotWidthPx, LayoutParams.WRAP_CONTENT));
            }

            @Override
            public int getItemCount() {
                return slots;
            }
        });
    }

    /** Shows the half hours from start (a half hour) to end, each slotWidthPx wide. */
    @SuppressWarnings("NotifyDataSetChanged")
    public void setRange(long start, long end, int slotWidthPx) {
        this.startMillis = start;
        this.slotWidthPx = slotWidthPx;
        this.slots = (int) Math.max(0, (end - start + HALF_HOUR_MILLIS - 1) / HALF_HOUR_MILLIS);
        this.scrollOffset = 0;
        scrollToPosition(0);
        getAdapter().notifyDataSetChanged();
    }

    /** Scrolls so that the given offset from the guide's start (in pixels) is at the left edge. */
    public void s0(int offsetPx, boolean smooth) {
        int delta = offsetPx - scrollOffset;
        scrollOffset = offsetPx;
        if (smooth) {
            smoothScrollBy(delta, 0);
        } else {
            scrollBy(delta, 0);
        }
    }
}
