package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.WidgetDataResponse
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel
import network.ApiResult
import network.ErrorResult
import network.SuccessResult

suspend fun loadLiveTvTab(mode: Int, model: LiveTvViewModel, firstKey: String, secondKey: String, limit: Int) {
    // Mode 1 shows the main loader; any other mode shows only the load-more loader.
    if (mode == 1) {
        model.loadingLiveData.setValue(true)
        model.moreLoadingLiveData.setValue(false)
    } else {
        model.moreLoadingLiveData.setValue(true)
    }
    when (val result: ApiResult<Any> =
        model.liveTvRepository.getLiveTvList(limit, mode, firstKey, secondKey)) {
        is SuccessResult<*> -> {
            result.value?.let {
                val liveTvList = result.value as WidgetDataResponse
                model.liveTvListLiveData.setValue(liveTvList)

            }
            // Both loaders are cleared whether or not the value is null.
            model.loadingLiveData.setValue(false)
            model.moreLoadingLiveData.setValue(false)

        }
        is ErrorResult -> {
            model.loadingLiveData.setValue(false)
            model.moreLoadingLiveData.setValue(false)
            // Network failures and API failures go to separate one-shot events.
            if (result.isNetworkError)
                model.networkErrorLiveData.setValue(OneShot(result.message))
            else
                model.apiErrorLiveData.setValue(OneShot(result.message))

        }
    }
}
