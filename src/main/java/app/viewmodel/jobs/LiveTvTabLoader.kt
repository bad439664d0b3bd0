/*
 * Loads a page of the live TV list and sets two loading flags around the request. Mode 1 marks a
 * full load: it raises loadingLiveData and clears moreLoadingLiveData, while any other mode only
 * raises moreLoadingLiveData. Both flags are cleared on success and on error. A success posts the
 * WidgetDataResponse to liveTvListLiveData, and an error becomes a OneShot event split by
 * isNetworkError. LiveTvTabLoader only holds the arguments until run is called.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.WidgetDataResponse
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel
import network.ApiResult
import network.ErrorResult
import network.SuccessResult

suspend fun loadLiveTvTab(mode: Int, model: LiveTvViewModel, firstKey: String, secondKey: String, limit: Int) {
    if (mode == 1) {
        model.loadingLiveData.postValue(true)
        model.moreLoadingLiveData.postValue(false)
    } else {
        model.moreLoadingLiveData.postValue(true)
    }
    when (val result: ApiResult<*> =
        model.liveTvRepository.getLiveTvList(limit, mode, firstKey, secondKey)) {
        is SuccessResult<*> -> {
            // A null success value still reaches the flag resets below, so loading stops with
            // nothing posted to the list.
            result.value?.let {
                val liveTvList = result.value as WidgetDataResponse
                model.liveTvListLiveData.postValue(liveTvList)

            }
            model.loadingLiveData.postValue(false)
            model.moreLoadingLiveData.postValue(false)

        }
        is ErrorResult -> {
            model.loadingLiveData.postValue(false)
            model.moreLoadingLiveData.postValue(false)
            if (result.isNetworkError)
                model.networkErrorLiveData.postValue(OneShot(result.message))
            else
                model.apiErrorLiveData.postValue(OneShot(result.message))

        }
    }
}

/** loadLiveTvTab as the live TV grid runs it for a page. */
class LiveTvTabLoader(
    private val mode: Int, private val model: LiveTvViewModel,
    private val firstKey: String, private val secondKey: String, private val limit: Int,
) {
    suspend fun run() = loadLiveTvTab(mode, model, firstKey, secondKey, limit)
}
