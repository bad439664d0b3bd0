package app.viewmodel.jobs

import app.model.RankItem
import com.selbeto.fenvivan.viewmodel.SearchViewModel
import app.account.ContentHelper
import helpers.ToStringHelper
import network.ErrorResult
import network.SuccessResult

internal suspend fun searchCoroutine(vm: SearchViewModel) {
    vm.topState.value = true
    vm.searchRepository.fetchJustReleased().let {
        if (it is SuccessResult) {
            // topState is cleared on both outcomes.
            vm.topState.value = false
            it.value?.let { value ->
                if (ContentHelper.shouldHideLiveTv()) {
                    // When live TV is hidden and rank is null, queryState is not updated.
                    value.rank?.let { ranks ->
                        val newRank: ArrayList<RankItem> =
                            ArrayList(ranks.filter { item -> item.contentType != "live_tv" && item.contentType != "live TV" })
                        value.rank = newRank
                        vm.queryState.value = value
                    }
                } else {
                    vm.queryState.value = value
                }
            }
        } else if (it is ErrorResult) {
            vm.topState.value = false
            ToStringHelper.appendMessage(StringBuilder("Response Error : "), it.message, "value")
        }
    }
}
