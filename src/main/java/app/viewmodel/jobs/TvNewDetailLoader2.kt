/*
 * Fetches details for one content id and type and routes the outcome. A response with no movies
 * posts an error with an empty message; otherwise the whole result is handed to loadTvNewDetail
 * inside Dispatchers.IO, so that call runs off the caller's thread.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.NewDetailResponse
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.ErrorResult
import network.SuccessResult

class TvNewDetailLoader2(
    private val viewModel: TvNewDetailViewModel,
    private val contentId: String,
    private val contentType: String
) {
    suspend fun load() {
        when (val result = viewModel.repository.fetchMovieDetails(contentId, contentType)) {
            is SuccessResult -> {
                val response = result.value as NewDetailResponse?
                if (response?.movies.isNullOrEmpty()) viewModel.errorLiveData.value = OneShot("")
                else withContext(Dispatchers.IO) { viewModel.loadTvNewDetail(result, contentId) }
            }
            is ErrorResult -> {
                val msg = StringBuilder("")
                msg.append(result.message)
                val errStr = result.message

                // Branches are tried in order, so a network error is reported as such whatever its
                // status code; 307 posts a redirect flag, 404 a not-found message, and any other
                // code a general error.
                when {
                    result.isNetworkError -> viewModel.networkErrorLiveData.value = OneShot(errStr)
                    result.statusCode == 307 -> viewModel.redirectLiveData.value = OneShot(true)
                    result.statusCode == 404 -> viewModel.notFoundLiveData.value = OneShot(errStr)
                    else -> viewModel.errorLiveData.value = OneShot(errStr)
                }
            }
        }
    }
}
