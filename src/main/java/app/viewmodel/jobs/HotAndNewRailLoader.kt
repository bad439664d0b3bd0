/*
 * Loads the first page of a hot-and-new rail. It sends the same section query as the pagination
 * loader but without a page, then replaces the widget's item list with the response and posts the
 * whole widget to _contentLiveData.
 */
package app.viewmodel.jobs

import android.util.Log
import app.model.ActiveWidget
import com.selbeto.fenvivan.viewmodel.HotAndNewViewModel
import network.ErrorResult
import network.SuccessResult
import kotlin.random.Random
import kotlin.random.nextInt

suspend fun HotAndNewRailLoader(
    model: HotAndNewViewModel,
    widget: ActiveWidget
) {

    val section = widget.section ?: ""
    val templateName = widget.template_name ?: ""
    val count = 10
    val randomId = Random.nextInt(500000..999999)

    val result = model.premiumRepository.fetchSection(
        "hot_new", section, count, templateName,
        widget.is_pinned, randomId, widget.language, widget.language_id.orEmpty(),
        widget.genre, widget.genre_id.orEmpty(), widget.provider, widget.provider_id.orEmpty(), widget.end_point.orEmpty()
    )

    when (result) {

        is SuccessResult -> {

            val widgetDataResponse = result.value

            if (widgetDataResponse != null) {

                // Replaces rather than appends, so items from earlier pages are dropped; a null
                // rank leaves the widget without items.
                widget.rank = widgetDataResponse.rank

                widget.rank?.forEach {
                    it.widgetCategoryTitle = widget.title ?: ""
                    it.templateName = widget.template_name
                    it.widgetType = widget.widgetType
                    it.page = widgetDataResponse.nextPage ?: -1
                }

                model._contentLiveData.postValue(widget)
            }
        }

        is ErrorResult -> {
            // Failures are only logged; no state is posted.
            Log.e("value", "HotAndNew AR Response Error : ${result.message}")
        }
    }
}
