package app.schedule;

import app.model.MovieShowInfo;
import app.model.Rank;
import app.model.Sport;
import app.util.ReminderUtils;

/**
 * ReminderUtils under the name the reminder card's focus look calls: when an item starts, and the
 * days left until then.
 */
public final class ScheduleUtils extends ReminderUtils {
    private ScheduleUtils() {
    }

    /** A movie's or show's release date, else a sport's scheduled start; null when there is neither. */
    public static String getStartTime(Rank rank) {
        MovieShowInfo info = rank.getMovieShowInfo();
        if (info != null) {
            return info.getReleaseDate();
        }
        Sport sport = rank.getSport();
        return sport != null ? sport.getEventScheduleStartDate() : null;
    }

    /** Whole days until the start day: 0 for today (and for a missing date), negative once past. */
    public static int getTimeLeft(String startTime) {
        return daysUntil(startTime);
    }
}
