/*
 * Fetches the secondary widget data through the screen's remote data source and routes the outcome
 * into the view model's live data. A success body goes to rankState, a network failure to
 * networkErrorState and any other failure to errorState, each failure message wrapped in a
 * OneShot.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.ChannelsAndCategoriesViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun channelRankContinuation(model: ChannelsAndCategoriesViewModel) {
            when (val response =
                model.remoteDataSource.fetchSecondaryWithNetworkCheck()) {
                is SuccessResult -> {
                    "Response Success : ${(response.value as app.model.WidgetDataResponse?)?.rank?.size}".value
                    // A null body publishes nothing, so observers keep whatever rank value they
                    // last received.
                    response.value?.let { model.rankState.postValue(it) }
                }

                is ErrorResult -> {
                    "Response Error : ${response.message}".value
                    // Only isNetworkError picks between the two error states; the message itself
                    // is the same in both.
                    if (response.isNetworkError) model.networkErrorState.postValue(
                        OneShot(
                            response.message
                        )
                    )
                    else model.errorState.postValue(OneShot(response.message))
                }
            }
        }

/** channelRankContinuation as the channels and categories screen launches it. */
class ChannelRankContinuation(private val viewModel: ChannelsAndCategoriesViewModel, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Running an instance as a coroutine block just runs channelRankContinuation on the view model
     * given to the constructor.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = channelRankContinuation(viewModel)
}
