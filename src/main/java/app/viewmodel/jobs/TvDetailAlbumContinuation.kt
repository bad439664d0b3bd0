/*
 * Fetches a video song by id and either hands the result to applyVideoSongs on the IO dispatcher
 * or posts an error event. Failures are split by the network flag and by status code.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.NewDetailResponse
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ErrorResult
import network.SuccessResult
import util.ToStringHelper

internal suspend fun TvNewDetailViewModel.fetchVideoSong(id: String) {
    when (val result = repository.getVideoSong(id)) {
        is SuccessResult<*> -> {
            val response = result.value as NewDetailResponse?
            if (!response?.videoSongsAlbums.isNullOrEmpty()) {
                // The albums are handled on the IO dispatcher
                withContext(Dispatchers.IO) {
                    // The whole SuccessResult is passed on, not the cast response. This branch
                    // runs only when videoSongsAlbums has at least one entry.
                    applyVideoSongs(result)
                }
            } else {
                // A null response or an empty album list is reported on videoSongsErrorState, the
                // same as an unrecognised error.
                ToStringHelper.postEvent("", videoSongsErrorState)
            }
        }
        is ErrorResult -> {
            ToStringHelper.appendMessage(StringBuilder(""), result.message, "value")
            // Network failures are checked first, then 307 posts true to redirectState and 404
            // posts the message to notFoundState.
            when {
                result.isNetworkError -> {
                    ToStringHelper.postEvent(result.message, networkErrorState)
                }
                result.statusCode == 307 -> {
                    redirectState.postValue(OneShot(true))
                }
                result.statusCode == 404 -> ToStringHelper.postEvent(result.message, notFoundState)
                else -> ToStringHelper.postEvent(result.message, videoSongsErrorState)
            }
        }
    }
}
