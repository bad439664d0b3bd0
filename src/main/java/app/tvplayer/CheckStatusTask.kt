/*
 * Asks the view model's API client to look up the given slug, and must be called from a coroutine
 * because execute suspends.
 */
package app.tvplayer

import com.selbeto.fenvivan.view.player.TvPlayerViewModel
import network.SuccessResult
import network.ErrorResult

/**
 * The view model is used only to reach its apiClient.
 */
class CheckStatusTask(private val viewModel: TvPlayerViewModel, private val slug: String) {

    suspend fun execute() {
        when (val result = viewModel.apiClient.fetchByIdentifier(slug)) {
            is SuccessResult<*> -> {

            }
            is ErrorResult<*> -> {
            }
        }

    }
}
