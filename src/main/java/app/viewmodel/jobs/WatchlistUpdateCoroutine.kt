/*
 * Sends a watchlist request with fresh headers for one content item, posting the RemoveResponse to
 * updateState or the error message, wrapped in OneShot, to resultState.
 */
package app.viewmodel.jobs

import android.util.Log
import app.metadata.OneShot
import app.model.RemoveResponse
import com.selbeto.fenvivan.viewmodel.WatchlistViewModel
import network.ErrorResult
import network.SuccessResult

internal suspend fun WatchlistViewModel.runWatchlistUpdate(contentId: String, contentType: String?) {
    // A null contentType throws here before any request is sent.
    val result = watchlistRepository.loginUser(buildHeaders(), contentId, contentType!!)
    if (result is SuccessResult<*>) {
        val response = result.value as RemoveResponse?
        response?.let { updateState.value = it }
    } else if (result is ErrorResult) {
        resultState.value = OneShot((result as ErrorResult).message)
        Log.e("value", result.message.orEmpty())
    }
}
