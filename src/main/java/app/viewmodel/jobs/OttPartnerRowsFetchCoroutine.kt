/*
 * Fetches the module for the first widget in dataList, keeps only rank items of supported content
 * types, labels each with that widget's title and publishes the result to rowsLiveData; failures
 * go to errorLiveData as a OneShot message.
 */
package app.viewmodel.jobs

import android.util.Log
import app.account.ContentHelper
import app.metadata.OneShot
import app.model.ActiveWidget
import app.model.WidgetDataResponse
import app.sqs.RandomUtils
import com.selbeto.fenvivan.viewmodel.OttPartnerDetailRowsViewModel
import kotlin.random.Random

internal suspend fun OttPartnerDetailRowsViewModel.fetchOttPartnerRows(
    firstPageCacheKey: String,
    dataList: List<ActiveWidget>
) {
    // Only dataList[0] is read, so an empty list throws IndexOutOfBoundsException, and a null
    // section or template_name throws at the !! before any request is made.
    val result = repository.fetchModule(
        firstPageCacheKey,
        dataList[0].section!!,
        pageSize,
        dataList[0].template_name!!,
        dataList[0].is_pinned,
        RandomUtils.nextInRange(Random.Default, 500000..999999),
        dataList[0].language,
        dataList[0].language_id ?: "",
        dataList[0].genre,
        dataList[0].genre_id ?: "",
        dataList[0].provider,
        dataList[0].provider_id ?: "",
        dataList[0].end_point
    )
    when (result) {
        is network.SuccessResult<*> -> {
            val response = (result.value as WidgetDataResponse?)?.apply {
                // Keep only supported content types; live TV is left out when isLiveTvHidden() is set
                rank?.toList()?.let {
                    // filterNotTo drops items for which the block is true, that is, items whose
                    // content_type matches none of the listed names, ignoring case; a null
                    // content_type matches none and is dropped.
                    rank = it.filterNotTo(ArrayList()) { update ->
                        if (ContentHelper.isLiveTvHidden()) {
                            !"movie_show".equals(update.content_type, true) &&
                            !"movie".equals(update.content_type, true) &&
                            !"show".equals(update.content_type, true) &&
                            !"short_film".equals(update.content_type, true) &&
                            !"documentary".equals(update.content_type, true) &&
                            !"sport".equals(update.content_type, true)
                        } else {
                            // Example: with isLiveTvHidden() false, 'LIVE_TV' and 'Movie' are kept
                            // while 'trailer' is dropped; with it true, 'LIVE_TV' is dropped as
                            // well.
                            !"movie_show".equals(update.content_type, true) &&
                            !"movie".equals(update.content_type, true) &&
                            !"show".equals(update.content_type, true) &&
                            !"short_film".equals(update.content_type, true) &&
                            !"documentary".equals(update.content_type, true) &&
                            !"sport".equals(update.content_type, true) &&
                            !"live_tv".equals(update.content_type, true)
                        }
                    }
                }
                // Runs on the filtered list; a null title becomes an empty string.
                rank?.forEach { update ->
                    update.widgetCategoryTitle = dataList[0].title ?: ""
                }
            }
            response?.let { rowsLiveData.value = it }
        }
        is network.ErrorResult -> {
            Log.e("value", "Response Error : ${result.message}")
            errorLiveData.value = OneShot(result.message)
        }
        else -> Unit
    }
}
