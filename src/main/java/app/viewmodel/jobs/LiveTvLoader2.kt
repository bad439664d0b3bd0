package app.viewmodel.jobs

import app.metadata.OneShot
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.ErrorResult
import network.SuccessResult

/**
 * Loads a page of the programme guide of a date (yyyy-MM-dd): every channel with its programmes,
 * for the given languages (filter) and genres (secondaryFilter).
 */
class LiveTvLoader2(
    private val model: LiveTvViewModel,
    private val date: String?,
    private val filter: String?,
    private val pageSize: Int?,
    private val page: Int,
    private val secondaryFilter: String?,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.stateLiveData.postValue(true)
        when (val result = model.liveTvRepository.getEpgByFilters(date, filter, pageSize, page, secondaryFilter)) {
            is SuccessResult -> model.liveTvEpgLiveData.postValue(result.value)
            is ErrorResult -> model.errorState.postValue(OneShot(result.message))
        }
        model.stateLiveData.postValue(false)
    }
}
