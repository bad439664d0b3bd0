/*
 * Fetches account data from the search repository, optionally strips live-TV entries from its rank
 * list and posts the result to queryState. topState is posted true before the call and false on
 * both outcomes. An error only builds a message and posts no data.
 */
package app.viewmodel.jobs

import app.model.RankItem
import com.selbeto.fenvivan.viewmodel.SearchViewModel
import app.account.ContentHelper
import util.ToStringHelper
import network.ErrorResult
import network.SuccessResult

internal suspend fun searchCoroutine(vm: SearchViewModel) {
    vm.topState.postValue(true)
    vm.searchRepository.fetchAccountInfo().let {
        if (it is SuccessResult) {
            vm.topState.postValue(false)
            (it.value as app.model.WidgetDataResponse?)?.let { value ->
                if (ContentHelper.shouldHideLiveTv()) {
                    value.rank?.let { ranks ->
                        val newRank: ArrayList<RankItem> =
                            ArrayList(ranks.filter { item -> item.content_type != "live_tv" && item.content_type != "live TV" })
                        value.rank = newRank
                        vm.queryState.postValue(value)
                    }
                } else {
                    vm.queryState.postValue(value)
                }
            }
        } else if (it is ErrorResult) {
            vm.topState.postValue(false)
            ToStringHelper.appendMessage(StringBuilder("Response Error : "), it.message, "value")
        }
    }
}

/** searchCoroutine as the trending section launches it. */
class SearchCoroutine(private val viewModel: SearchViewModel, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { searchCoroutine(viewModel) }
}
