/*
 * Sends a support ticket request through the view model's API client and reports the outcome to
 * observers: the server's message on success, or the error message wrapped as a one-time event on
 * failure.
 */
package app.tvplayer

import app.metadata.OneShot
import app.model2.SupportTicketRequest
import app.model.IssueResponse
import com.selbeto.fenvivan.view.player.TvPlayerViewModel
import network.ErrorResult
import network.SuccessResult

class SendPlayerErrorTask(private val viewModel: TvPlayerViewModel, private val request: SupportTicketRequest) {

    suspend fun execute() {
        // On success the value is cast to IssueResponse, and a null response or null message posts
        // nothing.
        when (val result = viewModel.apiClient.sendBody(request)) {
            is SuccessResult<*> -> {
                (result.value as IssueResponse?)?.let { res ->
                    res.message?.let { message ->
                        viewModel.errorLiveData.postValue(message)
                    }
                }
            }
            is ErrorResult<*> -> {
                viewModel.errorEventLiveData.postValue(OneShot(result.message))
            }
        }
    }
}
