package com.selbeto.fenvivan.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.metadata.OneShot
import app.model.AddLikes
import app.model.AddProgress
import app.model.AddResult
import app.model.Episode
import app.model.MediaTitle
import app.model.NewDetailResponse
import app.model.RemoveContinueWatchingRequest
import app.model.SportsWidgetListResponse
import app.model.VideosTrailers
import app.model.WatchProgress
import app.model2.FreeTrialUserDetailsRequestBody
import app.network.MediaProgressRepository
import app.viewmodel.jobs.DislikeToggleLaunchBlock
import app.viewmodel.jobs.TvDetailRequestContinuation
import app.viewmodel.jobs.TvNewDetailLoader2
import app.viewmodel.jobs.TvNewDetailLoader3
import app.viewmodel.jobs.addLike as addLikeJob
import app.viewmodel.jobs.addToWatchlist as addToWatchlistJob
import app.viewmodel.jobs.deleteItemRequest
import app.viewmodel.jobs.detailShowLoad
import app.viewmodel.jobs.fetchDetail
import app.viewmodel.jobs.fetchRailPage
import app.viewmodel.jobs.fetchVideoSong
import app.viewmodel.jobs.loadTvDetail
import app.viewmodel.jobs.loadTvDetailWidget
import app.viewmodel.jobs.submitContinueWatchingRemoval
import app.viewmodel.jobs.tvDetailCoroutine
import app.viewmodel.jobs.tvDetailFlagContinuation
import app.viewmodel.jobs.tvDetailJob
import app.viewmodel.jobs.watchlistRemoveContinuation
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import network.SuccessResult
import kotlin.random.Random
import kotlin.random.nextInt

/**
 * The detail page's data: titles (movie, show, sport, tournament, live TV, video songs and
 * albums), watch progress, the more-like-this and recommended rails, likes, dislikes (Room),
 * watchlist, free trial and continue-watching removal. Each job runs in app.viewmodel.jobs and
 * posts to the streams below; several streams are read under more than one name.
 */
class TvNewDetailViewModel(@JvmField val repository: MediaProgressRepository) : BaseViewModel() {

    /** Set by the factory right after construction. */
    lateinit var database: AppDatabase

    // Title details.
    @JvmField val detailLiveData = MutableLiveData<NewDetailResponse?>()
    @JvmField val liveDataI = detailLiveData
    @JvmField val showDetailLiveData = MutableLiveData<NewDetailResponse?>()
    @JvmField val videoSongsLiveData = MutableLiveData<NewDetailResponse?>()
    @JvmField val liveDataJ = showDetailLiveData
    @JvmField val sportLiveData = MutableLiveData<Any?>()
    @JvmField val liveDataK = sportLiveData
    @JvmField val liveDataY = MutableLiveData<Any?>()
    @JvmField val liveDataL = liveDataY

    // Rails: the ranked widgets, one page of a rail, the similar and recommended rows.
    @JvmField val detailItems = MutableLiveData<Any?>()
    @JvmField val liveDataS = MutableLiveData<Any?>()
    @JvmField val liveDataT = MutableLiveData<OneShot<*>>()
    @JvmField val _liveDataN = MutableLiveData<Any?>()
    @JvmField val liveDataN = _liveDataN
    @JvmField val similarContentLiveData = MutableLiveData<Any?>()
    @JvmField val liveDataI2 = similarContentLiveData
    @JvmField val similarAlbumsLiveData = MutableLiveData<Any?>()
    @JvmField val liveDataJ2 = similarAlbumsLiveData
    @JvmField val similarContentData = MutableLiveData<Any?>()
    @JvmField val similarContentError = MutableLiveData<OneShot<*>>()
    @JvmField val similarAlbumsErrorLiveData = MutableLiveData<OneShot<*>>()

    // Errors.
    @JvmField val networkErrorLiveData = MutableLiveData<OneShot<*>>()
    @JvmField val liveDataF = networkErrorLiveData
    @JvmField val networkErrorState = networkErrorLiveData
    @JvmField val redirectLiveData = MutableLiveData<OneShot<*>>()
    @JvmField val liveDataC = redirectLiveData
    @JvmField val redirectState = redirectLiveData
    @JvmField val notFoundLiveData = MutableLiveData<OneShot<*>>()
    @JvmField val liveDataH = notFoundLiveData
    @JvmField val notFoundState = notFoundLiveData
    @JvmField val errorLiveData = MutableLiveData<OneShot<*>>()
    @JvmField val liveDataG = errorLiveData
    @JvmField val apiErrorLiveData = MutableLiveData<OneShot<*>>()
    @JvmField val liveDataE = apiErrorLiveData
    @JvmField val videoSongsErrorState = MutableLiveData<OneShot<*>>()

    // Likes and dislikes, as the detail page and the player read them.
    @JvmField val likeAddedState = MutableLiveData<Any?>()
    @JvmField val liveDataU = likeAddedState
    @JvmField val audioDefaults = likeAddedState
    @JvmField val alreadyLikedState = MutableLiveData<Any?>()
    @JvmField val episodeResponse = alreadyLikedState
    @JvmField val deleteLikeResponse = MutableLiveData<Any?>()
    @JvmField val showDetails = deleteLikeResponse
    @JvmField val dislikeState = MutableLiveData<Boolean>()
    @JvmField val contentList = dislikeState
    /** The watch-next page's dislike (removeItem) answer. */
    @JvmField val liveDataV = dislikeState

    // Watchlist, progress, free trial and continue-watching removal.
    @JvmField val liveDataX = MutableLiveData<Boolean>()
    @JvmField val liveDataB = MutableLiveData<OneShot<*>>()
    @JvmField val liveDataZ = MutableLiveData<Any?>()
    @JvmField val requestResult = MutableLiveData<OneShot<*>>()

    /** The query the recommendation rails are asked with. */
    @JvmField var searchQuery: String? = null
    @JvmField var items: List<SportsWidgetListResponse>? = null
    /** items under the name the rows' selection listener (l_2 kind 6) reads. */
    val sectionList: List<SportsWidgetListResponse>? get() = items
    @JvmField var pageStart = 0
    @JvmField var pageEnd = 5

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    private fun io(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(Dispatchers.IO, block = block)

    fun loadMovieDetail(contentId: String, contentType: String) = launch { TvNewDetailLoader2(this@TvNewDetailViewModel, contentId, contentType).load() }

    fun loadShowDetail(seoUrl: String, language: String, title: String) = launch { detailShowLoad(this@TvNewDetailViewModel, seoUrl, language, title) }

    /** A sport: first the Sport (playbackInfo, which its actions read), then its detail, which the page binds. */
    fun loadSportDetail(seoUrl: String) = launch { loadTvDetail(this@TvNewDetailViewModel, seoUrl); loadTvDetail(seoUrl) }

    fun loadTournamentDetail(seoUrl: String) = launch { loadTvDetail(this@TvNewDetailViewModel, seoUrl) }

    fun loadLiveTvDetail(channelId: String) = launch { tvDetailJob(this@TvNewDetailViewModel, channelId) }

    fun loadVideoSong(id: String) = launch { fetchVideoSong(id) }

    fun loadSimilarSongs(id: String) = launch { tvDetailCoroutine(this@TvNewDetailViewModel, id) }

    fun loadRecommendedWidgets(seoUrl: String) = launch { loadTvDetailWidget(this@TvNewDetailViewModel, seoUrl) }

    fun loadRailPage(rail: SportsWidgetListResponse, page: Int) = io { fetchRailPage(this@TvNewDetailViewModel, rail, page) }

    /** The similar and recommended rows of a title. */
    suspend fun loadDetail(title: MediaTitle) = TvNewDetailLoader3(title, this)

    fun addLike(request: AddLikes) = launch { addLikeJob(request) }

    fun addLikes(request: AddLikes) = addLike(request)

    /** The player's like. */
    fun loadDetail(request: AddLikes) = addLike(request)

    fun removeLike(id: String, contentType: String) = launch { deleteItemRequest(this@TvNewDetailViewModel, id, contentType) }

    /** The player's unlike. */
    fun loadRelatedContent(id: String, contentType: String) = removeLike(id, contentType)

    /** Adds the title to the dislikes, or takes it off if it is there. */
    @Suppress("UNCHECKED_CAST")
    fun addDislike(seoUrl: String?, contentType: String?) =
        viewModelScope.launch(Dispatchers.IO, block = DislikeToggleLaunchBlock(this, seoUrl, contentType, null) as suspend CoroutineScope.() -> Unit)

    fun removeItem(seoUrl: String?, contentType: String?) = addDislike(seoUrl, contentType)

    /** The player's dislike. */
    fun loadSeason(seoUrl: String?, contentType: String?) = addDislike(seoUrl, contentType)

    fun addToWatchlist(item: AddResult) = io { addToWatchlistJob(this@TvNewDetailViewModel, item) }

    fun removeFromWatchlist(id: String, contentType: String) = launch { watchlistRemoveContinuation(this@TvNewDetailViewModel, id, contentType) }

    fun startFreeTrial(body: FreeTrialUserDetailsRequestBody) = io { fetchDetail(this@TvNewDetailViewModel, body) }

    fun postProgress(progress: AddProgress) = io { tvDetailFlagContinuation(this@TvNewDetailViewModel, progress) }

    fun removeContinueWatching(request: RemoveContinueWatchingRequest) = io { TvDetailRequestContinuation(this@TvNewDetailViewModel, request)() }

    /** Takes a title off continue watching when it can't be played; the outcome is not reported. */
    fun postEvent(fenvivanId: String?, deviceId: String?, contentType: String?, showId: String?) =
        io { submitContinueWatchingRemoval(this@TvNewDetailViewModel, RemoveContinueWatchingRequest(fenvivanId, deviceId, contentType, showId)) }

    /** The watchlist calls' headers: the selected profile. */
    fun buildHeaders(): HashMap<String, String> = hashMapOf("profile_id" to k0_2.o("profile_id", ""))

    /** Whether a stored trailer list holds dynamic entries, whose URLs must be fetched anew. */
    fun isDynamicList(trailers: List<VideosTrailers>?): Boolean = trailers?.any { it.isDynamic } == true

    @JvmName("isDynamicListExt") fun List<VideosTrailers>?.isDynamicList(): Boolean = isDynamicList(this)

    suspend fun fetchTrailers(fenvivanId: String?, contentId: String?, contentType: String?): List<VideosTrailers>? = fetchTrailers(this, fenvivanId, contentId, contentType)

    suspend fun fetchLastWatchEpisode(fenvivanId: String?): WatchProgress? = fetchLastWatchEpisode(this, fenvivanId)

    /** One page of a season's episodes, with their progress. */
    suspend fun fetchEpisodesWithProgress(seoUrl: String?, providerId: String?, season: Int, limit: Int, page: Int): List<Episode>? =
        try {
            val response = repository.api.getEpisodesPaged(
                HashMap(), "${MediaProgressRepository.HOST}/api/v4.6/web/episode/seo/url", seoUrl, providerId,
                Random.nextInt(500000..999999).toString(), page, limit, season
            )
            if (response.isSuccessful) response.body()?.episodes else null
        } catch (e: Exception) {
            null
        }

    suspend fun loadRankedPages(widgets: List<SportsWidgetListResponse>?, seoUrl: String?) = loadRankedPages(this, widgets, seoUrl)

    /** The video songs of an album, posted as the title's detail. */
    fun applyVideoSongs(result: SuccessResult<*>) {
        videoSongsLiveData.postValue(result.value as NewDetailResponse?)
    }

    companion object {
        @JvmStatic
        suspend fun fetchTrailers(vm: TvNewDetailViewModel, fenvivanId: String?, contentId: String?, contentType: String?): List<VideosTrailers>? =
            try {
                val response = vm.repository.api.fetchUrlShelf(
                    "${MediaProgressRepository.HOST}/api/v4.5/web/$contentType/trailers?fenvivan_id=$fenvivanId&seourl=$contentId"
                )
                if (response.isSuccessful) response.body()?.trailers else null
            } catch (e: Exception) {
                null
            }

        @JvmStatic
        suspend fun fetchLastWatchEpisode(vm: TvNewDetailViewModel, fenvivanId: String?): WatchProgress? =
            (vm.repository.getProgress(fenvivanId ?: "") as? SuccessResult)?.value

        /** Fills one widget's rank from the recommendations for the title. */
        @JvmStatic
        suspend fun loadItemRank(vm: TvNewDetailViewModel, item: SportsWidgetListResponse?, seoUrl: String?) {
            val result = vm.repository.getWidgetRecommendations(seoUrl, item?.id, 15, 1)
            if (result is SuccessResult) {
                val rank = result.value?.rank ?: return
                rank.forEach { it.templateName = item?.name }
                item?.rank = rank
            }
        }

        /** Fetches the next page of widgets at once, then posts those that got items. */
        @JvmStatic
        suspend fun loadRankedPages(vm: TvNewDetailViewModel, widgets: List<SportsWidgetListResponse>?, seoUrl: String?) {
            val list = widgets ?: return
            vm.searchQuery = seoUrl
            val page = list.subList(minOf(vm.pageStart, list.size), minOf(vm.pageEnd, list.size))
            page.map { vm.viewModelScope.async(Dispatchers.IO) { loadItemRank(vm, it, seoUrl) } }.awaitAll()
            vm.pageStart = vm.pageEnd
            vm.pageEnd += 5
            vm.detailItems.postValue(page.filter { !it.rank.isNullOrEmpty() })
        }
    }
}
