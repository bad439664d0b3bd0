// Stands in for the program-guide library's programme cell (com.egeniq.androidtvprogramguide is not
// served): a programme's title and time, as wide as the programme lasts on the guide's time grid.
package com.egeniq.androidtvprogramguide.item;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.htlabs.fenvivan.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import guide.EpgChannelItem;

public final class CyneRenItemView extends LinearLayout {
    private final TextView titleView;
    private final TextView timeView;

    public CyneRenItemView(Context context) {
        this(context, null);
    }

    public CyneRenItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setFocusable(true);
        setClickable(true);
        // Blue while it holds the focus.
        setBackgroundResource(R.drawable.selector_option_row);
        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextColor(Color.WHITE);
        timeView = new TextView(context);
        timeView.setSingleLine(true);
        timeView.setTextColor(Color.LTGRAY);
        // As wide as their texts, which the drawing keeps in sight.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(timeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getTimeView() {
        return timeView;
    }

    /** A programme that began left of its row's edge keeps its title and hours in sight. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(Math.max(0, Math.min(-getLeft(), getWidth() - Math.max(titleView.getRight(), timeView.getRight()))), 0);
        super.dispatchDraw(canvas);
        canvas.restore();
    }

    /** Shows a programme: its title and its hours, e.g. 20:00 - 20:30. */
    public void bind(EpgChannelItem<?> item) {
        titleView.setText(item.displayTitle);
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        timeView.setText(format.format(new Date(item.startsAtMillis)) + " - " + format.format(new Date(item.endsAtMillis)));
        setActivated(item.isCurrentProgram());
    }
}
