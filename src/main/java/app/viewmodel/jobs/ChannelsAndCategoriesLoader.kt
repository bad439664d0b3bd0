/*
 * Fetches the channels-and-categories list through the repository's network-checked fetch and
 * turns the outcome into LiveData posts. A non-null success value goes to genreLiveData, a network
 * error to providerLiveData, and any other error to topTenLiveData, with each error wrapped in a
 * OneShot. ChannelsAndCategoriesLoader runs it as a suspend block that takes a scope.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.ChannelsAndCategoriesViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun loadChannelsAndCategories(viewModel: ChannelsAndCategoriesViewModel) {
    val response = viewModel.repository.fetchWithNetworkCheck()
    when (response) {
        is SuccessResult -> {
            AppLogger.e("Response Success : ${(response.value as app.model.WidgetListResponse?)?.genres?.size}")
            // A success with a null value is only logged and no LiveData changes.
            response.value?.let { viewModel.genreLiveData.postValue(it) }
        }
        is ErrorResult -> {
            AppLogger.e("Response Error : ${response.message}")
            if (response.isNetworkError) {
                viewModel.providerLiveData.postValue(OneShot(response.message))
            } else {
                viewModel.topTenLiveData.postValue(OneShot(response.message))
            }
        }
    }
}

/** loadChannelsAndCategories as the channels and categories screen launches it. */
class ChannelsAndCategoriesLoader(private val viewModel: ChannelsAndCategoriesViewModel, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is ignored and the call goes straight to loadChannelsAndCategories.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadChannelsAndCategories(viewModel)
}
