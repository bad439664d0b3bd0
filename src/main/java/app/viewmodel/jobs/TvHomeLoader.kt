/*
 * Passes the view model and widget unchanged to TvHomeViewModel.fetchWidgetRows.
 */
package app.viewmodel.jobs

import app.model.ActiveWidget
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel

suspend fun loadTvHome(viewModel: TvHomeViewModel, channelRequest: ActiveWidget) {
    TvHomeViewModel.fetchWidgetRows(viewModel, channelRequest)
}
