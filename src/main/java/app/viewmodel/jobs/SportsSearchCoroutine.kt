/*
 * Fetches the sports tab's widget list and picks the mix_search widgets from the first result's
 * active list for ranking. Ranking runs in a separate coroutine on the IO dispatcher, so this
 * function returns before it finishes. Errors go to pageData for network failures and to rankData
 * otherwise.
 */
package app.viewmodel.jobs

import androidx.lifecycle.viewModelScope
import app.model.ActiveWidget
import com.selbeto.fenvivan.viewmodel.SportsTabViewModel
import util.ToStringHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ErrorResult
import network.SuccessResult

internal suspend fun sportsSearchCoroutine(vm: SportsTabViewModel) {
    vm.sportsTabRepository.fetchWidgetList().let {
        if (it is SuccessResult) {
            it.value?.let { value ->
                val rankPreference = value.result?.getOrNull(0)?.active?.filter {
                    it.content_type.equals("mix_search", true)
                }
                // A null list (no first result or no active widgets) posts nothing, while an empty
                // one posts an empty string to widgetData; for example, active types [mix_search,
                // banner, MIX_SEARCH] yield two widgets, because the match ignores case.
                if (rankPreference != null) {
                    if (rankPreference.isEmpty()) {
                        vm.widgetData.postValue("")
                    }else {
                        vm.viewModelScope.launch(Dispatchers.IO) {
                            vm.sportsTabRank(rankPreference as ArrayList<ActiveWidget>)
                        }
                    }
                }
            }
        } else if (it is ErrorResult) {
            ToStringHelper.appendMessage(StringBuilder("Response Error : "), it.message, "value")
            if (it.isNetworkError) {
                ToStringHelper.emitMessage(it.message, vm.pageData)
            } else {
                ToStringHelper.emitMessage(it.message, vm.rankData)
            }
        }
    }
}

/** sportsSearchCoroutine as the sports tab launches it. */
class SportsSearchCoroutine(private val viewModel: SportsTabViewModel, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { sportsSearchCoroutine(viewModel) }
}
