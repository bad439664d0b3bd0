/*
 * Sends the item with headers from buildHeaders and posts true to liveDataX only on success. Any
 * other result posts nothing, and the success value itself is not used.
 */
package app.viewmodel.jobs

import app.model.AddResult
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import network.SuccessResult

suspend fun addToWatchlist(viewModel: TvNewDetailViewModel, item: AddResult) {
    val result = viewModel.repository.executeRequest(item, viewModel.buildHeaders())
    if (result is SuccessResult) {
        viewModel.liveDataX.postValue(true)
    }
}
