/*
 * Fetches one widget's row data from the content repository and stores the returned rank list on
 * that widget. The request is built from the widget's own fields plus the caller's channel,
 * partner, free and source values. For Top10 templates, each item also gets a running number from
 * the view model's top10Count, which this code only increments. An error builds a message and
 * leaves the widget as it was.
 */
package app.viewmodel.jobs

import app.model.ActiveWidget
import app.model.WidgetDataResponse
import com.selbeto.fenvivan.viewmodel.OttPartnerDetailRowsViewModel
import kotlin.random.Random
import kotlin.random.nextInt
import network.ErrorResult
import network.SuccessResult
import util.ToStringHelper

internal suspend fun OttPartnerDetailRowsViewModel.loadOttPartnerDetailRows(
    widget: ActiveWidget,
    channelId: String,
    isPartner: Boolean,
    isFree: Boolean,
    source: String,
) {
    // section and template_name are force-unwrapped, so a widget lacking either throws before any
    // request; adId is a fresh random value in 500000..999999 inclusive on each call.
    when (
        val result = contentRepository.fetchWithDefaults(
            uuid = userId,
            section = widget.section!!,
            size = pageSize(widget),
            templateName = widget.template_name!!,
            isPinned = widget.is_pinned,
            adId = Random.nextInt(500000..999999),
            language = widget.language,
            langId = widget.language_id.orEmpty(),
            genre = widget.genre,
            genreId = widget.genre_id.orEmpty(),
            provider = widget.provider,
            providerId = widget.provider_id.orEmpty(),
            endPoint = widget.end_point,
            tabId = channelId,
            isShuffle = widget.isShuffle,
            tabName = widget.title,
            isPartner = isPartner,
            isFree = isFree,
            source = source
        )
    ) {
        is SuccessResult -> {
            val response = result.value as WidgetDataResponse?
            response?.rank?.forEach {
                // Every item gets the same page, for example 3 when nextPage is 3, or -1 when
                // nextPage or the response is null.
                it.page = response?.nextPage ?: -1
            }
            // A null response sets rank to null, which drops any rows the widget held before.
            widget.rank = response?.rank
            // The comparison ignores case, so "top10" and "TOP10" also match.
            if ("Top10".equals(widget.template_name, ignoreCase = true)) {
                widget.rank?.forEach { rankData ->
                    rankData.top10ContentCount = top10Count
                    top10Count++
                }
            }
        }

        is ErrorResult -> {
            ToStringHelper.appendValue(StringBuilder("Response Error : "), result.message, "value")
        }
    }
}
