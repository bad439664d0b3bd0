/*
 * Loads one page of a movies grid and drives two loading flags around the request: contentType 1
 * shows the first-page indicator, and any other value shows the ordinary loading indicator. A
 * successful response goes to moviesLiveData. An error clears both flags and is routed to the
 * network or the general error stream.
 */
package app.viewmodel.jobs

import androidx.lifecycle.viewModelScope
import app.metadata.OneShot
import app.model.MoviesTabResponse
import app.util.v
import com.selbeto.fenvivan.viewmodel.MoviesVerticalGridViewModel
import kotlinx.coroutines.launch
import network.ErrorResult
import network.SuccessResult

fun MoviesVerticalGridViewModel.MoviesVerticalGridFetch(
    pageNum: Int,
    pageId: String,
    contentType: Int
) {
    viewModelScope.launch {
        // With contentType 1 the general spinner is forced off while the first-page one is on;
        // contentType 2, for example, turns on only loadingLiveData.
        if (contentType == 1) {
            firstPageLoading.postValue(true)
            loadingLiveData.postValue(false)
        } else {
            loadingLiveData.postValue(true)
        }

        when (val value = repository.fetchSafely(pageId, pageNum, contentType)) {
            is SuccessResult -> {
                value.value?.let { data ->
                    moviesLiveData.postValue(data as MoviesTabResponse)
                }
                // Both flags are cleared even when the body is null, so a successful empty reply
                // does not leave an indicator showing.
                firstPageLoading.postValue(false)
                loadingLiveData.postValue(false)
            }
            is ErrorResult -> {
                firstPageLoading.postValue(false)
                loadingLiveData.postValue(false)
                if (value.isNetworkError) networkErrorLiveData.postValue(OneShot(value.message))
                else errorLiveData.postValue(OneShot(value.message))
                "Response Error : ${value.message}".v("value")
            }
        }
    }
}
