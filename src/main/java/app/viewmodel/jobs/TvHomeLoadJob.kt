/*
 * Reloads the TV home widget list for the current profile type and starts paging through it.
 * pageStart is reset to 0 before the request. On success, the content-type-filtered active widgets
 * of the first result replace the view model's widgets, and fetchPage then runs on them. On error,
 * ToStringHelper.postMessage gets the message along with detailLiveData for network errors, or
 * with playerLiveData otherwise.
 */
package app.viewmodel.jobs

import app.model.WidgetListResponse
import com.selbeto.fenvivan.viewmodel.TvHomeViewModel
import network.ErrorResult
import network.SuccessResult
import util.ToStringHelper

private suspend fun TvHomeViewModel.loadTvHome() {
    pageStart = 0
    val profileType = getProfileType()
    when (val result = premiumRepository.fetchWidgetList(profileType)) {
        is SuccessResult -> {
            val response = result.value as WidgetListResponse?
            val widgets = response?.result
                ?.firstOrNull()
                ?.active
                ?.filterByContentType()
                ?: return
            this.widgets = widgets
            // pageEnd is capped to the list size: 10 with six widgets becomes 6, while 4 stays 4.
            if (pageEnd > widgets.size) pageEnd = widgets.size
            widgets.fetchPage()
        }

        is ErrorResult -> {
            ToStringHelper.appendValue(StringBuilder("Response Error : "), result.message, "value")
            if (result.isNetworkError) ToStringHelper.postMessage(result.message, detailLiveData) else ToStringHelper.postMessage(result.message, playerLiveData)
        }
    }
}

/** The home rows load as the view model and its continuation start it. */
suspend fun tvHomeLoadJob(model: TvHomeViewModel) = model.loadTvHome()
