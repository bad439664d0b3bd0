/*
 * Loads the widget list with arguments 1 and 100 and takes the active widgets of the first result.
 * From those it keeps the ones whose content_type is mix_search in any letter case, then hands
 * them to loadLiveTvRank in a new coroutine on the IO dispatcher. LiveTvSearchTask lets the same
 * search run as a suspend block that takes a CoroutineScope.
 */
package app.viewmodel.jobs

import androidx.lifecycle.viewModelScope
import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ErrorResult
import network.SuccessResult

suspend fun searchLiveTv(viewModel: LiveTvViewModel) {
    when (val result = viewModel.liveTvRepository.getWidgetList(1, 100)) {
        is SuccessResult -> {
            (result.value as app.model.WidgetListResponse?)?.result?.firstOrNull()?.active?.let { widgets ->
                val mixWidgets = ArrayList<app.model.ActiveWidget>()
                // Server order is kept: active widgets [banner, MIX_SEARCH, mix_search] give a
                // list of two.
                widgets.forEach { widget ->
                    if (widget.content_type.equals("mix_search", ignoreCase = true)) {
                        mixWidgets.add(widget)
                    }
                }
                // No launch happens when nothing matches, so loadLiveTvRank never gets an empty
                // list from here.
                if (mixWidgets.isNotEmpty()) {
                    // The rank load runs as its own job in viewModelScope, so searchLiveTv returns
                    // without waiting for it. Because it is tied to the view model's scope, it is
                    // cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        loadLiveTvRank(viewModel, mixWidgets)
                    }
                }
            }
        }
        is ErrorResult -> {
            // A failure of the list request never starts a rank load, and only its message is
            // posted.
            if (result.isNetworkError) {
                viewModel.networkErrorState.postValue(OneShot(result.message))
            } else {
                viewModel.errorState.postValue(OneShot(result.message))
            }
        }
    }
}

/** searchLiveTv as the live TV tab launches it. */
class LiveTvSearchTask(private val viewModel: LiveTvViewModel, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Finishes once the widget list is handled, before the separately launched rank load
     * completes.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = searchLiveTv(viewModel)
}
