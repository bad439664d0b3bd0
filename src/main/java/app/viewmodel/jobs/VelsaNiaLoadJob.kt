/*
 * Loads a movie and show list and drives progress flags the same way as the grid loader:
 * filterState for pageType 1, and selectedDateState otherwise. It assigns LiveData values
 * directly, so it must run on the main thread. A success stores the MovieShowListResponse in
 * loadingState. An error puts a OneShot message in resultState for network failures, or in
 * itemsState otherwise.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.MovieShowListResponse
import com.selbeto.fenvivan.viewmodel.VelsaNiaViewModel
import network.ErrorResult
import network.SuccessResult
import util.ToStringHelper

internal suspend fun VelsaNiaViewModel.loadVelsaNia(
    pageType: Int,
    language: String,
    langIsoCode: String,
    resultFetchType: String,
) {
    if (pageType == 1) {
        filterState.value = true
        selectedDateState.value = false
    } else {
        selectedDateState.value = true
    }
    // Language, ISO code and fetch type are passed through unchanged as the request's only inputs.
    when (val result = repository.loginWithCredentials(language, langIsoCode, resultFetchType)) {
        is SuccessResult -> {
            (result.value as MovieShowListResponse?)?.let {
                loadingState.value = it
            }
            // Both flags are cleared even when the response value is null and loadingState keeps
            // its old value.
            filterState.value = false
            selectedDateState.value = false
        }
        is ErrorResult -> {
            filterState.value = false
            selectedDateState.value = false
            if (result.isNetworkError) {
                resultState.value = OneShot(result.message)
            } else {
                itemsState.value = OneShot(result.message)
            }
            ToStringHelper.appendValue(StringBuilder("Response Error : "), result.message, "value")
        }
    }
}
