/*
 * LiveTvChannelLoader runs as a coroutine block. It sets the view model's loading flag, requests
 * one page of a single channel's programmes for a date, posts either the programmes or the failure
 * message in a OneShot, and then clears the flag.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.ErrorResult
import network.SuccessResult

/** Loads one channel's programmes of a date (by its fenvivan_id) for the channel detail. */
class LiveTvChannelLoader(
    private val model: LiveTvViewModel,
    private val date: String?,
    private val pageSize: Int?,
    private val page: Int,
    private val fenvivanId: String?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.stateLiveData.postValue(true)
        when (val result = model.liveTvRepository.getEpgByDate(pageSize, page, date, fenvivanId)) {
            is SuccessResult -> model.channelEpgLiveData.postValue(result.value)
            is ErrorResult -> model.errorState.postValue(OneShot(result.message))
        }
        // Both branches reach this line, so the loading flag also drops after an error.
        model.stateLiveData.postValue(false)
    }
}
