/*
 * Pins the default zone to Asia/Kolkata for each test and restores it afterwards, then checks what
 * WindowUtils.parseDate and toMillis give for backend timestamps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

/** Backend timestamps read into programme and expiry times. */
public class WindowUtilsTest {
    /**
     * The quoted 'Z' is matched as a literal letter, not as a zone, so the time is read in the
     * default zone.
     */
    private static final String ISO = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private TimeZone zone;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        // Kolkata is UTC+5:30, so reading 10:30 as local time or as UTC gives times 5.5 hours
        // apart.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void quotedZIsReadInTheDefaultZone() {
        Calendar expected = Calendar.getInstance();
        // clear zeroes every field, milliseconds included, so expected holds exactly the time that
        // is set next.
        expected.clear();
        expected.set(2024, Calendar.MAY, 1, 10, 30, 0);
        // 10:30 local time, not 10:30 UTC.
        assertEquals(expected.getTimeInMillis(), WindowUtils.toMillis(WindowUtils.parseDate(ISO, "2024-05-01T10:30:00.000Z")));
    }

    @Test
    public void expiryDayStartsAtLocalMidnight() {
        Calendar expected = Calendar.getInstance();
        expected.clear();
        expected.set(2025, Calendar.JANUARY, 31);
        assertEquals(expected.getTimeInMillis(), WindowUtils.toMillis(WindowUtils.parseDate("yyyy-MM-dd", "2025-01-31")));
    }

    @Test
    public void textThatDoesNotMatchGivesNull() {
        assertNull(WindowUtils.parseDate(ISO, "2024-05-01"));
        assertNull(WindowUtils.parseDate("yyyy-MM-dd", "tomorrow"));
    }
}
