package app.reminder;

import java.text.DateFormatSymbols;
import java.util.Date;
import java.util.Locale;

import app.model.MovieShowInfo;

/**
 * app.util.ReminderUtils under the name that the release calendar uses, with the month names of
 * its week headers and the release day of a title.
 */
public final class ReminderUtils extends app.util.ReminderUtils {

    private ReminderUtils() {
    }

    /** "03" (or "3") gives the month's full name, March; anything else gives "". */
    public static String getMonthName(String month) {
        try {
            int index = Integer.parseInt(month.trim()) - 1;
            String[] names = new DateFormatSymbols(Locale.getDefault()).getMonths();
            return index >= 0 && index < 12 ? names[index] : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** Start of the title's release day in ms, or 0 (long past) when it has no readable date. */
    public static long getReleaseDateMillis(MovieShowInfo info) {
        Date day = parseDay(info.getReleaseDate());
        return day == null ? 0L : day.getTime();
    }
}
