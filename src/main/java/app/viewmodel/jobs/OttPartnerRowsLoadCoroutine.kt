/*
 * Loads one widget row through fetchWithDefaults and writes the returned rank list back into
 * rowData, stamping page numbers and, for Top10 rows, running positions; errors are only logged
 * and leave rowData unchanged.
 */
package app.viewmodel.jobs

import android.util.Log
import app.model.ActiveWidget
import app.model.WidgetDataResponse
import app.sqs.RandomUtils
import com.selbeto.fenvivan.viewmodel.OttPartnerDetailRowsViewModel
import kotlin.random.Random

internal suspend fun OttPartnerDetailRowsViewModel.loadOttPartnerRows(
    rowData: ActiveWidget,
    firstPageCacheKey: String,
    cacheOn: Boolean,
    shouldDeleteAtEnd: Boolean,
    api: String
) {
    val result = repository.fetchWithDefaults(
        currentProfileId(),
        rowData.section!!,
        computePageSize(rowData),
        rowData.template_name!!,
        rowData.is_pinned,
        RandomUtils.nextInRange(Random.Default, 500000..999999),
        rowData.language,
        rowData.language_id ?: "",
        rowData.genre,
        rowData.genre_id ?: "",
        rowData.provider,
        rowData.provider_id ?: "",
        rowData.end_point,
        firstPageCacheKey,
        cacheOn,
        rowData.isShuffle,
        rowData.title,
        shouldDeleteAtEnd,
        api
    )
    when (result) {
        is network.SuccessResult<*> -> {
            val response = result.value as WidgetDataResponse?
            Log.e("value", "Response Success : size${response?.rank?.size.toString()}")
            // Each item records the next page to request, or -1 when the response gives none.
            response?.rank?.forEach { item -> item.page = response.nextPage ?: -1 }
            // A null response or rank clears any rank rowData held before.
            rowData.rank = response?.rank ?: null
            if ("Top10".equals(rowData.template_name, true)) {
                rowData.rank?.let { itemList ->
                    for (singleList in itemList) {
                        // top10Count is a view-model counter kept across calls, so numbering
                        // continues: with it at 3 and 4 items, they get 3 to 6 and it ends at 7.
                        singleList.top10ContentCount = top10Count
                        top10Count++
                    }
                }
            }
        }
        is network.ErrorResult -> {
            Log.e("value", "Response Error : ${result.message}")
        }
        else -> Unit
    }
}
