/*
 * Fetches the widget list for "hot_new" and stores the first entry's active widgets in
 * HotAndNewViewModel.items, then starts HotAndNewFilterTask on Dispatchers.Default. Because the
 * class is a suspend function of a CoroutineScope, it can be passed where such a block is
 * expected, and invoke always runs load with retry on. Failures go to one of two LiveData, chosen
 * by isNetworkError.
 */
package app.viewmodel.jobs

import androidx.lifecycle.viewModelScope
import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.HotAndNewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ErrorResult
import network.SuccessResult

class HotAndNewLoader(

    private val viewModel: HotAndNewViewModel,
    continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = load()

    suspend fun load(retry: Boolean = true) {

        // A null response, an empty result or a null active list ends load with nothing stored,
        // nothing posted and no retry.
        when (val result = viewModel.hotAndNewRepository.fetchWidgetList("hot_new")) {

            is SuccessResult -> {

                (result.value as app.model.WidgetListResponse?)?.result?.firstOrNull()?.active?.let { activeList ->

                    viewModel.items = activeList

                    // items is assigned even when the list is empty, replacing any earlier list.
                    if (activeList.isNotEmpty()) {

                        viewModel.viewModelScope.launch(Dispatchers.Default) {

                            HotAndNewFilterTask(viewModel).filter()
                        }

                    } else if (retry) {

                        // An empty active list starts one more fetch, which does not start
                        // another when its list comes back empty too.
                        viewModel.viewModelScope.launch(Dispatchers.Default) {

                            load(false)
                        }
                    }
                }
            }

            is ErrorResult -> {

                if (result.isNetworkError) {

                    viewModel.sectionLiveData.postValue(OneShot(result.message))

                } else {

                    viewModel.pageLiveData.postValue(OneShot(result.message))
                }
            }
        }
    }
}
