/*
 * Fetches content similar to one episode, passing the guest value through, and posts a non-null
 * response to similarContentLiveData. Errors are only logged, so the screen keeps whatever it
 * showed before.
 */
package app.viewmodel.jobs

import androidx.lifecycle.viewModelScope
import app.model.WidgetDataResponse
import app.util.v
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import kotlinx.coroutines.launch
import network.ErrorResult
import network.SuccessResult

fun TvNewDetailViewModel.TvNewDetailByIdFetch(episodeId: String, guest: String) {
    viewModelScope.launch {
        when (val value = repository.fetchSimilarByContentId(episodeId, guest)) {
            is SuccessResult -> {
                val moviesSimilar: WidgetDataResponse? = value.value
                // A successful but empty body posts nothing.
                moviesSimilar?.let {
                    similarContentLiveData.postValue(it)
                }
            }

            is ErrorResult -> {
                "${value.message}".v("value")
            }
        }

    }
}
