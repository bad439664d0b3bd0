package tvplayer

import app.metadata.OneShot
import app.model.AddProgress
import app.model.WidgetDataResponse
import app.tvplayer.CheckStatusTask
import app.tvplayer.SocketMessageSender
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.view.player.TvPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import network.ErrorResult
import network.SuccessResult

/*
 * The player's requests, as the blocks that VideoPlayerActivity launches. Each posts its result
 * to the player view model.
 */

/**
 * The stream of the title set as the model's currentVideo (partner-service videoplayer); a deep
 * link asks the older version of the service. Errors go out as a OneShot of the ErrorResult.
 */
fun FetchPlaybackTask(model: TvPlayerViewModel, isDeeplink: Boolean): suspend CoroutineScope.() -> Unit = {
    val video = model.currentVideo
    if (video != null) {
        val headers = hashMapOf(
            "fenvivan_id" to (video.fenviVanId ?: ""),
            "provider" to (video.providerID ?: ""),
            "content_type" to (video.contentType ?: "")
        )
        val deviceId = k0_2.o("device_id", "")
        val result = if (isDeeplink) model.apiClient.fetchVideoPlayer(deviceId, headers)
        else model.apiClient.fetchVideoPlayerV2(deviceId, headers)
        when (result) {
            is SuccessResult<*> -> model.playbackData.postValue(result.value)
            is ErrorResult<*> -> model.streamResult.postValue(OneShot(result))
        }
    }
}

/** The songs of a video album after the one playing. */
fun AlbumSongsTask(model: TvPlayerViewModel, albumId: String, titleId: String): suspend CoroutineScope.() -> Unit = {
    app.tvplayer.FetchPlaybackTask(model, albumId, titleId).execute()
}

/** What a live channel shows now, with the channels before and after it. */
fun LiveScheduleTask(model: TvPlayerViewModel, channelId: String, currentTime: String): suspend CoroutineScope.() -> Unit = {
    val result = model.apiClient.fetchCurrentShow(channelId, currentTime)
    if (result is SuccessResult<*>) {
        (result.value as WidgetDataResponse?)?.result?.takeIf { it.isNotEmpty() }?.let { model.hevcSupport.postValue(it) }
    }
}

fun LiveTvStatusTask(model: TvPlayerViewModel, channelId: String): suspend CoroutineScope.() -> Unit = {
    CheckStatusTask(model, channelId).execute()
}

/** Progress saved when the player is left from outside the detail page. */
fun SaveProgressTask(request: AddProgress, model: TvPlayerViewModel): suspend CoroutineScope.() -> Unit = {
    model.apiClient.sendMediaProgress(request)
}

/** Progress sent over the player's web socket, when the player response enables it. */
fun UpdateProgressTask(request: AddProgress, model: TvPlayerViewModel): suspend CoroutineScope.() -> Unit = {
    SocketMessageSender(request, model, null).invokeSuspend(Unit)
}
