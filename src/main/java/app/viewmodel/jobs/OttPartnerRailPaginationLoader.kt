/*
 * Fetches a further page of a partner rail through fetchModuleByType, appends the returned items
 * to the widget and publishes only the new items on _rankLiveData. The caller supplies the page,
 * publish id, shuffle and navigation flags and a source, which are sent alongside the view model's
 * own source and the widget's shuffle flag and title.
 */
package app.viewmodel.jobs

import android.util.Log
import app.metadata.OneShot
import app.model.ActiveWidget
import com.selbeto.fenvivan.viewmodel.OttPartnerDetailRowsViewModel
import network.ErrorResult
import network.SuccessResult
import kotlin.random.Random
import kotlin.random.nextInt

suspend fun OttPartnerRailPaginationLoader(
    model: OttPartnerDetailRowsViewModel,
    widget: ActiveWidget,
    page: Int,
    publishId: String,
    isShuffle: Boolean,
    isTopNav: Boolean,
    source: String
) {

    // Both !! reads throw NullPointerException before any request if the widget lacks a section or
    // template name.
    val section = widget.section!!
    // The page size comes from the view model for each widget, not from a fixed count.
    val count = model.getItemLimit(widget)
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
        widget.end_point ?: "",
        page,
        publishId,
        isShuffle,
        widget.isShuffle,
        widget.title,
        isTopNav,
        source
    )

    when (result) {

        is SuccessResult -> {

            // A null body ends the call with nothing published and rowError left unchanged.
            val response =
                result.value ?: return

            response.rank?.let { rank ->

                rank.forEach {

                    it.widgetCategoryTitle = widget.title ?: ""
                    it.templateName = widget.template_name
                    it.widgetType = widget.widgetType
                    it.page = response.nextPage ?: -1
                }

                widget.rank?.addAll(rank)

                model._rankLiveData.value = rank
            }
        }

        is ErrorResult -> {

            Log.e("value", "OTT provider Horizontal Rail Pagination Error : ${result.message}")

            // The error reaches observers only as true. The message is only logged.
            model.rowError.value = true
        }
    }
}
