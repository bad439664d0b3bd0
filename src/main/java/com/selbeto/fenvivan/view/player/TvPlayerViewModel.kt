package com.selbeto.fenvivan.view.player

import androidx.lifecycle.viewModelScope
import app.base2.BaseViewModel
import app.holder.FragmentHolder
import app.metadata.OneShot
import app.model.AddFavouriteLiveTvModel
import app.model.ReportPlayerErrorRequest
import app.model.Video
import app.model.WidgetDataResponse
import app.di2.AppPackageHelper
import app.model2.SupportTicketRequest
import app.tvplayer.SendPlayerErrorTask
import app.tvplayer.ValidateSourceTask
import app.websocket.SocketConnector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import network.ErrorResult
import network.SuccessResult
import we.FenviVanApiClient
import kotlin.random.Random
import kotlin.random.nextInt
import java.net.HttpURLConnection
import java.net.URL

/**
 * The player's data: the stream of a title (partner-service videoplayer), the next episode or
 * song, the similar titles, the live channel's current show, progress and the heartbeat, the
 * reports of playback errors and the web socket that can stop streaming.
 */
class TvPlayerViewModel(
    @JvmField val apiClient: FenviVanApiClient,
    @JvmField val repository: FragmentHolder
) : BaseViewModel() {

    /** The title the player is asked to play. */
    @JvmField var currentVideo: Video? = null

    /** The web socket, opened by the first message sent. */
    @JvmField var socketConnector: SocketConnector? = null

    // The stream: the player response, errors by status, the external-app and Formula 1 routes.
    @JvmField val playbackData = MutableLiveData<Any?>()
    @JvmField val playerResponse = MutableLiveData<Any?>()
    @JvmField val redirectData = MutableLiveData<Any?>()
    @JvmField val formulaOneStatus = MutableLiveData<Any?>()
    @JvmField val formulaOneLogin = MutableLiveData<Any?>()
    @JvmField val externalPlayback = MutableLiveData<Any?>()
    @JvmField val hevcSupport = MutableLiveData<Any?>()
    @JvmField val playerPosition = MutableLiveData<Any?>()
    @JvmField val languageContents = MutableLiveData<Any?>()

    // Playback errors, as a OneShot of the ErrorResult.
    @JvmField val streamResult = MutableLiveData<Any?>()

    // The web socket's stop-streaming message and its settings.
    @JvmField val streamEvents = playerPosition
    @JvmField val socketConfig = MutableLiveData<Any?>()

    // Live TV: the current show.
    @JvmField val epgData = MutableLiveData<Any?>()

    // Previous and next episode, the album's next songs, similar titles.
    @JvmField val episodeDetails = MutableLiveData<Any?>()
    @JvmField val playbackLiveData = languageContents
    @JvmField val notFoundLiveData = MutableLiveData<Any?>()
    @JvmField val contentDetails = MutableLiveData<Any?>()
    @JvmField val tabLoaded = contentDetails
    @JvmField val titleRecord = MutableLiveData<Any?>()
    @JvmField val relatedContent = MutableLiveData<Any?>()
    @JvmField val loadState = MutableLiveData<Any?>()
    @JvmField val playbackEvents = MutableLiveData<Any?>()
    @JvmField val watchNextItems = MutableLiveData<Any?>()
    @JvmField val rankItems = MutableLiveData<Any?>()

    // Reports.
    @JvmField val errorLiveData = MutableLiveData<Any?>()
    @JvmField val errorEventLiveData = MutableLiveData<Any?>()

    private fun io(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(Dispatchers.IO, block = block)


    /** The episode after the one playing, and the list around it. */
    fun fetchEpisodeDetails(seasonNumber: Int, episodeNumber: Int, showId: String, fenvivanId: String, providerId: String) = io {
        val result = apiClient.fetchNextEpisode(
            hashMapOf("show_id" to showId), fenvivanId, seasonNumber, episodeNumber,
            providerId.toIntOrNull() ?: 0, Random.nextInt(500000..999999).toString()
        )
        if (result is SuccessResult<*>) redirectData.postValue(result.value)
    }

    /**
     * The titles similar to the one playing (for a video album, its songs or similar albums); the
     * watch-next page lists them as its row.
     */
    fun fetchTitleDetails(
        titleId: String, fromPlayer: Boolean, isMusicVideo: Boolean, contentType: String?,
        seoUrl: String?, isCallApi: Boolean, albumId: String?
    ) = io {
        when (val result = apiClient.fetchSimilarTitles(titleId, contentType ?: "", isMusicVideo, seoUrl ?: "", isCallApi, albumId ?: "")) {
            is SuccessResult<*> -> {
                contentDetails.postValue(result.value)
                watchNextItems.postValue((result.value as? WidgetDataResponse)?.result)
            }
            is ErrorResult<*> ->
                if (result.isNetworkError) loadState.postValue(OneShot(result.message))
                else relatedContent.postValue(OneShot(result.message))
        }
    }

    fun loadContent(
        titleId: String, fromPlayer: Boolean, isMusicVideo: Boolean, contentType: String?,
        seoUrl: String?, isCallApi: Boolean, albumId: String?
    ) = fetchTitleDetails(titleId, fromPlayer, isMusicVideo, contentType, seoUrl, isCallApi, albumId)





    fun reportPlaybackError(request: ReportPlayerErrorRequest, token: String) = io {
        val context = AppPackageHelper.getInstance().context
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        ValidateSourceTask(this@TvPlayerViewModel, request, appVersion, token).execute()
    }

    fun reportIssue(request: SupportTicketRequest) = io { SendPlayerErrorTask(this@TvPlayerViewModel, request).execute() }

    /**
     * Adds (active) or removes (inactive) the live channel from the favourites; once saved, the
     * status goes to externalPlayback, whose observer (VideoPlayerCallback kind 5) sets the icon.
     */
    fun updateAcStatus(liveTvId: String, status: String) = io {
        if (apiClient.sendPayloadRequest(AddFavouriteLiveTvModel(liveTvId, status)) is SuccessResult<*>) {
            externalPlayback.postValue(status)
        }
    }

    /** Sends a playback tracking beacon: a GET whose answer is not read. */
    fun hitTrackingUrl(url: String) {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.responseCode
            connection.disconnect()
        } catch (e: Exception) {
        }
    }


    override fun onCleared() {
        socketConnector?.reconnectEnabled = false
        socketConnector?.socket?.close(1000, null)
        socketConnector = null
    }
}
