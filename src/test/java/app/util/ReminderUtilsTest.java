package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/** Subscription and release dates: how they are shown and how many days remain. */
public class ReminderUtilsTest {
    private Locale locale;
    private TimeZone zone;

    @Before
    public void setUp() {
        locale = Locale.getDefault();
        Locale.setDefault(Locale.US);
        // A zone without summer time, so that no day in the counts is 23 or 25 hours long.
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void tearDown() {
        Locale.setDefault(locale);
        TimeZone.setDefault(zone);
    }

    private static String dayFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    @Test
    public void formatDateShowsDayMonthYearAndKeepsWhatItCantRead() {
        assertEquals("09 Mar 2025", ReminderUtils.formatDate("2025-03-09"));
        // A time after the date is ignored, as purchase dates carry one.
        assertEquals("01 May 2024", ReminderUtils.formatDate("2024-05-01T10:30:00.000Z"));
        assertEquals("soon", ReminderUtils.formatDate("soon"));
    }

    @Test
    public void daysUntilCountsTheDayItselfAsZeroAndEarlierDaysAsNegative() {
        assertEquals(0, ReminderUtils.daysUntil(dayFromToday(0)));
        assertEquals(-1, ReminderUtils.daysUntil(dayFromToday(-1)));
        assertEquals(-30, ReminderUtils.daysUntil(dayFromToday(-30)));
        // Whole days are cut towards zero from now, so 15 days ahead leaves 14: past the 13-day
        // "expiring on" cut-off of the subscription screen, while 14 days ahead is within it.
        assertEquals(14, ReminderUtils.daysUntil(dayFromToday(15)));
        assertEquals(13, ReminderUtils.daysUntil(dayFromToday(14)));
    }

    @Test
    public void daysUntilTreatsMissingOrUnreadableDatesAsZero() {
        assertEquals(0, ReminderUtils.daysUntil((String) null));
        assertEquals(0, ReminderUtils.daysUntil(""));
        assertEquals(0, ReminderUtils.daysUntil("next week"));
    }

    @Test
    public void daysUntilMillisCutsTowardsZero() {
        long now = System.currentTimeMillis();
        assertEquals(2, ReminderUtils.daysUntil(now + 2 * 86400000L + 3600000L));
        assertEquals(0, ReminderUtils.daysUntil(now - 3600000L));
        assertEquals(-1, ReminderUtils.daysUntil(now - 86400000L - 3600000L));
    }
}
