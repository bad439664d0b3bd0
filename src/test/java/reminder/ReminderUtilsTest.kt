package reminder

import app.model.MovieShowInfo
import app.model.Rank
import app.model.Sport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/** When a rail card's "remind me" may still be set: from its release day on, never after. */
class ReminderUtilsTest {
    private val zone = TimeZone.getDefault()

    // A zone without summer time, so that no day in the counts is 23 or 25 hours long.
    @Before
    fun setUp() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    @After
    fun tearDown() = TimeZone.setDefault(zone)

    private fun day(offset: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, offset)
        return SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
    }

    private fun movie(releaseDate: String?) = Rank(movieShowInfo = MovieShowInfo(releaseDate = releaseDate))

    private fun sport(releaseDate: String?) = Rank(sport = Sport(releaseDate = releaseDate, posters = null))

    @Test
    fun releaseDateIsTheTitlesElseTheSportEvents() {
        assertEquals("2025-05-01", ReminderUtils.getReleaseDate(movie("2025-05-01")))
        assertEquals("2025-06-02", ReminderUtils.getReleaseDate(sport("2025-06-02")))
        assertNull(ReminderUtils.getReleaseDate(Rank()))
    }

    @Test
    fun reminderStaysOpenThroughTheReleaseDay() {
        assertEquals(0L, ReminderUtils.timeUntil(ReminderUtils.reminderTime(movie(day(0)))))
        assertEquals(2L, ReminderUtils.timeUntil(ReminderUtils.reminderTime(movie(day(3)))))
        assertEquals(-1L, ReminderUtils.timeUntil(ReminderUtils.reminderTime(sport(day(-1)))))
        // A release with a time of day still counts from the start of that day.
        assertEquals(0L, ReminderUtils.timeUntil(ReminderUtils.reminderTime(movie(day(0) + "T23:59:00.000Z"))))
    }

    @Test
    fun cardsWithoutAReadableDateOfferNoReminder() {
        assertTrue(ReminderUtils.timeUntil(ReminderUtils.reminderTime(Rank())) < 0)
        assertTrue(ReminderUtils.timeUntil(ReminderUtils.reminderTime(movie("coming soon"))) < 0)
    }
}
