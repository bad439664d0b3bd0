/*
 * Fetches one live TV rank section for the first active widget and passes the outcome to the view
 * model. A successful WidgetDataResponse has every rank entry tagged with that widget's title and
 * is posted to rankLiveData. An error posts its message to rankErrorLiveData.
 */
package app.viewmodel.jobs

import app.model.ActiveWidget
import app.model.WidgetDataResponse
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.viewmodel.LiveTvViewModel
import kotlin.random.Random
import kotlin.random.nextInt
import network.ErrorResult
import network.SuccessResult

/**
 * items must hold at least one widget, because only items[0] is read and an empty list throws
 * before any request is made. The page size is fixed at 15, and the last argument is a new random
 * value from 500000 to 999999 inclusive on every call.
 */
suspend fun loadLiveTvRank(model: LiveTvViewModel, items: List<ActiveWidget>) {
    val result = model.liveTvRepository.getLiveTvSection(items[0].end_point,items[0].section?:"",
        15,items[0].is_pinned, items[0].title,
        k0_2.o("client_id", ""), items[0].template_name?:"", items[0].lang_pref,
        items[0].language,
        items[0].genre, items[0].provider,items[0].isShuffle,
        Random.nextInt(IntRange(500000, 999999)))
    if (result is SuccessResult<*>) {
        result.value?.let {
            val contentData = it as WidgetDataResponse
            contentData.rank?.let { list ->
                for (rank in list) {
                    rank.widgetCategoryTitle = items[0].title?:""
                }
            }
            model.rankLiveData.postValue(contentData)
        }
    } else if (result is ErrorResult) {
        model.rankErrorLiveData.postValue(result.message)
    }
}
