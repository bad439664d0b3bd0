/*
 * Loads the sports tab. It resets the start index, fetches the widget list, keeps only sport
 * widgets and hands them to loadSportsPage. SportsTabLoader wraps that load as a suspend function
 * that takes a coroutine scope.
 */
package app.viewmodel.jobs

import android.util.Log
import com.selbeto.fenvivan.viewmodel.SportsTabViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun SportsTabViewModel.loadSportsTab() {
    startIndex = 0

    when (val response = sportsTabRepository.fetchWidgetList()) {
        is SuccessResult -> response.value?.let { widgetListResponse ->
            val activeWidgets = widgetListResponse.result?.firstOrNull()?.active
            activeWidgets?.let { sportActiveWidgets ->
                val filteredWidgets = sportActiveWidgets.filterTo(ArrayList()) { activeWidget ->
                    "sport".equals(activeWidget.content_type, true) ||
                        "category_sport".equals(activeWidget.content_type, true)
                }
                items = filteredWidgets
                // Caps pageSize at the number of kept widgets; for example, a pageSize of 10 with
                // 4 sport widgets becomes 4.
                if (pageSize > filteredWidgets.size) pageSize = filteredWidgets.size
                loadSportsPage(filteredWidgets)
            }
        }

        is ErrorResult -> {
            Log.v("value", "Response Error : ${response.message}")
            if (response.isNetworkError) networkErrorLiveData2.postValue(response.message) else resultStateLiveData2.postValue(
                response.message
            )
        }
    }
}

/** loadSportsTab as the sports rows launch it. */
class SportsTabLoader(private val viewModel: SportsTabViewModel, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { viewModel.loadSportsTab() }
}
