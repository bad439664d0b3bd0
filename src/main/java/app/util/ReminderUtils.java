package app.util;

import android.view.View;
import android.view.ViewGroup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Dates of subscriptions and releases as the screens show and compare them, and the view that
 * takes focus when a browse frame is entered. The backend sends dates as "yyyy-MM-dd", sometimes
 * followed by a time, which is ignored. reminder.ReminderUtils and app.util4.ReminderUtils are
 * this class under the names their callers use.
 */
public class ReminderUtils {
    private static final long DAY_MS = 86400000L;

    protected ReminderUtils() {
    }

    protected static Date parseDay(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** "2025-03-09" gives "09 Mar 2025"; text that is not such a date comes back unchanged. */
    public static String formatDate(String date) {
        Date day = parseDay(date);
        return day == null ? date : new SimpleDateFormat("dd MMM yyyy").format(day);
    }

    /**
     * Whole days from now until the start of the given day, cut towards zero: the day itself
     * and the day before give 0, earlier days are negative. Subscriptions use it for days left
     * (13 or fewer reads "expiring on"), reminders to offer only releases of today or later.
     */
    public static long daysUntil(long dayMillis) {
        return (dayMillis - System.currentTimeMillis()) / DAY_MS;
    }

    /** The same for a "yyyy-MM-dd" date; a missing or unreadable date counts as 0. */
    public static int daysUntil(String date) {
        Date day = parseDay(date);
        return day == null ? 0 : (int) daysUntil(day.getTime());
    }

    /** The first focusable view inside frame, depth first, or the frame itself when there is none. */
    public static View findFirstFocusable(ViewGroup frame) {
        View found = firstFocusable(frame);
        return found != null ? found : frame;
    }

    private static View firstFocusable(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != View.VISIBLE) {
                continue;
            }
            if (child.isFocusable()) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = firstFocusable((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
