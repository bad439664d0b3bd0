/*
 * Calls the detail repository with built headers, a content id and a content type. Success posts
 * false on liveDataX, and a failure publishes nothing.
 */
package app.viewmodel.jobs

import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun watchlistRemoveContinuation(
    model: TvNewDetailViewModel,
    contentId: String,
    contentType: String,
) {
            val header = model.buildHeaders()
            when (val result = model.repository.signIn(
                header, contentId, contentType
            )){
                is SuccessResult -> {
                    model.liveDataX.postValue(false)
                }
                is ErrorResult -> {
                    "error remove watchlist api${result.message}".value
                }
            }
        }
