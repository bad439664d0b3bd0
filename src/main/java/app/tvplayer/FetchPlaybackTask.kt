/*
 * Fetches the next song for a content id and token, then publishes the result through the view
 * model's LiveData: the data on success, or a one-time not-found event on a 404 error.
 */
package app.tvplayer

import app.metadata.OneShot
import com.selbeto.fenvivan.view.player.TvPlayerViewModel
import network.ErrorResult
import network.SuccessResult

class FetchPlaybackTask(private val viewModel: TvPlayerViewModel, private val contentId: String, private val token: String) {

    suspend fun execute() {
        when (val incomingResult = viewModel.apiClient.fetchNextSong(contentId, token)) {
            is SuccessResult<*> -> {
                // A success with a null value posts nothing, so observers keep the last playback
                // value.
                incomingResult.value?.let { data ->
                    viewModel.playbackLiveData.postValue(data)
                }
            }
            is ErrorResult<*> -> {
                when (incomingResult.statusCode) {
                    // Only status 404 is handled, so other error codes post nothing. postValue
                    // lets this run off the main thread.
                    404 -> viewModel.notFoundLiveData.postValue(OneShot(incomingResult.message))
                }
            }
        }
    }
}
