/*
 * Fetches one more page of recommendations for a single rail, using the view model's searchQuery,
 * the rail's id, a page size of 15 and the given page index. Each fetched item is tagged with the
 * response's nextPage and the rail's name, added to the rail's own rank list and posted to
 * liveDataS. Any error posts true to liveDataT.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.SportsWidgetListResponse
import com.selbeto.fenvivan.viewmodel.TvNewDetailViewModel
import network.ErrorResult
import network.SuccessResult

suspend fun fetchRailPage(viewModel: TvNewDetailViewModel, rail: SportsWidgetListResponse, pageIndex: Int) {
    val result = viewModel.repository.getWidgetRecommendations(
        query = viewModel.searchQuery,
        widgetId = rail.id,
        size = 15,
        page = pageIndex,
    )
    // A null nextPage tags every item with -1. The same changed items are added to rail.rank and
    // posted; if rail.rank is null, the page is still posted but not kept. A null response rank
    // posts nothing.
    when (result) {
        is SuccessResult -> result.value?.let { recResponse ->
            recResponse.rank?.onEach { item ->
                item.page = recResponse.nextPage ?: -1
                item.templateName = rail.name
            }?.also { fetchedList -> rail.rank?.addAll(fetchedList) }?.let { fetched ->
                viewModel.liveDataS.postValue(fetched)
            }
        }
        is ErrorResult -> {
            viewModel.liveDataT.postValue(OneShot(true))
        }
    }
}
