/*
 * Fetches the live TV ranking for a language and header codename and posts the whole response to
 * eventChannel. It then adds each ranked item's languages to channelList. A network error goes to
 * networkErrorState and any other error goes to errorState.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun fetchLiveTvRanking(viewModel: LiveTvViewModel, languageId: Int?, headerCodename: String) {
    when (val result = viewModel.liveTvRepository.getRanking(languageId, headerCodename)) {
        is SuccessResult -> {
            viewModel.eventChannel.postValue(result.value)
            (result.value as app.model.WidgetDataResponse?)?.rank?.forEach { item ->
                val ch = item.languages
                // Items with null languages are skipped. channelList is added to and never cleared
                // here, so repeated calls pile up entries.
                ch?.let { viewModel.channelList.add(it) }
            }
        }
        is ErrorResult -> {
            if (result.isNetworkError) {
                viewModel.networkErrorState.postValue(OneShot(result.message))
            } else {
                viewModel.errorState.postValue(OneShot(result.message))
            }
        }
    }
}
