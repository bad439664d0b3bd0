/*
 * Fetches the next page of a hot-and-new rail and appends it to the widget's existing items. The
 * widget's fields become the section query, the returned items are stamped with the widget's
 * title, template, type and next page, and only the new items are posted.
 */
package app.viewmodel.jobs

import android.util.Log
import app.metadata.OneShot
import app.model.ActiveWidget
import com.selbeto.fenvivan.viewmodel.HotAndNewViewModel
import network.ErrorResult
import network.SuccessResult
import kotlin.random.Random
import kotlin.random.nextInt

suspend fun HotAndNewPaginationLoader(
    model: HotAndNewViewModel,
    widget: ActiveWidget,
    page: Int
) {

    val section = widget.section ?: ""
    val templateName = widget.template_name ?: ""
    val count = 10
    // Drawn fresh on each call from 500000 to 999999, both ends included.
    val randomId = Random.nextInt(500000..999999)

    val result = model.premiumRepository.fetchSection(
        "hot_new", section, count, templateName,
        widget.is_pinned, randomId, widget.language, widget.language_id.orEmpty(),
        widget.genre, widget.genre_id.orEmpty(), widget.provider, widget.provider_id.orEmpty(), widget.end_point.orEmpty(), page = page
    )

    when (result) {

        is SuccessResult -> {

            val widgetDataResponse = result.value

            if (widgetDataResponse != null) {

                widgetDataResponse.rank?.let { rankList ->

                    rankList.forEach {
                        it.widgetCategoryTitle = widget.title ?: ""
                        it.templateName = widget.template_name
                        it.widgetType = widget.widgetType
                        // A null nextPage is stored as -1 on each item.
                        it.page = widgetDataResponse.nextPage ?: -1
                    }

                    // If widget.rank is null, the new items are not kept on the widget but are
                    // still posted below.
                    widget.rank?.addAll(rankList)

                    model._errorLiveData.postValue(rankList)
                }
            }
        }

        is ErrorResult -> {
            Log.e("value", "Horizontal Rail Pagination Error : ${result.message}")
            model._filterLiveData.postValue(OneShot(true))
        }
    }
}
