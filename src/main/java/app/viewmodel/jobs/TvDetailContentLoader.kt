/*
 * Fills in the first MovieShowInfo of contentList with its trailers, a map from season number to
 * episode count, the watch progress and the episode to resume or start from. The
 * TvNewDetailViewModel suspend calls run in a fixed order, and each is awaited before the next
 * starts. The method returns early once a resume episode exists or when there are no seasons.
 * Otherwise it fetches the lowest season's episodes to pick a default, and every path stores the
 * progress in contentProgress.
 */
package app.viewmodel.jobs

import app.account.ContentHelper
import app.model.Episode
import app.model.MovieShowInfo
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import kotlin.math.ceil

class TvDetailContentLoader(

    private val contentList: List<MovieShowInfo>,

    private val viewModel: TvNewDetailViewModel,

    private val fenvivanId: String,

    private val userToken: String,

    private val contentLanguage: String
) {

    suspend fun load() {

        // Only the first element is used, and an empty list throws here.
        val currentContent = contentList[0]

        val contentFenvivanId = currentContent.fenvivanId

        val contentType = currentContent.contentType

        // Trailers are refetched only when isDynamicList says so; otherwise the existing list is
        // kept.
        currentContent.videos_trailers = if (viewModel.isDynamicList(currentContent.videos_trailers)) {

            viewModel.fetchTrailers(contentFenvivanId, fenvivanId, contentType)

        } else {

            currentContent.videos_trailers

        }

        // When the is_user_logged_in lookup is false, no progress is fetched and contentProgress
        // ends up null.
        val watchProgress =
            if (k0_2.p("is_user_logged_in", false)) {
                viewModel.fetchLastWatchEpisode(userToken)

            } else null

        val episodesList = currentContent.seasons?.sortedBy {
            it.season_number
        }

        // Both values are cast to Int, so a season missing either one fails here. If two seasons
        // share a number, the later one wins.
        currentContent.seasonsEpisodeMap = episodesList?.associate { episode ->

            episode.season_number as Int to episode.number_of_episodes as Int

        }?.toMutableMap()

        // A resume episode is built only when the progress record has a non-empty fenvivanId.
        watchProgress?.let { progress ->

            if (progress.fenvivanId.isNullOrEmpty()
                    .not()
            ) {
                // run_time truncates the duration, so 1234.7 becomes 1234.
                currentContent.lastPlayedEpisode = Episode(

                    _id = null, airDate = null, short_synopsis = null, full_synopsis = null, posterUrl = null, playback_details = null,

                    name = progress.episodeDetails?.name,

                    fenvivan_id = progress.fenvivanId,

                    run_time = progress.duration?.toDouble()?.toInt(),

                    seasonNumber = progress.episodeDetails?.seasonNumber,

                    episodeNumber = progress.episodeDetails?.episodeNumber,

                    subtitleLanguageCode = progress.subtitleLanguageCode,

                    audioLanguageCode = progress.audioLanguageCode
                )
            }
        }

        // lastPlayedEpisode may already have been set before this load, and that also skips the
        // episode fetch.
        if (currentContent.lastPlayedEpisode != null) {

            currentContent.contentProgress = watchProgress
            return

        }

        if (currentContent.seasons.isNullOrEmpty()) {

            currentContent.contentProgress = watchProgress
            return

        }

        val isWebSeries = currentContent.format == "web_series"

        // Web series request 10 per batch and 1 page. Other formats size the batch with
        // getBatchSize and request ceil(episodes / batch) pages: for example, 25 episodes in
        // batches of 10 gives 3, and a null count gives 0. Both lookups use the constructor's
        // fenvivanId.
        val firstEpisodeResponse = if (isWebSeries) {

            val firstSeason = currentContent.seasons
                ?.sortedBy { it.season_number }
                ?.get(0)

            firstSeason?.season_number?.let { seasonNumber ->

                viewModel.fetchEpisodesWithProgress(contentLanguage, fenvivanId, seasonNumber, 10, 1)
            }

        } else {

            val firstSeason = currentContent.seasons
                ?.sortedBy { it.season_number }
                ?.get(0)

            val batchSize = ContentHelper.getBatchSize(firstSeason?.number_of_episodes)

            val totalPages = firstSeason?.number_of_episodes?.let { episodes ->

                ceil(episodes.toDouble() / batchSize.toDouble()).toInt()
            } ?: 0

            firstSeason?.season_number?.let { seasonNumber ->

                viewModel.fetchEpisodesWithProgress(

                    contentLanguage,

                    fenvivanId,

                    seasonNumber,

                    batchSize,

                    totalPages
                )
            }
        }

        // An empty or null response leaves lastPlayedEpisode unset.
        firstEpisodeResponse?.let { episodes ->

            if (episodes.isNotEmpty()) {

                // Web series start at the first episode, other formats at the last one of the last page
                currentContent.lastPlayedEpisode = if (isWebSeries) episodes[0] else episodes.last()
            }
        }

        currentContent.contentProgress = watchProgress
    }
}
