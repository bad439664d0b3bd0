/*
 * Passes a player-error report, together with a title and URL, to the API client's requestWithArgs
 * from a coroutine.
 */
package app.tvplayer

import app.model.ReportPlayerErrorRequest
import com.selbeto.fenvivan.view.player.TvPlayerViewModel
import network.ErrorResult
import network.SuccessResult

/**
 * The four constructor values are used only to build this one call.
 */
class ValidateSourceTask(private val viewModel: TvPlayerViewModel, private val item: ReportPlayerErrorRequest, private val title: String, private val url: String) {

    suspend fun execute() {
        when (val result = viewModel.apiClient.requestWithArgs(item, title, url)) {
            is SuccessResult<*> -> {
            }
            is ErrorResult<*> -> {
            }
        }

    }
}
