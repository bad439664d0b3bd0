/*
 * Requests a GenresListResponse through searchRepository.fetchSubscriptionState and publishes a
 * non-null body to loadingState. A null body or an error leaves loadingState unchanged, and errors
 * are only logged. SearchLoadCoroutine's invoke just calls searchLoad, which launches its own
 * coroutine instead of running in the passed scope.
 */
package app.viewmodel.jobs

import android.util.Log
import app.model.GenresListResponse
import com.selbeto.fenvivan.viewmodel.SearchViewModel
import network.ErrorResult
import network.SuccessResult

fun SearchViewModel.searchLoad()
{
    launch {
        when (val response = searchRepository.fetchSubscriptionState()) {
            is SuccessResult -> {
                (response as SuccessResult<GenresListResponse?>).value?.let {
                    loadingState.value = it
                }
            }

            is ErrorResult -> {
                Log.v("value", "Response Error : " + response.message)
            }
        }
    }


}

/** searchLoad as the trending section launches it. */
class SearchLoadCoroutine(private val viewModel: SearchViewModel, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { viewModel.searchLoad() }
}
