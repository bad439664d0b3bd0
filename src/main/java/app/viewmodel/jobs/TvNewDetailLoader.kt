/*
 * Passes the view model, sports widget list and content id unchanged to
 * TvNewDetailViewModel.loadItemRank.
 */
package app.viewmodel.jobs

import app.model.SportsWidgetListResponse
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel

suspend fun loadItemRankForDetail(viewModel: TvNewDetailViewModel, request: SportsWidgetListResponse, contentId: String) {
    TvNewDetailViewModel.loadItemRank(viewModel, request, contentId)
}
