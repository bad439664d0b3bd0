/*
 * Loads a partner rail's items using the view model's page size. It replaces the widget's item
 * list with the response, stamps each item with the widget's title, template and type, and
 * publishes the widget on _widgetLiveData.
 */
package app.viewmodel.jobs

import android.util.Log
import app.model.ActiveWidget
import com.selbeto.fenvivan.viewmodel.OttPartnerDetailRowsViewModel
import network.ErrorResult
import network.SuccessResult
import kotlin.random.Random
import kotlin.random.nextInt

suspend fun OttPartnerTrendingRailLoader(
    model: OttPartnerDetailRowsViewModel,
    widget: ActiveWidget
) {

    // Throws NullPointerException before the request when section or template_name is null.
    val section = widget.section!!
    val count = model.pageSize
    val templateName = widget.template_name!!
    val randomId = Random.nextInt(500000..999999)

    val result = model.repository.fetchModuleByType(
        model.source,
        section,
        count,
        templateName,
        widget.is_pinned,
        randomId,
        widget.language,
        widget.language_id ?: "",
        widget.genre,
        widget.genre_id ?: "",
        widget.provider,
        widget.provider_id ?: "",
        widget.end_point ?: ""
    )

    when (result) {

        is SuccessResult -> {

            val response =
                result.value ?: return

            widget.rank = response.rank

            // Unlike the other rail loaders, no page number is stamped on the items here.
            widget.rank?.forEach {

                it.widgetCategoryTitle = widget.title ?: ""
                it.templateName = widget.template_name
                it.widgetType = widget.widgetType
            }

            model._widgetLiveData.value = widget
        }

        is ErrorResult -> {

            // Failures are only logged.
            Log.e("value", "trending Response Error : ${result.message}")
        }
    }
}
