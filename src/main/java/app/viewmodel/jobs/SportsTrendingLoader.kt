/*
 * Fetches up to 50 items for a sports widget and writes the result back into that same
 * ActiveWidget. Its rank list is replaced, and each entry is given the widget's title, template
 * name and widget type. The changed widget is then posted to stateData, and failures post nothing.
 * SportsTrendingLoader is the coroutine lambda that runs this, ignoring its scope and
 * continuation.
 */
package app.viewmodel.jobs

import app.model.ActiveWidget
import app.model.WidgetDataResponse
import com.google.android.gms.internal.play_billing.k0_2
import com.selbeto.fenvivan.viewmodel.SportsTabViewModel
import kotlin.random.Random
import kotlin.random.nextInt
import network.SuccessResult

suspend fun loadSportsTrending(model: SportsTabViewModel, widget: ActiveWidget) {
    val result = model.sportsTabRepository.fetchSportContent(
        widget.end_point.orEmpty(), widget.section ?: "",
        50,widget.is_pinned, widget.title.orEmpty(), k0_2.o(
            "client_id", ""
        ), widget.template_name ?: "", widget.lang_pref,
        widget.language, widget.genre, widget.provider,widget.isShuffle
        ,widget.content_type.orEmpty(),Random.nextInt(IntRange(500000, 999999))
    )
    if (result is SuccessResult<*>) {
        result.value?.let {
            // The widget is changed in place, so any holder of the same reference sees the new
            // rank even before the post. A null rank in the response clears it.
            widget.rank = (it as WidgetDataResponse).rank
            widget.rank?.let {
                for (rank in it) {
                    rank.widgetCategoryTitle = widget.title ?: ""
                    rank.templateName = widget.template_name
                    rank.widgetType = widget.widgetType
                }
            }
            model.stateData.postValue(widget)
        }
    }
}

/** loadSportsTrending as the sports rows launch it for the trending widget. */
class SportsTrendingLoader(private val viewModel: SportsTabViewModel, private val widget: ActiveWidget, continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { loadSportsTrending(viewModel, widget) }
}
