/*
 * Loads a page of the shows grid while raising one of two progress flags: filterState for pageType
 * 1, and selectedDateState for any other type. Both flags are cleared once a success or error
 * result arrives. A success posts the MoviesTabResponse to viewStateLiveData, and an error posts a
 * OneShot message to networkErrorState or errorState. ShowVerticalGridLoadJob is a suspend lambda
 * object that starts this load from its invoke.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.MoviesTabResponse
import com.selbeto.fenvivan.viewmodel.ShowVerticalGridViewModel
import network.ErrorResult
import network.SuccessResult
import util.ToStringHelper

internal suspend fun ShowVerticalGridViewModel.loadShowVerticalGrid(
    pageType: Int,
    contentId: String,
    page: Int,
) {
    // Only the value 1 counts as the filter case; 0, 2 or any other value raises selectedDateState
    // instead.
    if (pageType == 1) {
        filterState.postValue(true)
        selectedDateState.postValue(false)
    } else {
        selectedDateState.postValue(true)
    }
    when (val result = showsTabRepository.performRequest<MoviesTabResponse>(contentId, page, pageType)) {
        is SuccessResult -> {
            (result.value as MoviesTabResponse?)?.let {
                viewStateLiveData.postValue(it)
            }
            // Flags are cleared even when the response value is null and nothing is posted.
            filterState.postValue(false)
            selectedDateState.postValue(false)
        }
        is ErrorResult -> {
            filterState.postValue(false)
            selectedDateState.postValue(false)
            if (result.isNetworkError) {
                networkErrorState.postValue(OneShot(result.message))
            } else {
                errorState.postValue(OneShot(result.message))
            }
            ToStringHelper.appendValue(StringBuilder("Response Error : "), result.message, "value")
        }
        // A null result posts nothing and leaves whichever flag was raised above still true.
        null -> {}
    }
}

/** A page of the shows grid (pageSize shows), as the grid launches it. */
class ShowVerticalGridLoadJob(
    private val page: Int, private val viewModel: ShowVerticalGridViewModel, private val pageSize: Int,
    private val filterName: String?, continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * A null filterName is passed on as an empty string.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        viewModel.loadShowVerticalGrid(page, filterName ?: "", pageSize)
}
