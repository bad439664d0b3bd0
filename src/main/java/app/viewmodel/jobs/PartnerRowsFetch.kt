/*
 * Builds a shuffled-module request from the first widget and the view model's page index. It tags
 * each returned ranked item with the row title and publishes the response to rowsState; failures
 * go to errorState as a OneShot.
 */
package app.viewmodel.jobs

import app.metadata.OneShot
import app.model.ActiveWidget
import app.sqs.RandomUtils
import com.selbeto.fenvivan.viewmodel.OttPartnerDetailRowsViewModel
import kotlin.random.Random
import network.ErrorResult
import network.SuccessResult

suspend fun partnerRowsFetch(
    viewModel: OttPartnerDetailRowsViewModel,
    apiPath: String,
    widgets: List<ActiveWidget>,
) {
    // widgets must not be empty, or this throws IndexOutOfBoundsException. Only the first widget
    // is used.
    val requestRaw = widgets[0]
    // section and template_name must be non-null, because !! throws NullPointerException.
    val sectionId = requestRaw.section!!
    val pageNumber = viewModel.pageIndex
    val templateName = requestRaw.template_name!!
    val pinnedFlag = requestRaw.is_pinned
    // A fresh priority from 500000..999999 is drawn for every request.
    val dynamicPriority = RandomUtils.nextInt(Random.Default, 500000..999999)
    val language = requestRaw.language
    val rowTitle = requestRaw?.title ?: ""
    val genre = requestRaw.genre
    val provider = requestRaw.provider
    val isShuffled = requestRaw.isShuffle
    val endPoint = requestRaw.end_point.orEmpty()

    when (val result = viewModel.repository.fetchShuffledModule(
        apiPath,
        sectionId,
        pageNumber,
        templateName,
        pinnedFlag,
        dynamicPriority,
        language,
        rowTitle,
        genre,
        provider,
        isShuffled,
        endPoint,
    )) {
        is SuccessResult -> {
            // A null value publishes nothing, and no error is raised either.
            result.value?.let {
                it.rank?.forEach { item ->
                    item.widgetCategoryTitle = rowTitle
                }
                viewModel.rowsState.value = it
            }
        }

        is ErrorResult -> {
            val errorMessage = result.message
            val errorLog = "Response Error : $errorMessage"
            viewModel.errorState.value = OneShot(errorMessage)
        }
    }
}
