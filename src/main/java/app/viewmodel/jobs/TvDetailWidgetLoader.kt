/*
 * Fetches recommended widgets for a content key, stores the list in model.items, limits pageEnd to
 * its size, and passes it to loadRankedPages. pageStart is reset to 0 before the request. Errors
 * become network or API OneShot events.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.SportsMoreLikeThisWidgetListResponse
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun loadTvDetailWidget(model: TvNewDetailViewModel, contentKey: String) {
    model.pageStart = 0
    val result = model.repository.getRecommendedWidgets(contentKey)
    if (result is SuccessResult<*>) {
        result.value?.let {
            val pageData =
                (it as SportsMoreLikeThisWidgetListResponse).widgetListResponse
            pageData?.let { list ->
                model.items = list

                // Example: a pageEnd of 10 with a 4-item list becomes 4, while a pageEnd of 3 is
                // kept.
                if (model.pageEnd > list.size) {
                    model.pageEnd = list.size
                }
                model.loadRankedPages(list, contentKey)
            }
        }

    } else if (result is ErrorResult) {
        if (result.isNetworkError)
            model.networkErrorLiveData.setValue(OneShot(result.message))
        else
            model.apiErrorLiveData.setValue(OneShot(result.message))
    }
}
