package reminder;

import android.view.View;
import android.view.ViewGroup;

import app.model.MovieShowInfo;
import app.model.Rank;
import app.model.Sport;

/**
 * app.util.ReminderUtils under the name that home, analytics and the row fragments use, with the
 * release date of a rail item.
 */
public final class ReminderUtils extends app.util.ReminderUtils {

    private ReminderUtils() {
    }

    /** The view that takes focus when the browse frame is entered. */
    public static View getFocusTarget(ViewGroup frame) {
        return findFirstFocusable(frame);
    }

    /** The release date of the item's title, or of its sport event; null when it has neither. */
    public static String getReleaseDate(Rank item) {
        MovieShowInfo info = item.getMovieShowInfo();
        if (info != null) {
            return info.getReleaseDate();
        }
        Sport sport = item.getSport();
        return sport != null ? sport.getReleaseDate() : null;
    }

    /** Start of the item's release day in ms, or 0 (long past) when it has no readable date. */
    public static long reminderTime(Rank item) {
        java.util.Date day = parseDay(getReleaseDate(item));
        return day == null ? 0L : day.getTime();
    }

    /** Whole days until the reminder time, as daysUntil: 0 or more while a reminder can be set. */
    public static long timeUntil(long reminderTime) {
        return daysUntil(reminderTime);
    }
}
