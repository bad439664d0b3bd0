/*
 * Sends a remove-continue-watching request to the repository. Success and error are both ignored,
 * so no state changes and callers learn nothing.
 */
package app.viewmodel.jobs

import app.model.RemoveContinueWatchingRequest
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun submitContinueWatchingRemoval(viewModel: TvNewDetailViewModel, removeWatchingRequest: RemoveContinueWatchingRequest) {
    when (viewModel.repository.submitRequest(removeWatchingRequest)) {
        is SuccessResult -> Unit
        is ErrorResult -> Unit
    }
}
