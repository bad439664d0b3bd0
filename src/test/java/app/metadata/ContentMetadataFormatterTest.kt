/*
 * Unit tests of ContentMetadataFormatter's helpers for type labels, free flags, synopses and
 * player detail texts. The helpers offer and genre build the smallest WhereToWatch and Genres
 * values the checks need. Each test feeds variants of them through the formatter's static methods
 * and compares exact strings or flags. The run-time and release-year helpers take a formatter
 * instance as their first argument, so detailTextsForThePlayer creates one.
 */
package app.metadata

import app.model.Certifications
import app.model.Genres
import app.model.MovieShowInfo
import app.model.Provider
import app.model.Sport
import app.model.WhereToWatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The labels and free flags that cards and previews show for a title. */
class ContentMetadataFormatterTest {

    /**
     * One provider offer with a fixed provider name and logo. Price defaults to "paid", so an
     * offer only counts as free when the test sets price, freeForAll or freeEpisodes. The other
     * positional arguments stay null or false.
     */
    private fun offer(price: String? = "paid", freeForAll: Boolean = false, freeEpisodes: Boolean = false) =
        WhereToWatch(Provider(name = "Prime", logoUrl = "logo.png"), price, null, null, null, null, null,
            freeForAll, false, false, free_episodes = freeEpisodes)

    /**
     * A genre with only its name set. Passing null models a genre that has no name.
     */
    private fun genre(name: String?) = Genres(null, name, null, null)

    @Test
    fun typeLabelNamesTheTypeThenEachNamedGenre() {
        // The middle genre has no name, so the expected label skips it. The label is the type
        // label followed by each named genre, each joined by two spaces, a bullet and two spaces.
        val movie = MovieShowInfo(contentType = "movie", genres = listOf(genre("Drama"), genre(null), genre("Comedy")))
        assertEquals("Movie  \u25cf  Drama  \u25cf  Comedy", ContentMetadataFormatter.getContentTypeLabel(movie))
        // A type with no genres gives the type label alone, with no trailing separator.
        assertEquals("Live TV", ContentMetadataFormatter.getContentTypeLabel(MovieShowInfo(contentType = "live_tv")))
        assertEquals("Web Series  \u25cf  Thriller",
            ContentMetadataFormatter.getContentTypeLabel(MovieShowInfo(contentType = "web_series", genres = listOf(genre("Thriller")))))
        // With neither a type nor genres there is nothing to show, not a stray bullet.
        assertEquals("", ContentMetadataFormatter.getContentTypeLabel(MovieShowInfo()))
        // Sports use the fixed type "Sport" followed by their category.
        assertEquals("Sport  \u25cf  Cricket",
            ContentMetadataFormatter.getSportTypeLabel(Sport(sportsCategory = "Cricket", posters = null)))
    }

    @Test
    fun freeMeansFreeForAllOrPricedFreeOnSomeProvider() {
        // One offer priced "FREE" among paid ones is enough to make the list free.
        assertTrue(ContentMetadataFormatter.isFreeWithProvider(listOf(offer(), offer(price = "FREE"))))
        assertTrue(ContentMetadataFormatter.isFreeWithProvider(listOf(offer(freeForAll = true))))
        assertFalse(ContentMetadataFormatter.isFreeWithProvider(listOf(offer())))
        // An empty list and a null list both count as not free.
        assertFalse(ContentMetadataFormatter.isFreeWithProvider(emptyList()))
        assertFalse(ContentMetadataFormatter.isFreeWithProvider(null))
        // Free episodes make a show's first-episode tag, not a free title.
        val show = MovieShowInfo(contentType = "show", whereToWatch = listOf(offer(freeEpisodes = true)))
        // free_episodes on the show's only offer sets the episodes flag, while isFreeShow stays
        // false.
        assertTrue(ContentMetadataFormatter.isFreeEpisodes(show))
        assertFalse(ContentMetadataFormatter.isFreeShow(show))
        assertFalse(ContentMetadataFormatter.isFreeEpisodes(null))
    }

    @Test
    fun synopsisPrefersTheFullTextAndNeverGivesNull() {
        // When both texts are present, the full synopsis wins over the short one.
        assertEquals("full", ContentMetadataFormatter.pickSynopsis("full", "short"))
        // An empty string is passed over in the same way as null.
        assertEquals("short", ContentMetadataFormatter.firstNonEmpty("", "short"))
        // With both texts missing the result is an empty string rather than null.
        assertEquals("", ContentMetadataFormatter.firstNonEmpty(null, null))
    }

    @Test
    fun detailTextsForThePlayer() {
        val movie = MovieShowInfo(fenvivanRating = 8.25, run_time = 135, releaseYear = 2021,
            certifications = listOf(Certifications("U/A 13+")), whereToWatch = listOf(offer()))
        val formatter = ContentMetadataFormatter()
        // The rating is shown with one decimal, so 8.25 becomes "8.3".
        assertEquals("8.3", ContentMetadataFormatter.getFenvivanRatingText(movie))
        // 135 minutes splits into 2 hours and 15 minutes.
        assertEquals("2 Hr 15 Mins", ContentMetadataFormatter.getRunTimeText(formatter, movie))
        // Under an hour only the minutes part is shown.
        assertEquals("45 Mins", ContentMetadataFormatter.getRunTimeText(formatter, MovieShowInfo(run_time = 45)))
        // A zero run time gives no text at all.
        assertEquals("", ContentMetadataFormatter.getRunTimeText(formatter, MovieShowInfo(run_time = 0)))
        assertEquals("U/A 13+", ContentMetadataFormatter.getCertification(movie))
        assertEquals("logo.png", ContentMetadataFormatter.getProviderLogoUrl(movie))
        assertEquals("2021", ContentMetadataFormatter.getReleaseYearText(formatter, movie))
        // A title without a rating gives an empty string.
        assertEquals("", ContentMetadataFormatter.getFenvivanRatingText(MovieShowInfo()))
    }
}
